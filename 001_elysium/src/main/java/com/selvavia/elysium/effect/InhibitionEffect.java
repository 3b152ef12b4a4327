/*
 * Defines a family of named restriction effects. Each instance puts itself into the static
 * suggestions map when it is built, so the static fields below fill that map as the class
 * initializes. applyFromString looks an instance up by name and adds it to each given player. The
 * static no* checks each ask one instance whether an entity has it, and the nested restrict class
 * combines those checks with the kind of item held in a hand. noRevive and isMortal also read the
 * general config through a shared CachedConfig, and an admin found by OriginClass.isAdmin is
 * exempt first.
 */
package com.selvavia.elysium.effect;

import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.config.GeneralConfigData;
import com.selvavia.elysium.config.autoconfig.CachedConfig;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.extrautils.ExtraUtils;
import com.selvavia.elysium.util.origin_utils.OriginClass;

import dev.sterner.brewinandchewin.common.item.BoozeBlockItem;

import java.util.Collection;
import java.util.HashMap;

import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1747;
import net.minecraft.class_1751;
import net.minecraft.class_1792;
import net.minecraft.class_1811;
import net.minecraft.class_1831;
import net.minecraft.class_1840;
import net.minecraft.class_1843;
import net.minecraft.class_2378;
import net.minecraft.class_3222;
import net.minecraft.class_4081;
import net.minecraft.class_5131;
import net.minecraft.class_5134;

public class InhibitionEffect extends ElysiumEffect {
	/**
	 * Only the constructor writes to this map, with keys from getSimpleName(). A second instance
	 * with the same key replaces the first one in later lookups.
	 */
	public static final HashMap<String, InhibitionEffect> suggestions = new HashMap<>();
	/**
	 * Shared by noRevive and isMortal. noRevive reads value.disableRevive only after isMortal has
	 * already called updateAndCheckIsLoaded.
	 */
	private static final CachedConfig<GeneralConfigData> cfg = new CachedConfig<>(Config.GENERAL);

	// basic inhibition effects
	public static final InhibitionEffect DROP = new InhibitionEffect("drop");
	public static final InhibitionEffect PICKUP = new InhibitionEffect("pickup");
	public static final InhibitionEffect BLOCKS = new InhibitionEffect("blocks");
	/**
	 * ATTACK also carries a method_5566 attribute modifier with a fixed UUID string and an amount
	 * of -100.0. The cast gives the chained call's result back its InhibitionEffect type.
	 */
	public static final InhibitionEffect ATTACK = (InhibitionEffect) new InhibitionEffect("attack")
			.method_5566(class_5134.field_23723, "55FCED67-E92A-486E-9800-B47F202C4386", -100.0, class_1322.class_1323.field_6331);
	public static final InhibitionEffect INTERACT = new InhibitionEffect("interact");
	public static final InhibitionEffect INVENTORY = new InhibitionEffect("inventory");
	public static final InhibitionEffect ARMOR = new InhibitionEffect("remove_armor");
	public static final InhibitionEffect REVIVE = new InhibitionEffect("revive");
	public static final InhibitionEffect THIRD_PERSON = new InhibitionEffect("third_person");
	public static final InhibitionEffect CHAT = new InhibitionEffect("chat");
	public static final InhibitionEffect SNEAK = new InhibitionEffect("sneak");
	public static final InhibitionEffect INVISIBILITY = new InhibitionEffect("invisibility") {
		@Override
		public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
			// A player who has class_1294.field_5905 loses it. Any exception is swallowed, so
			// super.method_5555 still runs.
			try {
				if (entity instanceof class_1657 player && player.method_6059(class_1294.field_5905))
					player.method_6016(class_1294.field_5905);
			} catch (Exception ignored) { }
			super.method_5555(entity, attributes, amplifier);
		}
	};
	public static final InhibitionEffect EMOTE = new InhibitionEffect("emote") {
		@Override
		public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
			// ExtraUtils.stopEmote is tried for any player. Failures are dropped so that the
			// superclass call is always reached.
			try {
				if (entity instanceof class_1657 player)
					ExtraUtils.stopEmote(player);
			} catch (Exception ignored) { }
			super.method_5555(entity, attributes, amplifier);
		}
	};
	public static final InhibitionEffect CLIMB = new InhibitionEffect("climb");
	public static final InhibitionEffect MOUNTS = new InhibitionEffect("mounts");
	public static final InhibitionEffect JUMP = new InhibitionEffect("jump");
	public static final InhibitionEffect MOVEMENT = new InhibitionEffect("movement");


	/**
	 * Every inhibition shares category class_4081.field_18271 and colour 0x55FFFF. Putting the
	 * instance into suggestions makes each one, including the anonymous subclasses above,
	 * reachable by applyFromString.
	 */
	public InhibitionEffect(String name) {
		super(name, class_4081.field_18271, 0x55FFFF);
		suggestions.put(getSimpleName(), this);
	}

	/**
	 * The body is empty, so this class adds no per-call behaviour here; INVISIBILITY and EMOTE act
	 * through method_5555 instead.
	 */
	@Override
	public void method_5572(class_1309 entity, int amplifier) { }

	/**
	 * Returns true only when duration is -1; any other value, 0 included, gives false.
	 */
	public boolean method_5552(int duration, int amplifier) {
		return duration == -1;
	}

	/**
	 * For name "drop" this gives "inhibit_drop", the id used at registration.
	 */
	public String getFullName() {
		return "inhibit_" + this.name;
	}

	@Override
	public void register() {
		// The registered id carries the inhibit_ prefix, built by Const.getId in
		// class_2378.field_11159.
		class_2378.method_10230(class_2378.field_11159, Const.getId(this.getFullName()), this);
	}

	public static void applyFromString(Collection<class_3222> target, String effect, int duration, boolean isVisible){
		// A null target collection returns at once. An effect name with no entry in suggestions is
		// skipped without error.
		if(target == null)
			return;

		// Every "inhibit_" is removed, so "inhibit_chat" and "chat" both look up the same key.
		InhibitionEffect tmp = suggestions.get(effect.replace("inhibit_", ""));
		if (tmp != null)
			for(class_3222 player: target)
				player.method_37222(tmp.getEffectInstance(duration, isVisible), null);
	}

	// --- --- INHIBITION CHECKS --- ---

	public static boolean noInteract(class_1309 livingEntity) {
		return INTERACT.hasEffect(livingEntity);
	}

	public static boolean noAttack(class_1309 livingEntity){
		return ATTACK.hasEffect(livingEntity);
	}

	/**
	 * noPlace and noBreak both answer from BLOCKS, so they always agree.
	 */
	public static boolean noPlace(class_1309 livingEntity) {
		return BLOCKS.hasEffect(livingEntity);
	}

	public static boolean noBreak(class_1309 livingEntity) {
		return BLOCKS.hasEffect(livingEntity);
	}

	public static boolean noJump(class_1309 livingEntity) {
		return JUMP.hasEffect(livingEntity);
	}

	public static boolean noMove(class_1309 livingEntity) {
		return MOVEMENT.hasEffect(livingEntity);
	}

	public static boolean noMounts(class_1309 livingEntity) {
		return MOUNTS.hasEffect(livingEntity);
	}

	public static boolean noClimb(class_1309 livingEntity) {
		return CLIMB.hasEffect(livingEntity);
	}

	public static boolean noSneak(class_1309 livingEntity) {
		return SNEAK.hasEffect(livingEntity);
	}

	public static boolean noChat(class_1309 livingEntity) {
		return CHAT.hasEffect(livingEntity);
	}

	public static boolean noThirdPerson(class_1309 livingEntity) {
		return THIRD_PERSON.hasEffect(livingEntity);
	}

	public static boolean noEmote(class_1309 livingEntity) {
		return EMOTE.hasEffect(livingEntity);
	}

	public static boolean noInvisibility(class_1309 livingEntity) {
		return INVISIBILITY.hasEffect(livingEntity);
	}

	/**
	 * Admins return false before the config or MORTALITY is checked, so an admin who has REVIVE is
	 * still allowed. For anyone else, global mortality or disableRevive returns true without
	 * looking at REVIVE.
	 */
	public static boolean noRevive(class_1309 livingEntity) {
		// admins override
		if (OriginClass.isAdmin(livingEntity))
			return false;

		// global mortality check
		if (isMortal(livingEntity) || cfg.value.disableRevive)
			return true;

		// check individual revive inhibition
		return REVIVE.hasEffect(livingEntity);
	}

	public static boolean isMortal(class_1309 livingEntity) {
		if (OriginClass.isAdmin(livingEntity))
			return false;

		// && binds tighter than ||, so this reads as isMortal() || (entity non-null && has
		// MortalityEffect.MORTALITY). A null entity therefore depends on the config alone.
		return isMortal() || livingEntity != null && livingEntity.method_6059(MortalityEffect.MORTALITY);
	}

	public static boolean isMortal() {
		// Stays false until updateAndCheckIsLoaded reports the config loaded, so
		// disableImmortality is ignored before then.
		return cfg.updateAndCheckIsLoaded() && cfg.value.disableImmortality;
	}

	public static boolean noDrop(class_1309 livingEntity) {
		return DROP.hasEffect(livingEntity);
	}

	public static boolean noPickup(class_1309 livingEntity) {
		return PICKUP.hasEffect(livingEntity);
	}

	public static boolean noModifyInventory(class_1309 livingEntity) {
		return INVENTORY.hasEffect(livingEntity);
	}

	public static boolean noArmorModify(class_1657 livingEntity, int slotIndex) {
		// slotIndex for armor pieces is between 5 and 8
		return slotIndex >= 5 && slotIndex <= 8 && ARMOR.hasEffect(livingEntity);
	}

	public static boolean isPlaceableItem(class_1657 playerEntity, class_1268 hand) {
		// A null hand returns false before getHandItem is reached.
		return hand != null && isPlaceableItem(getHandItem(playerEntity, hand));
	}

	/**
	 * @param item item to check
	 * @return Whether the item is placeable
	 */
	public static boolean isPlaceableItem(class_1792 item) {
		// Matches class_1747, BoozeBlockItem and three more item classes, including their
		// subclasses. instanceof is false for a null item.
		return  item instanceof class_1747 ||
				item instanceof BoozeBlockItem ||
				item instanceof class_1751 ||
				item instanceof class_1840 ||
				item instanceof class_1843;
	}

	/**
	 * @param playerEntity player holding the item
	 * @param hand hand holding the item
	 * @return Whether the item is combat-related
	 */
	private static boolean isCombatItem(class_1657 playerEntity, class_1268 hand) {
		return hand != null && isCombatItem(getHandItem(playerEntity, hand));
	}

	private static boolean isCombatItem(class_1792 item) {
		return  item instanceof class_1831 ||
				item instanceof class_1811;
	}

	/**
	 * @param item item to check
	 * @return Whether the item is an armor item
	 */
	private static boolean isArmorItem(class_1792 item) {
		return item instanceof class_1738;
	}

	private static class_1792 getHandItem(class_1657 playerEntity, class_1268 hand) {
		// Only the object returned by method_7909 is checked; the stack's other data plays no
		// part.
		return playerEntity.method_5998(hand).method_7909();
	}

	// --- --- RESTRICTIONS CHECKS --- ---

	public static class restrict {
		public static boolean itemUse(class_1657 playerEntity, class_1268 hand) {
			// INTERACT alone blocks every item use. The other three checks each need both their
			// effect and a matching held item. || stops at the first true result, so later hand
			// reads are skipped.
			return	  noInteract(playerEntity)       ||
					place(playerEntity, hand)        ||
					combat(playerEntity, hand)       ||
					armorHandEquip(playerEntity, hand);
		}

		public static boolean combat(class_1657 playerEntity, class_1268 hand) {
			// The effect is tested first, so the hand is read only when ATTACK is present.
			return noAttack(playerEntity) && isCombatItem(playerEntity, hand);
		}

		public static boolean interactWithBlock(class_1657 playerEntity) {
			// Either INTERACT or BLOCKS alone is enough, whatever is held.
			return noInteract(playerEntity) || (playerEntity.method_6059(BLOCKS));
		}

		public static boolean place(class_1657 playerEntity, class_1268 hand) {
			return noPlace(playerEntity) && isPlaceableItem(playerEntity, hand);
		}

		public static boolean slotModification(class_1657 playerEntity, int slotIndex) {
			// ARMOR blocks only slots 5 to 8, while INVENTORY blocks any slot index.
			return  noArmorModify(playerEntity, slotIndex) ||
					noModifyInventory(playerEntity);
		}

		public static boolean armorHandEquip(class_1657 playerEntity, class_1268 hand) {
			// ARMOR is tested first, so the hand is read only for an entity that has ARMOR.
			return ARMOR.hasEffect(playerEntity) &&
					isArmorItem(getHandItem(playerEntity, hand));
		}
	}
}
