package com.selvavia.elysium.content;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketInventory;
import dev.emi.trinkets.api.TrinketsApi;
import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.GuiHelpers;
import eu.pb4.sgui.api.gui.SlotGuiInterface;
import java.util.LinkedHashMap;
import net.luckperms.api.LuckPermsProvider;
import net.luckperms.api.node.types.InheritanceNode;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

/** What a player does in these tests, as the game hands it to the mod. */
final class Players {
    /** The patron tiers' LuckPerms groups (test code alone gives them). */
    static final String VIANDANTE = "discordloom:1299019958654603337", CITTADINO = "discordloom:1299020059959758959", NOBILE = "discordloom:1299020135117619210";

    static void giveGroup(class_3222 player, String group) {
        LuckPermsProvider.get().getUserManager().getUser(player.method_5667()).data().add(InheritanceNode.builder(group).build());
    }

    static class_1799 stack(String id) {
        return new class_1799(class_2378.field_11142.method_10223(new class_2960("elysium", id)));
    }

    /** Right-click in the air with the stack in the main hand. */
    static class_1269 use(class_3222 player, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return player.field_13974.method_14256(player, player.method_37908(), stack, class_1268.field_5808);
    }

    /** Right-click on the side of the block at pos with the stack in the main hand. */
    static class_1269 useOn(class_3222 player, class_1799 stack, class_2338 pos, class_2350 side) {
        player.method_6122(class_1268.field_5808, stack);
        class_3965 hit = new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), side, pos, false);
        return player.field_13974.method_14262(player, player.method_14220(), stack, class_1268.field_5808, hit);
    }

    /** A left click on a slot of the gui the player has open. */
    static void click(class_3222 player, int slot) {
        SlotGuiInterface gui = (SlotGuiInterface) GuiHelpers.getCurrentGui(player);
        gui.getSlot(slot).getGuiCallback().click(slot, ClickType.MOUSE_LEFT, class_1713.field_7790, gui);
    }

    /** The player's necklace trinket slot. */
    static TrinketInventory necklace(class_3222 player) {
        TrinketComponent component = TrinketsApi.getTrinketComponent(player).orElseThrow();
        return component.getInventory().computeIfAbsent("chest", g -> new LinkedHashMap<>()).computeIfAbsent("necklace", s -> new TrinketInventory(component, "chest", "necklace", 1));
    }

    static void tick(class_3222 player, int ticks) {
        for (int i = 0; i < ticks; i++) player.method_5682().method_3748(() -> true);
    }

    private Players() {
    }
}
