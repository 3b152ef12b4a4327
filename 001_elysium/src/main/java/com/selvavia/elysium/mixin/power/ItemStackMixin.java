/*
 * Mixin into the item stack class that adds gem, naming, food and tool behaviour on top of its own
 * methods. Gems are stored as a "gemCraft" NBT list. Each entry's "attribute" string is a key into
 * Const.ATTRIBUTES_GEMS, and its 1-based "gemTier" indexes that Gem's values. getMaxDamage adds
 * durability gems to the result, and getAttributeModifiers adds the other gems as modifiers whose
 * names contain "elysium". Stored "AttributeModifiers" entries with "elysium" in their name are
 * removed from NBT. The tooltip redirect hides these modifiers again.
 */
package com.selvavia.elysium.mixin.power;

import com.selvavia.elysium.imixin.ItemStackReset;
import com.selvavia.elysium.imixin.MutableMultiMap;
import com.selvavia.elysium.util.Const;
import com.selvavia.elysium.util.Gem;
import com.selvavia.elysium.util.ModifierType;
import com.selvavia.elysium.util.UnbreakableBlocksSaverAndLoader;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.siphalor.spiceoffabric.config.Config;
import de.siphalor.spiceoffabric.util.IHungerManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.BiConsumer;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.spell_power.api.MagicSchool;
import net.spell_power.api.attributes.SpellAttributes;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = class_1799.class, priority = 99999999)
public abstract class ItemStackMixin implements ItemStackReset, MutableMultiMap {

	/**
	 * Deletes the whole "AttributeModifiers" key from the stack's own NBT. A stack with no NBT is
	 * left alone, and any exception from the removal is swallowed.
	 */
	@Override
	public void resetAttributes() {
		if (this.field_8040 != null) {
			try {
				this.field_8040.method_10551("AttributeModifiers");
			} catch (Exception ignored) {}
		}
	}

	@Shadow @Nullable private class_2487 field_8040;

	@Shadow public abstract boolean method_7985();

	@Shadow @Nullable public abstract class_2487 method_7969();

	@Shadow @Nullable public abstract class_2487 method_7941(String key);

	@Shadow public abstract class_1792 method_7909();

	@Shadow public abstract boolean method_7958();

	@Shadow public abstract class_2561 method_7964();

	@Shadow public abstract Multimap<class_1320, class_1322> method_7926(class_1304 slot);

	/**
	 * Runs just before getName reads the item. A stack carrying "Elysium$OriginalName" returns a
	 * name built from that stored string and skips the rest of getName; any other stack falls
	 * through to the normal name.
	 */
	@Inject(method = "getName", at = @At(value = "INVOKE", shift = At.Shift.BEFORE, target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;"), cancellable = true)
	private void getExtendedName(CallbackInfoReturnable<class_2561> cir) {
		if (!this.method_7985())
			return;

		class_2487 nbt = this.method_7969();
		assert nbt != null;

		if (nbt.method_10545("Elysium$OriginalName"))
			cir.setReturnValue(class_2561.class_2562.method_10877(nbt.method_10558("Elysium$OriginalName")));
	}

	/**
	 * Runs at the end of getMaxDamage and adds Gem.values[gemTier - 1] for each entry whose
	 * attribute contains "durability". Each addition reads the already raised return value, so
	 * several gems add up: base 250 plus a tier-2 gem whose values start 50, 100 gives 350. Any
	 * exception, such as a missing Gem, leaves whatever total was reached.
	 */
	@Inject(method = "getMaxDamage", at = @At("TAIL"), cancellable = true)
	private void getMaxDamageMixin(CallbackInfoReturnable<Integer> info) {
		try {
			// Type id 10 asks for a list of compound entries.
			if (this.method_7985() && !this.method_7969().method_10554("gemCraft", 10).isEmpty()) {
				class_2499 nbtList = this.method_7969().method_10554("gemCraft", 10);
				for (int i = 0; i < nbtList.size(); i++)
					if (nbtList.method_10602(i).method_10558("attribute").contains("durability"))
						info.setReturnValue((int) (info.getReturnValue() + Const.ATTRIBUTES_GEMS.get(nbtList.method_10602(i).method_10558("attribute")).values.get(nbtList.method_10602(i).method_10550("gemTier") - 1)));
			}
		} catch (Exception ignored) {}
	}

	/**
	 * Takes over use for items whose method_19263 is true and cancels the normal use in every
	 * branch. Config.setHungerExpressionValues must run first, because Config.getHungerValue in
	 * the check below reads the values it sets. The inputs are how often the player has eaten this
	 * stack plus the item's own values.
	 */
	@Inject(method = "use", at = @At("HEAD"), cancellable = true)
	public void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
		if (this.method_7909().method_19263()) {
			class_1799 itemStack = (class_1799)(Object)this;
			Config.setHungerExpressionValues(((IHungerManager) user.method_7344()).spiceOfFabric_getFoodHistory().getTimesEaten(itemStack), Objects.requireNonNull(this.method_7909().method_19264().method_19230()), this.method_7909().method_19264().method_19231(), itemStack.method_7935());
			if (!this.method_7909().method_19264().method_19233()) {
				// Here the use is refused with the method_22431 result: the player check fails,
				// the item's method_19230 value is below 1, or the configured hunger value is
				// below 1. Otherwise the hand is set in use and method_22428 is returned.
				if (!user.method_7332(this.method_7909().method_19264().method_19233()) || this.method_7909().method_19264().method_19230() < 1 || Config.getHungerValue() < 1) {
					cir.setReturnValue(class_1271.method_22431(itemStack));
					return;
				}
			}
			user.method_6019(hand);
			cir.setReturnValue(class_1271.method_22428(itemStack));
		}
	}

	/**
	 * Handles stacks tagged "unbreakableTool". The dimension key and position are passed to
	 * UnbreakableBlocksSaverAndLoader.update, and the text it returns is shown to the player. The
	 * method then returns field_5814 without running the rest of useOnBlock.
	 */
	@Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
	public void unbreakableBlocks(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
		if (this.method_7969() != null && this.method_7969().method_10545("unbreakableTool")) {
			// Contexts with no player, or whose world reports method_8608 as true, fall through to
			// the next handler.
			if (context.method_8036() != null && !context.method_8036().field_6002.method_8608()) {
				context.method_8036().method_7353(UnbreakableBlocksSaverAndLoader.update(context.method_8045().method_27983(), context.method_8037()), true);
				cir.setReturnValue(class_1269.field_5814);
			}
		}
	}

	/**
	 * Same hunger gate as the hand use above, applied to useOnBlock. When it passes, the item's
	 * own method_7884 result is returned directly and the rest of useOnBlock is skipped.
	 */
	@Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
	public void use(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
		if (this.method_7909().method_19263()) {
			class_1799 itemStack = (class_1799)(Object)this;
			Config.setHungerExpressionValues(((IHungerManager) context.method_8036().method_7344()).spiceOfFabric_getFoodHistory().getTimesEaten(itemStack), Objects.requireNonNull(this.method_7909().method_19264().method_19230()), this.method_7909().method_19264().method_19231(), itemStack.method_7935());
			if (!this.method_7909().method_19264().method_19233()) {
				if (!context.method_8036().method_7332(this.method_7909().method_19264().method_19233()) || this.method_7909().method_19264().method_19230() < 1 || Config.getHungerValue() < 1) {
					cir.setReturnValue(class_1269.field_5814);
					return;
				}
			}
			class_1269 actionResult = itemStack.method_7909().method_7884(context);
			cir.setReturnValue(actionResult);
		}
	}

	/**
	 * Swaps the modifier map that getTooltip lists. Dropped: every modifier named with "elysium"
	 * but not "armor_unbreaking", and every modifier on field_23721 or field_23723 whatever its
	 * name. Only the item's own field_23721 and field_23723 modifiers from method_7844 are added
	 * back, so those two lines show base values without gem bonuses.
	 */
	@Redirect(method = "getTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getAttributeModifiers(Lnet/minecraft/entity/EquipmentSlot;)Lcom/google/common/collect/Multimap;"))
	public Multimap<class_1320, class_1322> noGems(class_1799 instance, class_1304 slot) {
		Multimap<class_1320, class_1322> multimap = this.method_7926(slot);
		final Multimap<class_1320, class_1322> copy = ArrayListMultimap.create();
		Multimap<class_1320, class_1322> gemModifiers = HashMultimap.create();
		for (final class_1320 entityAttribute : multimap.keySet())
			for (class_1322 entityAttributeModifier : multimap.get(entityAttribute)) {
				copy.put(entityAttribute, entityAttributeModifier);
				if ((entityAttributeModifier.method_6185().contains("elysium") && !entityAttributeModifier.method_6185().contains("armor_unbreaking")) || entityAttribute.equals(class_5134.field_23721) || entityAttribute.equals(class_5134.field_23723))
					gemModifiers.put(entityAttribute, entityAttributeModifier);
			}
		// Removal happens in a second pass over the collected set, so the copy is never changed
		// while the source map is being walked.
		for (class_1320 entityAttribute : gemModifiers.keySet())
			for (class_1322 entityAttributeModifier : gemModifiers.get(entityAttribute))
				copy.remove(entityAttribute, entityAttributeModifier);

		this.method_7909().method_7844(slot).forEach(new BiConsumer<class_1320, class_1322>() {
			@Override
			public void accept(class_1320 entityAttribute, class_1322 attributeModifier) {
				if (entityAttribute.equals(class_5134.field_23721) || entityAttribute.equals(class_5134.field_23723))
					copy.put(entityAttribute, attributeModifier);
			}
		});

		return copy;
	}

	/**
	 * Replaces the list lookup inside getAttributeModifiers. It reads "AttributeModifiers"
	 * straight from the stack's NBT field and drops every entry whose AttributeName contains
	 * "elysium". The filtered list is written back under the same key, so the removal persists in
	 * the stack.
	 */
	@Redirect(method = "getAttributeModifiers", at = @At(value = "INVOKE", target = "Lnet/minecraft/nbt/NbtCompound;getList(Ljava/lang/String;I)Lnet/minecraft/nbt/NbtList;"))
	public class_2499 getModifiers(class_2487 instance, String key, int type) {
		class_2499 nbtList;
		nbtList = this.field_8040.method_10554("AttributeModifiers", 10);
		ArrayList<Integer> toRemove = new ArrayList<>();

		for (int i = 0; i < nbtList.size(); ++i) {
			class_2487 nbtCompound = nbtList.method_10602(i);
			if (nbtCompound.method_10558("AttributeName").contains("elysium")) {
				// Inserting at the front keeps indices in descending order. Matches at 1 and 3
				// give [3, 1], so removing index 3 first leaves index 1 still pointing at the
				// right entry.
				toRemove.add(0, i);
			}
		}
		for (Integer i : toRemove) {
			// The int cast picks remove-by-index rather than remove-by-object.
			nbtList.remove((int) i);
		}
		this.field_8040.method_10566("AttributeModifiers",nbtList);

		return nbtList;
	}

		/**
		 * Adds gem modifiers straight into the map getAttributeModifiers returns, so that map must
		 * accept puts. Gems count only when the stack has no stored "AttributeModifiers" key.
		 */
		@Inject(method = "getAttributeModifiers", at = @At("RETURN"))
	public void addElysiumModifiers(class_1304 slot, CallbackInfoReturnable<Multimap<class_1320, class_1322>> cir) {
		Multimap<class_1320, class_1322> multimap = cir.getReturnValue();
		class_2499 nbtList;
		if (this.method_7969() != null && ((nbtList = this.method_7969().method_10554("gemCraft", 10)) != null) && !this.method_7969().method_10545("AttributeModifiers")) {
			for (int i = 0; i < nbtList.size(); i++) {
				// Entries marked "empty" or "crafting" in any letter case hold no gem and add
				// nothing.
				if (!nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("empty") && !nbtList.method_10602(i).method_10558("attribute").equalsIgnoreCase("crafting")) {
					Gem gem = Const.ATTRIBUTES_GEMS.get(nbtList.method_10602(i).method_10558("attribute"));
					// Gems go to slot field_6173 by default. ARMOR gems take the slot from the
					// item's method_7685; if the cast fails, the trace is printed and the default
					// slot stays.
					class_1304 gemSlot = class_1304.field_6173;
					try {
						if (gem.type.equals(ModifierType.ARMOR))
							gemSlot = ((class_1738)(Object)this.method_7909()).method_7685();
					}
					catch (Exception e) {
						e.printStackTrace();
					}
					int tier = nbtList.method_10602(i).method_10550("gemTier");
					if (slot.equals(gemSlot)) {
						// The spell-power school comes from substrings of the item id. "arcane"
						// and "frost" are exclusive, with arcane winning, while "fire" and "holy"
						// are checked on their own. So "frost_fire_staff" gets FROST and FIRE, and
						// an id matching none gets no modifier. Tier 3 uses values.get(2), and the
						// modifier name "elysium_" + name + "_" + tier keeps it inside the filters
						// above.
						if (gem.name.equalsIgnoreCase("elysium:spell_power")) {
							if (this.method_7909().kjs$getId().contains("arcane"))
								multimap.put(SpellAttributes.POWER.get(MagicSchool.ARCANE).attribute, new class_1322(gem.uuid, "elysium_" + gem.name + "_" + tier, gem.values.get(tier - 1), gem.operation));
							else if (this.method_7909().kjs$getId().contains("frost"))
								multimap.put(SpellAttributes.POWER.get(MagicSchool.FROST).attribute, new class_1322(gem.uuid, "elysium_" + gem.name + "_" + tier, gem.values.get(tier - 1), gem.operation));
							if (this.method_7909().kjs$getId().contains("fire"))
								multimap.put(SpellAttributes.POWER.get(MagicSchool.FIRE).attribute, new class_1322(gem.uuid, "elysium_" + gem.name + "_" + tier, gem.values.get(tier - 1), gem.operation));
							if (this.method_7909().kjs$getId().contains("holy"))
								multimap.put(SpellAttributes.POWER.get(MagicSchool.HEALING).attribute, new class_1322(gem.uuid, "elysium_" + gem.name + "_" + tier, gem.values.get(tier - 1), gem.operation));
						}
						else
							multimap.put(class_2378.field_23781.method_10223(new class_2960(gem.name)), new class_1322(gem.uuid, "elysium_" + gem.name + "_" + tier, gem.values.get(tier - 1), gem.operation));
					}
				}
			}
		}
	}

	/**
	 * Forces the sixth isSectionVisible check in getTooltip (ordinal 5, counting from zero) to
	 * false, so that section never shows, whatever the flags.
	 */
	@Redirect(method = "getTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;isSectionVisible(ILnet/minecraft/item/ItemStack$TooltipSection;)Z", ordinal = 5))
	public boolean noCanDestroy(int flags, class_1799.class_5422 tooltipSection) {
		return false;
	}
}
