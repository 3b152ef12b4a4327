/*
 * Lets a wearer whose Util.checkPatreon rank is at least NOBILE pick an entry from a server-side
 * sgui menu, then emits that entry's particles around them while the item is worn. The effects map
 * and the wings list together define the menu. Effect keys fill slots 0 to 21, and wing names
 * follow from slot 22. The clicked slot index is stored as the integer "Effect" tag on the stack.
 * Each tick, the server reads that index back from the worn stack, finds the key by insertion
 * order and spawns particles using that key's ParticleSettings. Because a position is stored
 * rather than a key, reordering or inserting entries changes what existing stacks show.
 */
package com.selvavia.elysium.item;

import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.ParticleSettings;
import com.selvavia.elysium.util.PatreonEnum;
import com.selvavia.elysium.util.Util;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketItem;
import dev.emi.trinkets.api.TrinketsApi;
import dev.emi.trinkets.api.client.TrinketRenderer;

import eu.pb4.sgui.api.gui.SimpleGui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2394;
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

public class EffectsChooserItem extends TrinketItem implements TrinketRenderer {
    /**
     * Maps a particle registry id to its spawn settings. LinkedHashMap keeps insertion order, and
     * the stored "Effect" index depends on it: index 2 always resolves to spell_engine:flame.
     */
    public static final LinkedHashMap<String, ParticleSettings> effects = new LinkedHashMap<>();
    /**
     * Wing names are offered after the particle effects. Their menu slots start at effects.size(),
     * so a chosen wing stores an index of 22 or more, which tick's bounds check turns into no
     * particles.
     */
    public static final ArrayList<String> wings = new ArrayList<>();

    public EffectsChooserItem(class_1792.class_1793 settings) {
        super(settings);
    }

    static {
        effects.put("chimes:bamboo_leaf", new ParticleSettings(1, 0.01d, 0.7999999999999999d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("supplementaries:feather", new ParticleSettings(1, 0.019999999999999997d, 0.30000000000000004d, 0.2d, 0.2d));
        effects.put("spell_engine:flame", new ParticleSettings(2, 0.01d, 1.0999999999999999d, 0.5d, 0.5d));
        effects.put("supplementaries:green_flame", new ParticleSettings(1, 0.01d, 0.9999999999999999d, 0.5d, 0.5d));
        effects.put("soulsweapons:purple_flame", new ParticleSettings(2, 0.01d, 0.9999999999999999d, 0.5d, 0.5d));
        effects.put("minecraft:soul_fire_flame", new ParticleSettings(2, 0.01d, 0.9999999999999999d, 0.5d, 0.5d));
        effects.put("minecraft:large_smoke", new ParticleSettings(1, 0.01d, 0.30000000000000004d, 0.20000000000000004d, 0.20000000000000004d));
        effects.put("pyrotastic:crate_smoke", new ParticleSettings(1, 0.0d, 0.30000000000000004d, 0.10000000000000003d, 0.10000000000000003d));
        effects.put("graveyard:graveyard_soul_particle", new ParticleSettings(1, 0.01d, 0.8999999999999999d, 0.4d, 0.4d));
        effects.put("minecraft:sculk_soul", new ParticleSettings(1, 0.01d, 1.4d, 0.5d, 0.5d));
        effects.put("minecraft:scrape", new ParticleSettings(2, 0.5000000000000002d, 0.7d, 0.5d, 0.5d));
        effects.put("spell_engine:arcane_spell", new ParticleSettings(1, 0.0d, 0.6d, 0.4d, 0.4d));
        effects.put("minecraft:wax_on", new ParticleSettings(1, 2.0000000000000013d, 0.9999999999999997d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("miskatonicmysteries:ambient_magic", new ParticleSettings(1, 0.01d, 0.7999999999999999d, 0.5d, 0.5d));
        effects.put("minecraft:ambient_entity_effect", new ParticleSettings(2, 0.01d, 1.0999999999999999d, 0.10000000000000003d, 0.10000000000000003d));
        effects.put("minecraft:falling_obsidian_tear", new ParticleSettings(1, 0.0d, 0.8999999999999999d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("supplementaries:rotation_trail_emitter", new ParticleSettings(2, 1.0000000000000007d, 1.0999999999999999d, 0.0d, 0.0d));
        effects.put("minecells:fly", new ParticleSettings(1, 0.01d, 1.3d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("minecraft:lava", new ParticleSettings(1, 0.0d, 1.0d, 0.0d, 0.0d));
        effects.put("graveyard:graveyard_hand_particle", new ParticleSettings(1, 0.0d, 0.0d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("supplementaries:suds", new ParticleSettings(1, 0.01d, 0.9999999999999999d, 0.30000000000000004d, 0.30000000000000004d));
        effects.put("supplementaries:confetti", new ParticleSettings(2, 0.05d, 1.1999999999999997d, 0.10000000000000003d, 0.10000000000000003d));
        
        wings.addAll(List.of(
                "bat_wing", "bee_wing", "bone_wing", "cobweb_wing",
                "demonic_wing", "fairy_wing", "fire_wing", "grass_wing",
                "mushroom_wing", "pure_wing", "slime_wing", "stone_wing",
                "water_wing")
        );
    }

    /**
     * Holds the counter of whichever wearer was ticked last. It is one field on the item and is
     * shared by every wearer, while each wearer's own count lives in ticks.
     */
    public int tick = 0;

    /**
     * Per-wearer tick counters, so each wearer keeps its own burst timing.
     */
    private final Map<class_1309, Integer> ticks = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Overwrites the stack's whole "Enchantments" list with one compound holding the integer entry
     * elysium:the_choosen_one, which marks the selected menu slot. Any list already on the stack
     * is lost. The same stack is changed in place and returned.
     */
    private static class_1799 addGlint(class_1799 stack) {
        class_2499 nbtList = new class_2499();
        class_2487 nbtCompound = new class_2487();
        nbtCompound.method_10569("elysium:the_choosen_one", 1);
        nbtList.add(nbtCompound);
        stack.method_7948().method_10566("Enchantments", nbtList);
        return stack;
    }

    /**
     * Removal is never blocked, whatever the wearer's rank.
     */
    @Override
    public boolean canUnequip(class_1799 stack, SlotReference slot, class_1309 entity) {
        return true;
    }

    /**
     * Emits at most one burst every 5 ticks, only server side and only once a selection tag
     * exists. On the server, a wearer below NOBILE has the first equipped copy emptied.
     */
    @Override
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
        // merge starts a new wearer at 1 and adds 1 on each later tick. The result is also copied
        // into the shared field. A NOBILE wearer whose stack has no valid "Effect" keeps counting
        // past 5, because the reset only runs after a valid index is found.
        tick = ticks.merge(entity, 1, Integer::sum);
        // Every gate must pass: rank at least NOBILE, count at least 5, server side, a non-null
        // Const.server and a tag compound on the stack. A NOBILE wearer who fails another gate
        // also fails the else-branch rank test, so nothing happens for them that tick.
        if (Util.checkPatreon(entity).ordinal() >= PatreonEnum.NOBILE.ordinal() && tick >= 5 && !entity.field_6002.method_8608() && Const.server != null && stack.method_7969() != null) {
            // Type 99 accepts any numeric tag. The upper bound sends wing indices (22 to 34) and
            // any index past the map to the no-particle path.
            if (stack.method_7969().method_10573("Effect", 99) && stack.method_7969().method_10550("Effect") < effects.keySet().size()) {
                // Copying the keys into a list gives positional access. For example, a stored 3
                // yields supplementaries:green_flame and its settings.
                String id = new ArrayList<>(effects.keySet()).get(stack.method_7969().method_10550("Effect"));
                ParticleSettings particleSettings = effects.get(id);
                try {
                    // Spawns count particles in the server world that matches the wearer's
                    // dimension. They are centred on the wearer's position raised by y, with area,
                    // yArea, area as the three offsets and speed last. A key that does not resolve
                    // to a particle type fails here, and the empty catch swallows it.
                    Const.server.method_3847(entity.field_6002.method_27983()).method_14199((class_2394) class_2378.field_11141.method_10223(new class_2960(id)), entity.method_23317(), entity.method_23318() + particleSettings.y,  entity.method_23321(), particleSettings.count, particleSettings.area, particleSettings.yArea, particleSettings.area, particleSettings.speed);
                } catch (Exception ignore) {}
                // The shared field and the wearer's entry are both reset, so the next burst needs
                // five more ticks. The reset happens even when the spawn call threw.
                tick = 0;
                ticks.put(entity, 0);
            }
        } else if (!entity.field_6002.method_8608() && Util.checkPatreon(entity).ordinal() < PatreonEnum.NOBILE.ordinal()) {
            // An entity with no trinket component is skipped by the Optional check. An entity with
            // no equipped copy makes get(0) throw, and the empty catch ends the attempt without
            // any change.
            Optional<TrinketComponent> optional = TrinketsApi.getTrinketComponent(entity);
            if (optional.isPresent()) {
                try {
                    TrinketComponent comp = optional.get();
                    comp.getEquipped(this).get(0).method_15441().method_7939(0);
                } catch (Exception ignore) {}
            }
        }
    }

    @Override
    public boolean canEquip(class_1799 stack, SlotReference slot, class_1309 entity) {
        // The client uses the library default, so only the server enforces the NOBILE rank.
        if (entity.field_6002.method_8608())
            return super.canEquip(stack, slot, entity);
        else
            return Util.checkPatreon(entity).ordinal() >= PatreonEnum.NOBILE.ordinal();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The field_5810 hand returns early with the method_6079 stack, so only the other hand can
        // open the menu.
        if (hand.equals(class_1268.field_5810))
            return class_1271.method_22431(user.method_6079());
        // Needs a server-side world plus a live server and player list. If any is missing, the
        // method falls through to the final return without opening a menu.
        if (!world.method_8608() && Const.server != null && Const.server.method_3760() != null) {
            if (Util.checkPatreon(user).ordinal() >= PatreonEnum.NOBILE.ordinal()) {
                // A one-element array lets every slot's click lambda read and update the same
                // current selection. Because of this, each click can unmark the previously chosen
                // slot.
                final int[] choosen = {-1};
                // The sgui menu needs the server player object, which is fetched by UUID from the
                // server's player list.
                class_3222 serverPlayerEntity = Const.server.method_3760().method_14602(user.method_5667());
                SimpleGui gui = new SimpleGui(class_3917.field_17327, serverPlayerEntity, false);
                gui.setTitle(class_2561.method_30163("Choose the effect to enable"));
                gui.setLockPlayerInventory(true);
                List<String> keys = new ArrayList<>(effects.keySet());
                for (int i = 0; i < keys.size(); i++) {
                    // Each effect key becomes an item id by replacing ':' with '_' before
                    // Const.getId. For example, chimes:bamboo_leaf is looked up as
                    // chimes_bamboo_leaf.
                    class_1799 item = new class_1799(class_2378.field_11142.method_10223(Const.getId(keys.get(i).replace(":","_"))));
                    // Re-reads the stored index on every pass of the loop. The value stays the
                    // same, so only the slot equal to it gets the marker.
                    if (user.method_6047().method_7969() != null && user.method_6047().method_7969().method_10573("Effect", 99)) {
                        try {
                            choosen[0] = user.method_6047().method_7969().method_10550("Effect");
                        } catch (ClassCastException e) {
                            choosen[0] = -1;
                        }
                    }
                    if (choosen[0] == i)
                        addGlint(item);
                    // Ignores the click unless the inventory's method_7391 stack is still an
                    // EffectsChooserItem. Otherwise it resets the previously marked slot to a
                    // default stack of its item, which drops the marker. It then stores the
                    // clicked index as "Effect", writes the stack back into slot field_7545, marks
                    // the clicked slot and plays a sound at the player.
                    gui.setSlot(i, item, (index, type, action) -> {
                        if (serverPlayerEntity.method_31548() != null && serverPlayerEntity.method_31548().method_7391() != null && serverPlayerEntity.method_31548().method_7391().method_7909() instanceof EffectsChooserItem) {
                            if (choosen[0] != -1)
                                gui.setSlot(choosen[0], gui.getSlot(choosen[0]).getItemStack().method_7909().method_7854());
                            choosen[0] = index;
                            class_1799 itemStack =  serverPlayerEntity.method_31548().method_7391();
                            itemStack.method_7948().method_10569("Effect", choosen[0]);
                            serverPlayerEntity.method_31548().method_5447(serverPlayerEntity.method_31548().field_7545, itemStack);
                            gui.setSlot(index, addGlint(gui.getSlot(index).getItemStack()));
                            serverPlayerEntity.method_14220().method_43128(null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_14627, class_3419.field_15248, 1f, 1f);
                        }
                    });
                }
                // wing slots come right after the particle effect slots
                int i = keys.size();
                // With 22 effects, bat_wing lands in slot 22 and water_wing in slot 34. The slot
                // number is what a click stores.
                for (String wing : wings) {
                    // Wing names go straight to Const.getId, without the ':' replacement used for
                    // effect keys.
                    class_1799 item = new class_1799(class_2378.field_11142.method_10223(Const.getId(wing)));
                    if (user.method_6047().method_7969() != null && user.method_6047().method_7969().method_10573("Effect", 99)) {
                        try {
                            choosen[0] = user.method_6047().method_7969().method_10550("Effect");
                        } catch (ClassCastException e) {
                            choosen[0] = -1;
                        }
                    }
                    if (choosen[0] == i) {
                        addGlint(item);
                    }
                    // Uses the same handler as the effect slots and writes into the same "Effect"
                    // tag. Choosing a wing therefore replaces an earlier effect choice, and the
                    // reverse also holds.
                    gui.setSlot(i, item, (index, type, action) -> {
                        if (serverPlayerEntity.method_31548() != null && serverPlayerEntity.method_31548().method_7391() != null && serverPlayerEntity.method_31548().method_7391().method_7909() instanceof EffectsChooserItem) {
                            if (choosen[0] != -1)
                                gui.setSlot(choosen[0], gui.getSlot(choosen[0]).getItemStack().method_7909().method_7854());
                            choosen[0] = index;
                            class_1799 itemStack =  serverPlayerEntity.method_31548().method_7391();
                            itemStack.method_7948().method_10569("Effect", choosen[0]);
                            serverPlayerEntity.method_31548().method_5447(serverPlayerEntity.method_31548().field_7545, itemStack);
                            gui.setSlot(index, addGlint(gui.getSlot(index).getItemStack()));
                            serverPlayerEntity.method_14220().method_43128(null, serverPlayerEntity.method_23317(), serverPlayerEntity.method_23318(), serverPlayerEntity.method_23321(), class_3417.field_14627, class_3419.field_15248, 1f, 1f);
                        }
                    });
                    i++;
                }
                // The menu opens only after every slot has been filled. A player below NOBILE gets
                // no menu but receives the same final result.
                gui.open();
            }
        }
        // Every path except the early off-hand return ends here with the main-hand stack wrapped
        // by method_22427.
        return class_1271.method_22427(user.method_6047());
    }

    /**
     * Has an empty body, so the item draws nothing on the wearer.
     */
    @Override
    public void render(class_1799 itemStack, SlotReference slotReference, class_583<? extends class_1309> entityModel, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1309 livingEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {

    }
}
