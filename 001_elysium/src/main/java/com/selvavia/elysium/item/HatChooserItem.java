/*
 * Lets a wearer whose Util.checkPatreon rank is at least VIANDANTE pick one of the listed
 * simplehats hats from a server-side sgui menu. The chosen list position is stored as the integer
 * "Hat" tag on the held stack. The menu layout, click handling and slot marking follow the same
 * pattern as the effects chooser, but use one list and a different tag key. Equipping and
 * unequipping on the server also stamp the wearer's current rank ordinal into a "Patreon" tag. The
 * stack therefore carries the rank as of its last equip change. Only the server enforces the rank
 * gate on equip.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.PatreonEnum;
import com.selvavia.elysium.util.Util;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.client.TrinketRenderer;

import eu.pb4.sgui.api.gui.SimpleGui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;

public class HatChooserItem extends TrinketItem implements TrinketRenderer {
    /**
     * Slot i shows hats.get(i), and i is what gets stored. simplehats:batwinghat is 0 and
     * simplehats:tricorne is 26, so reordering the list changes what saved stacks point to.
     */
    public static final ArrayList<String> hats = new ArrayList<>(List.of(
            "simplehats:batwinghat", "simplehats:largehorns", "simplehats:unicornhorn", "simplehats:sausage", "simplehats:lilbow", "simplehats:bigcrown", "simplehats:bigribbon", "simplehats:monkeyking", "simplehats:winghat", "simplehats:monocle", "simplehats:bowler", "simplehats:zigzagwitchhat", "simplehats:nekoears", "simplehats:crown", "simplehats:demonhorns", "simplehats:redeyes", "simplehats:seaweedhat", "simplehats:explorerhat", "simplehats:eyepatch", "simplehats:shroomcap", "simplehats:farmerbrim", "simplehats:flowercrown", "simplehats:spiderweb", "simplehats:sprout", "simplehats:frozenhead", "simplehats:jesterhat", "simplehats:tricorne")
    );

    public HatChooserItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Replaces the stack's "Enchantments" list with a single elysium:the_choosen_one entry to mark
     * the selected slot. Existing entries are lost, and the same stack is returned.
     */
    private static class_1799 addGlint(class_1799 stack) {
        class_2499 nbtList = new class_2499();
        class_2487 nbtCompound = new class_2487();
        nbtCompound.method_10569("elysium:the_choosen_one", 1);
        nbtList.add(nbtCompound);
        stack.method_7948().method_10566("Enchantments", nbtList);
        return stack;
    }

    @Override
    public boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // Removal is never blocked, whatever the wearer's rank.
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The field_5810 hand returns early with the method_6079 stack, without a menu.
        if (hand.equals(class_1268.field_5810))
            return class_1271.method_22431(user.method_6079());
        if (!world.method_8608() && Const.server != null && Const.server.method_3760() != null) {
            // Compares enum ordinals, so VIANDANTE and every constant declared after it qualify.
            if (Util.checkPatreon(user).ordinal() >= PatreonEnum.VIANDANTE.ordinal()) {
                // A shared one-element selection lets each click lambda unmark the slot chosen
                // before it.
                final int[] choosen = {-1};
                class_3222 serverPlayerEntity = Const.server.method_3760().method_14602(user.method_5667());
                SimpleGui gui = new SimpleGui(class_3917.field_17326, serverPlayerEntity, false);
                gui.setTitle(class_2561.method_30163("Choose the hat to equip"));
                gui.setLockPlayerInventory(true);
                for (int i = 0; i < hats.size(); i++) {
                    // Hat entries are full registry ids and are used as given, with no Const.getId
                    // prefixing.
                    class_1799 item = new class_1799(class_2378.field_11142.method_10223(new class_2960(hats.get(i))));
                    // Reads the previous choice from "Hat" on the main-hand stack. Only the
                    // matching slot gets the marker.
                    if (user.method_6047().method_7969() != null && user.method_6047().method_7969().method_10573("Hat", 99)) {
                        try {
                            choosen[0] = user.method_6047().method_7969().method_10550("Hat");
                        } catch (ClassCastException e) {
                            choosen[0] = -1;
                        }
                    }
                    if (choosen[0] == i) {
                        addGlint(item);
                    }
                    // Acts only while the inventory's method_7391 stack is still a HatChooserItem.
                    // It resets the old slot to a default stack of its item to clear the marker,
                    // then stores the clicked index in "Hat". It writes the stack back to slot
                    // field_7545, marks the clicked slot and plays a sound at the player.
                    gui.setSlot(i, item, (index, type, action) -> {
                        if (serverPlayerEntity.method_31548() != null && serverPlayerEntity.method_31548().method_7391() != null && serverPlayerEntity.method_31548().method_7391().method_7909() instanceof HatChooserItem) {
                            if (choosen[0] != -1) {
                                gui.setSlot(choosen[0], gui.getSlot(choosen[0]).getItemStack().method_7909().method_7854());
                            }
                            choosen[0] = index;
                            class_1799 itemStack =  serverPlayerEntity.method_31548().method_7391();
                            itemStack.method_7948().method_10569("Hat", choosen[0]);
                            serverPlayerEntity.method_31548().method_5447(serverPlayerEntity.method_31548().field_7545, itemStack);
                            gui.setSlot(index, addGlint(gui.getSlot(index).getItemStack()));
                            serverPlayerEntity.method_14220().method_43128(null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_14627, class_3419.field_15248, 1f, 1f);
                        }
                    });
                }
                // Opens only after all 27 slots have been filled.
                gui.open();
            }
        }
        // Every path except the off-hand return ends with the main-hand stack wrapped by
        // method_22427.
        return class_1271.method_22427(user.method_6047());
    }

    /**
     * Holds the rank looked up at the most recent server-side equip or unequip. It is one field on
     * the item, so it reflects whichever wearer triggered that change last.
     */
    public PatreonEnum type = PatreonEnum.UTENTE;
    /**
     * On the server only, looks up the wearer's rank and writes its ordinal into the "Patreon" tag
     * of the stack being equipped.
     */
    @Override
    public void onEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        if (!entity.field_6002.method_8608()) {
            type = Util.checkPatreon(entity);
            stack.method_7948().method_10569("Patreon", type.ordinal());
        }
    }

    /**
     * Applies the same stamp on removal, so a removed stack keeps the rank as it was at that
     * moment.
     */
    @Override
    public void onUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
        if (!entity.field_6002.method_8608()) {
            type = Util.checkPatreon(entity);
            stack.method_7948().method_10569("Patreon", type.ordinal());
        }
    }

    @Override
    public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // The client uses the library default, so only the server enforces the VIANDANTE rank.
        if (entity.field_6002.method_8608())
            return super.canEquip(stack, slot, entity);
        else
            return Util.checkPatreon(entity).ordinal() >= PatreonEnum.VIANDANTE.ordinal();
    }

    /**
     * Has an empty body, so the hat chooser draws nothing on the wearer.
     */
    @Override
    public void render(class_1799 itemStack, SlotReference slotReference, class_583<? extends class_1309> entityModel, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1309 livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {

    }
}
