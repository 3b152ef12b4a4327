/*
 * One server with Alice serves three tests. The attribute test puts weapon and armor overrides
 * into the config, then computes stack modifiers, which runs the callback, and checks how it
 * rewrote attack damage, armor values, food components and pickaxe NBT. The smelt test swaps in a
 * scraps file, loads it, restores the file text and fires the output-picked event for seven items.
 * The fuel test reads the times registered at server start.
 */
package com.selvavia.elysium.rules;

import static org.junit.jupiter.api.Assertions.*;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.data.ItemInput;
import com.selvavia.elysium.event.SmeltEvent;
import dev.architectury.registry.fuel.FuelRegistry;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4174;
import net.minecraft.class_5134;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The item rules: the attribute modifiers callback, the smelting scraps and the fuel times. */
class ItemRulesTest {
    static MinecraftServer server;

    @BeforeAll
    static void start() {
        server = Main.start("Alice");
    }

    static class_1799 stack(String id) {
        return new class_1799(class_2378.field_11142.method_10223(new class_2960(id)));
    }

    static double attackDamage(class_1799 stack) {
        // Sums every main-hand modifier whose attribute path is generic.attack_damage, so several
        // such modifiers add up.
        return stack.method_7926(class_1304.field_6173).entries().stream().filter(e -> class_2378.field_23781.method_10221(e.getKey()).method_12832().equals("generic.attack_damage")).mapToDouble(e -> e.getValue().method_6186()).sum();
    }

    @Test
    void attributeCallbackRewritesArmorFoodPickaxesAndGemSlotsAndAppliesTheOverridesOnce() {
        ItemInput damage = new ItemInput();
        // Each override is a list of two strings, here 7 and 0.
        damage.modifiers.put("generic.attack_damage", new ArrayList<>(List.of("7", "0")));
        Config.getWeapon().weapon.put("elysium:staff_fire_t1", damage);
        ItemInput armorPoints = new ItemInput();
        armorPoints.modifiers.put("generic.armor", new ArrayList<>(List.of("3", "0")));
        Config.getArmor().armor.put("elysium:staff_arcane_t1", armorPoints);
        // The first stack still shows 4 and the override appears from the second on; changing it
        // to 9 later leaves 7, so it is applied once.
        assertEquals(4.0, attackDamage(stack("elysium:staff_fire_t1")));
        assertEquals(7.0, attackDamage(stack("elysium:staff_fire_t1")));
        assertEquals(3.0, stack("elysium:staff_arcane_t1").method_7926(class_1304.field_6173).get(class_5134.field_23724).iterator().next().method_6186());
        damage.modifiers.put("generic.attack_damage", new ArrayList<>(List.of("9", "0")));
        attackDamage(stack("elysium:staff_fire_t1"));
        assertEquals(7.0, attackDamage(stack("elysium:staff_fire_t1")));

        class_1738 armor = (class_1738) class_2378.field_11142.method_10220().filter(i -> i instanceof class_1738).findFirst().orElseThrow();
        // Toughness and knockback resistance are set on the first armor item in registry order;
        // after the callback, knockback resistance reads 0 and field_23718 is absent.
        armor.kjs$setArmorToughness(2);
        armor.kjs$setArmorKnockbackResistance(0.1f);
        new class_1799(armor).method_7926(armor.method_7685());
        assertEquals(0f, armor.method_26353());
        assertFalse(new class_1799(armor).method_7926(armor.method_7685()).containsKey(class_5134.field_23718));

        // Computing modifiers runs the callback that rewrites each food's component, so it must
        // come before reading them.
        for (String food : List.of("elysium:baguette_bread", "elysium:carrot_juice", "elysium:pumpkin_juice")) stack(food).method_7926(class_1304.field_6173);
        class_4174 bread = stack("elysium:baguette_bread").method_7909().method_19264(), juice = stack("elysium:carrot_juice").method_7909().method_19264();
        // Bread gives 6, 0f and false, carrot juice gives 0 and true, and pumpkin juice is left
        // with no food component.
        assertEquals(List.of(6, 0f, false, 0, true), List.of(bread.method_19230(), bread.method_19231(), bread.method_19233(), juice.method_19230(), juice.method_19233()));
        assertNull(stack("elysium:pumpkin_juice").method_7909().method_19264());

        class_1799 pickaxe = stack("elysium:copper_pickaxe");
        pickaxe.method_7926(class_1304.field_6173);
        // The list type ids 8 and 10 select NBT string and compound lists; CanDestroy starts with
        // amethyst_cluster, and gemCraft holds two entries, the second with attribute empty.
        assertEquals("minecraft:amethyst_cluster", pickaxe.method_7969().method_10554("CanDestroy", 8).method_10608(0));
        assertEquals(2, pickaxe.method_7969().method_10554("gemCraft", 10).size());
        assertEquals("empty", pickaxe.method_7969().method_10554("gemCraft", 10).method_10602(1).method_10558("attribute"));
    }

    @Test
    void smeltOutputPickedGivesGenericAndMaterialScrapsAsTheConfigFileSays() throws Exception {
        class_3222 alice = server.method_3760().method_14566("Alice");
        Path file = Config.ELYSIUM_DIR.resolve("scraps.json5");
        String before = Files.readString(file);
        // The file is overwritten, loaded and restored at once; the loaded config stays in memory
        // for the event below.
        Files.writeString(file, "{ enabled: true, dropGenericScrap: 3, materialToScrap: { iron: { result: \"elysium:scrap_generic\", startingChance: 100, SuccessesNeededToDrop: 5 } } }");
        Config.SCRAPS.loadFromFile();
        Files.writeString(file, before);
        SmeltEvent.onOutputStackPicked(alice, new class_1799(class_1802.field_8620, 7));
        // Counts scrap_generic across the whole main inventory, since the scraps may lie in
        // several stacks.
        assertEquals(3, alice.method_31548().field_7547.stream().filter(s -> s.method_31574(stack("elysium:scrap_generic").method_7909())).mapToInt(class_1799::method_7947).sum());
        // two generic scraps and one from iron; what iron has left over hangs on the first roll (1 in 100 fails)
        assertEquals(1, server.method_3845().method_1180("Alice", server.method_3845().method_1170("scrap_generic")).method_1126());
        assertTrue(alice.received.contains("la tua forgia ha accumulato del metallo di scarto"));
    }

    @Test
    void fuelTimesAreSetAtServerStart() {
        // The three times are expected in this order: 3200, 400 and 9600.
        assertEquals(List.of(3200, 400, 9600), List.of(FuelRegistry.get(new class_1799(class_1802.field_8713)), FuelRegistry.get(new class_1799(class_1802.field_8665)), FuelRegistry.get(stack("elysium:fire_stone"))));
    }
}
