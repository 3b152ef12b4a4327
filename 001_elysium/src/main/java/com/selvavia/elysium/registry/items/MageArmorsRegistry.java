/*
 * Builds the mage robe armor items. For each of four element names and each tier from 3 to 5, it
 * creates four pieces that share one armor material, registers each piece with
 * SpellPowerEnchanting, and collects it in an ordered map keyed by name. On the client, each
 * tier-and-element set of four also gets a GeckoLib armor renderer built over the one shared
 * model, which takes its resource paths from the piece's material name.
 */
package com.selvavia.elysium.registry.items;

import com.selvavia.elysium.item.MageArmor;
import com.selvavia.elysium.item.utility.ElysiumItem;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.extrautils.ExtraUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.spell_engine.api.item.armor.Armor;
import net.spell_power.api.enchantment.SpellPowerEnchanting;
import net.spellbladenext.SpellbladeNext;

import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class MageArmorsRegistry {
    /**
     * Every renderer shares this model, and its paths derive from the material name. Material
     * t4_fire_robe resolves through Const.getId to geo/t4_fire_robes.geo.json (with an extra s)
     * and textures/armor/t4_fire_robe.png.
     */
    static AnimatedGeoModel<MageArmor> model = new AnimatedGeoModel<>() {
        @Override
        public class_2960 getAnimationResource(MageArmor wizardArmor) {
            return null;
        }

        @Override
        public class_2960 getModelResource(MageArmor wizardArmor) {
            return Const.getId("geo/" + wizardArmor.customMaterial.name() + "s.geo.json");
        }

        @Override
        public class_2960 getTextureResource(MageArmor wizardArmor) {
            return Const.getId("textures/armor/" + wizardArmor.customMaterial.name() + ".png");
        }
    };

    /**
     * Yields 4 types times 3 tiers times 4 pieces, or 48 entries, in insertion order:
     * t3_frost_robe_feet comes first and t5_prior_robe_head last. Each call builds new items and
     * repeats the enchanting and renderer registration.
     */
    public static LinkedHashMap<String, class_1792> getMageArmors() {
        var armor = new LinkedHashMap<String, class_1792>();
        var type = new String[]{ "frost","fire","arcane","prior"};
        for (String t : type) {
            for (int i = 3; i < 6; i++) {
                var feet = new MageArmor(new Armor.CustomMaterial("t" + i + "_" + t + "_robe",
                        10, 9, class_3417.field_14581, SpellbladeNext.WOOL_INGREDIENTS), class_1304.field_6166, ElysiumItem.defaultSettings());
                armor.put("t" + i + "_" + t + "_robe_feet", feet);
                SpellPowerEnchanting.registerArmor(feet);

                var legs = new MageArmor(new Armor.CustomMaterial("t" + i + "_" + t + "_robe",
                        10, 9, class_3417.field_14581, SpellbladeNext.WOOL_INGREDIENTS), class_1304.field_6172, ElysiumItem.defaultSettings());
                armor.put("t" + i + "_" + t + "_robe_legs", legs);
                SpellPowerEnchanting.registerArmor(legs);

                var chest = new MageArmor(new Armor.CustomMaterial("t" + i + "_" + t + "_robe",
                        10, 9, class_3417.field_14581, SpellbladeNext.WOOL_INGREDIENTS), class_1304.field_6174, ElysiumItem.defaultSettings());
                armor.put("t" + i + "_" + t + "_robe_chest", chest);
                SpellPowerEnchanting.registerArmor(chest);

                var head = new MageArmor(new Armor.CustomMaterial("t" + i + "_" + t + "_robe",
                        10, 9, class_3417.field_14581, SpellbladeNext.WOOL_INGREDIENTS), class_1304.field_6169, ElysiumItem.defaultSettings());
                armor.put("t" + i + "_" + t + "_robe_head", head);
                SpellPowerEnchanting.registerArmor(head);

                // Renderer classes are only touched on the client, and the list is passed in the
                // order head, chest, legs, feet.
                if (ExtraUtils.isClient()) {
                    registerRenderer(new ArrayList<>(List.of(head, chest, legs, feet)));
                }
            }

        }
        return armor;
    }

    /**
     * Only the first four entries are used, so a list shorter than four throws
     * IndexOutOfBoundsException. Each call makes a new renderer over the shared model.
     */
    public static void registerRenderer(ArrayList<MageArmor> sets) {
        GeoArmorRenderer.registerArmorRenderer(
                new GeoArmorRenderer<>(model),
                sets.get(0),sets.get(1),sets.get(2),sets.get(3)
        );
    }
}
