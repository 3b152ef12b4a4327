/*
 * Creates the mod's status effect objects and registers them under ids built by Const.getId. Most
 * effects are static fields built when the class first initializes, many with an attribute
 * modifier chained on through method_5566 whose amount comes from Config.getEffect(). register()
 * then passes every field, plus two effects built inline, to class_2378.method_10230 with
 * field_11159. Before that it triggers the self-registration of the InhibitionEffect,
 * MortalityEffect, DeathSentenceEffect and VanishingSoulEffect constants, and afterwards it
 * attaches spell engine settings to MESMERIZED. The config must be readable before this class is
 * first touched, because the field initializers read it.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.effect.AbsorptionEffect;
import com.selvavia.elysium.effect.AwakenStatusEffect;
import com.selvavia.elysium.effect.BedSpawnStatusEffect;
import com.selvavia.elysium.effect.ClumsyEffect;
import com.selvavia.elysium.effect.CustomStatusEffect;
import com.selvavia.elysium.effect.DeathLocStatusEffect;
import com.selvavia.elysium.effect.DeathSentenceEffect;
import com.selvavia.elysium.effect.ExtinguishStatusEffect;
import com.selvavia.elysium.effect.FireEnduranceEffect;
import com.selvavia.elysium.effect.GraceStatusEffect;
import com.selvavia.elysium.effect.InhibitionEffect;
import com.selvavia.elysium.effect.InstantHealthEffect;
import com.selvavia.elysium.effect.MesmerizedEffect;
import com.selvavia.elysium.effect.MilkStatusEffect;
import com.selvavia.elysium.effect.MortalityEffect;
import com.selvavia.elysium.effect.PostMortemEffect;
import com.selvavia.elysium.effect.SacrificeStatusEffect;
import com.selvavia.elysium.effect.VanishingSoulEffect;
import com.selvavia.elysium.effect.WorldSpawnStatusEffect;
import com.selvavia.elysium.util.Const;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.projectile_damage.api.EntityAttributes_ProjectileDamage;
import net.spell_engine.api.effect.ActionImpairing;
import net.spell_engine.api.effect.EntityActionsAllowed;
import net.spell_engine.api.effect.RemoveOnHit;
import net.spell_engine.api.effect.Synchronized;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.SpellPower;
import net.spell_power.api.attributes.SpellAttributes;

public class StatusEffectRegistry {

	/**
	 * Final fields, so these instances never change; of the ten, only MESMERIZED chains a
	 * modifier, an amount of -1.0 on class_5134.field_23719 with operation field_6331 under a
	 * fixed UUID string.
	 */
	public static final class_1291
			MILK_STATUS_EFFECT = new MilkStatusEffect( class_4081.field_18271, 16777215),
			WORLDSPAWN = new WorldSpawnStatusEffect( class_4081.field_18271, 522131),
			BEDSPAWN = new BedSpawnStatusEffect( class_4081.field_18271, 497655),
			DEATHLOC = new DeathLocStatusEffect( class_4081.field_18271, 3357854),
			POSTMORTEM = new PostMortemEffect(class_4081.field_18272, 11403181 ),
			CLUMSY = new ClumsyEffect(class_4081.field_18272, 16755968 ),
			AWAKEN = new AwakenStatusEffect(class_4081.field_18272, 2233856 ),
			EXTINGUISH = new ExtinguishStatusEffect(class_4081.field_18271, 3357854),
			SACRIFICE = new SacrificeStatusEffect(class_4081.field_18271, 11337728),
			MESMERIZED = new MesmerizedEffect(class_4081.field_18272, 14540253 ).method_5566(class_5134.field_23719, "052f3166-8ae7-11ed-a1eb-0242ac120002", -1.0, class_1322.class_1323.field_6331);
	/**
	 * Non-final fields, so other code may swap an instance, and whatever a field holds when
	 * register() runs is what gets registered. Each config amount is read once, as a double,
	 * during class initialization; for example STRENGTH copies Config.getEffect().strength then,
	 * and later config changes leave the built modifier as it is. HOLY_SPELL_POWER targets the
	 * HEALING school's attribute. SPELL_MALUS differs from the rest: a fixed 0.2 with operation
	 * field_6328, on AttributeRegistry.SPELL_MALUS, which is read during this initialization and
	 * so must already hold its attribute by then.
	 */
	public static class_1291
			GRACE = new GraceStatusEffect( class_4081.field_18271, 14871817 ),
			STRENGTH = new CustomStatusEffect( class_4081.field_18271, 16121863 )
					.method_5566(class_5134.field_23721, "1ce35aec-6a41-44ff-a537-f03b76f01664", (double) Config.getEffect().strength, class_1322.class_1323.field_6331 ),
			WEAKNESS = new CustomStatusEffect( class_4081.field_18272, 4797001 ).method_5566(class_5134.field_23721, "ff27d9c2-b227-40f5-b2a3-6743bda0bee0", (double) Config.getEffect().weakness_malus, class_1322.class_1323.field_6331 ),
			FIRE_SPELL_POWER = new CustomStatusEffect( class_4081.field_18271, 16754995).method_5566(SpellAttributes.POWER.get(MagicSchool.FIRE).attribute, "5835e9c2-4182-4098-b9ef-23670c46cb4d", (double) Config.getEffect().fire_spell_power_bonus, class_1322.class_1323.field_6331),
			FROST_SPELL_POWER = new CustomStatusEffect( class_4081.field_18271, 297467).method_5566(SpellAttributes.POWER.get(MagicSchool.FROST).attribute, "caa82c97-9874-4f5e-84e4-37380bf756ec", (double) Config.getEffect().frost_spell_power_bonus, class_1322.class_1323.field_6331),
			ARCANE_SPELL_POWER = new CustomStatusEffect( class_4081.field_18271, 15435507).method_5566(SpellAttributes.POWER.get(MagicSchool.ARCANE).attribute, "8b724548-dbd9-4dbf-8ad5-9c0b7757dec5", (double) Config.getEffect().arcane_spell_power_bonus, class_1322.class_1323.field_6331),
			HOLY_SPELL_POWER = new CustomStatusEffect( class_4081.field_18271, 7274046).method_5566(SpellAttributes.POWER.get(MagicSchool.HEALING).attribute, "60125c3e-4980-4cc8-b54e-037b47185e2b", (double) Config.getEffect().holy_spell_power_bonus, class_1322.class_1323.field_6331),
			IMPACT_POWER = new CustomStatusEffect( class_4081.field_18271, 16777215).method_5566(EntityAttributes_ProjectileDamage.GENERIC_PROJECTILE_DAMAGE, "45da702a-e40a-4041-bd54-f06e283ad7cb", (double) Config.getEffect().impact_power_bonus, class_1322.class_1323.field_6331),
			CRITICAL_DAMAGE_POWER = new CustomStatusEffect( class_4081.field_18271, 3124687 ).method_5566(SpellAttributes.CRITICAL_DAMAGE.attribute, "3bbfd853-9cb8-40ae-b5d4-a290871b1626",(double) Config.getEffect().critical_damage_power_bonus, class_1322.class_1323.field_6331),
			CRITICAL_CHANCE_POWER = new CustomStatusEffect( class_4081.field_18271, 3124687 ).method_5566(SpellAttributes.CRITICAL_CHANCE.attribute, "32a5a129-51a6-4a38-b78e-e7afb69f9e17", (double) Config.getEffect().critical_chance_power_bonus, class_1322.class_1323.field_6331),
			HASTE_SPELL_POWER = new CustomStatusEffect( class_4081.field_18271, 3124687 ).method_5566(SpellAttributes.HASTE.attribute, "bb6233b1-4759-47d0-9044-d509b4bc6695", (double) Config.getEffect().haste_spell_power_bonus, class_1322.class_1323.field_6331),
			SPELL_MALUS = new CustomStatusEffect( class_4081.field_18272, 7274046).method_5566(AttributeRegistry.SPELL_MALUS, "7aa5c122-710d-42bb-ad37-ee54d1e3eeee", 0.2, class_1322.class_1323.field_6328);

	/**
	 * Carries no attribute modifier; NIGHT_VISION_SONG is built with the same class and arguments,
	 * so the two differ only in the id they are registered under.
	 */
	public static class_1291 RESISTANCE_SONG = new CustomStatusEffect( class_4081.field_18271, 3124687 );
	public static class_1291 ABSORPTION_SONG = new AbsorptionEffect( class_4081.field_18271, 3124687 );
	/**
	 * Adds 0.025 to class_5134.field_23723 with field_6331; the inline strength_song and
	 * speed_song effects in register() use the same amount, each on its own attribute.
	 */
	public static class_1291 HASTE_SONG = new CustomStatusEffect( class_4081.field_18271, 16777215 ).method_5566(class_5134.field_23723,  String.valueOf("6c64318b-7448-4c96-bace-41966d12b7d5"), 0.025, class_1322.class_1323.field_6331);
	public static class_1291 NIGHT_VISION_SONG = new CustomStatusEffect( class_4081.field_18271, 3124687 );
	/**
	 * Configured through setVulnerability for MagicSchool.FIRE instead of method_5566; only the
	 * first Vulnerability value comes from the config, the other two are fixed at 0.
	 */
	public static class_1291 FIRE_ENDURANCE = new FireEnduranceEffect( class_4081.field_18271, 16754995) .setVulnerability(MagicSchool.FIRE, new SpellPower.Vulnerability(Config.getEffect().fire_endurance_bonus, 0F, 0F ));
	public static class_1291 INSTANT_HEALTH_LV2 = new InstantHealthEffect(class_4081.field_18271,  16262179);

	/**
	 * Nothing stops a repeat call, which would run every registration again. If any step throws,
	 * the steps after it are skipped and the closing log line is not written.
	 */
	public static void register() {
		// Each of these seventeen constants registers itself through its own register() method, so
		// their ids are chosen in InhibitionEffect and not in this class.
		InhibitionEffect.JUMP.register();
		InhibitionEffect.MOVEMENT.register();
		InhibitionEffect.MOUNTS.register();
		InhibitionEffect.CLIMB.register();
		InhibitionEffect.SNEAK.register();
		InhibitionEffect.DROP.register();
		InhibitionEffect.PICKUP.register();
		InhibitionEffect.BLOCKS.register();
		InhibitionEffect.ATTACK.register();
		InhibitionEffect.THIRD_PERSON.register();
		InhibitionEffect.CHAT.register();
		InhibitionEffect.EMOTE.register();
		InhibitionEffect.INVISIBILITY.register();
		InhibitionEffect.INTERACT.register();
		InhibitionEffect.INVENTORY.register();
		InhibitionEffect.ARMOR.register();
		InhibitionEffect.REVIVE.register();

		// Three more effects that live as static constants on their own classes and register
		// themselves the same way.
		MortalityEffect.MORTALITY.register();
		DeathSentenceEffect.DEATH_SENTENCE.register();
		VanishingSoulEffect.VANISHING_SOUL.register();

		// Registry ids do not always match field names: MILK_STATUS_EFFECT is "cleanser",
		// WORLDSPAWN is "spawn_recall", BEDSPAWN is "home_return", DEATHLOC is "death_recall" and
		// INSTANT_HEALTH_LV2 is "instant_health2". Lookups by id must use these strings.
		class_2378.method_10230(class_2378.field_11159, Const.getId("cleanser" ), MILK_STATUS_EFFECT );
		class_2378.method_10230(class_2378.field_11159, Const.getId("spawn_recall" )          , WORLDSPAWN);
		class_2378.method_10230(class_2378.field_11159, Const.getId("home_return" )           , BEDSPAWN);
		class_2378.method_10230(class_2378.field_11159, Const.getId("death_recall" )          , DEATHLOC);
		// Apart from the five ids listed above, each field is registered under its own name in
		// lower case, e.g. POSTMORTEM as "postmortem".
		class_2378.method_10230(class_2378.field_11159, Const.getId("postmortem" )            , POSTMORTEM);
		class_2378.method_10230(class_2378.field_11159, Const.getId("clumsy" )                , CLUMSY);
		class_2378.method_10230(class_2378.field_11159, Const.getId("mesmerized" )             , MESMERIZED);
		class_2378.method_10230(class_2378.field_11159, Const.getId("awaken")                          , AWAKEN);
		class_2378.method_10230(class_2378.field_11159, Const.getId("sacrifice" )               , SACRIFICE);
		class_2378.method_10230(class_2378.field_11159, Const.getId("fire_endurance" ), FIRE_ENDURANCE);
		// STRENGTH and WEAKNESS both modify class_5134.field_23721 with field_6331, each under its
		// own UUID string, with amounts taken from different config values.
		class_2378.method_10230(class_2378.field_11159, Const.getId("strength" ), STRENGTH);
		class_2378.method_10230(class_2378.field_11159, Const.getId("weakness" ), WEAKNESS);
		class_2378.method_10230(class_2378.field_11159, Const.getId("fire_spell_power" ), FIRE_SPELL_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("frost_spell_power" ), FROST_SPELL_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("arcane_spell_power" ), ARCANE_SPELL_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("holy_spell_power" ), HOLY_SPELL_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("impact_power" ), IMPACT_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("critical_damage_power" ), CRITICAL_DAMAGE_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("critical_chance_power" ), CRITICAL_CHANCE_POWER);
		class_2378.method_10230(class_2378.field_11159, Const.getId("haste_spell_power" ), HASTE_SPELL_POWER);

		class_2378.method_10230(class_2378.field_11159, Const.getId("extinguish" ), EXTINGUISH);
		class_2378.method_10230(class_2378.field_11159, Const.getId("instant_health2"), INSTANT_HEALTH_LV2);

		// These two effects are stored in no field of this class, so anything needing them must
		// look them up by their registry ids.
		class_2378.method_10230(class_2378.field_11159, Const.getId("strength_song" ), new CustomStatusEffect( class_4081.field_18271, 16777215 ).method_5566(class_5134.field_23721, "c75999fc-c428-403c-94f2-e5c70cc8c65e", 0.025, class_1322.class_1323.field_6331));
		class_2378.method_10230(class_2378.field_11159, Const.getId("speed_song" ), new CustomStatusEffect( class_4081.field_18271, 16777215 ).method_5566(class_5134.field_23719, "5bdf1470-7f81-483a-bf75-b84dd9ff2df3", 0.025, class_1322.class_1323.field_6331));
		class_2378.method_10230(class_2378.field_11159, Const.getId("haste_song" ), HASTE_SONG);
		class_2378.method_10230(class_2378.field_11159, Const.getId("night_vision_song" ), NIGHT_VISION_SONG);
		class_2378.method_10230(class_2378.field_11159, Const.getId("absorption_song" ), ABSORPTION_SONG);
		class_2378.method_10230(class_2378.field_11159, Const.getId("resistance_song" ), RESISTANCE_SONG);
		class_2378.method_10230(class_2378.field_11159, Const.getId("grace" ), GRACE);
		class_2378.method_10230(class_2378.field_11159, Const.getId("spell_malus") , SPELL_MALUS );

		// attach spell engine features to certain status effects
		ActionImpairing.configure(MESMERIZED, EntityActionsAllowed.STUN);
		// All three settings are keyed on the same MESMERIZED object just registered as
		// "mesmerized", so no lookup by id is needed here.
		RemoveOnHit.configure(MESMERIZED, true);
		Synchronized.configure(MESMERIZED, true);

		// Reached only when every registration and configuration call above has returned without
		// throwing.
		Elysium.LOGGER.info("Registered status effects");
	}
}
