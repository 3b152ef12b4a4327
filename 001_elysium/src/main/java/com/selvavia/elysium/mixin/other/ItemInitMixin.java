/*
 * Takes over the static initialization of the tree axe item class. The hook runs at the start of
 * <clinit> and builds eight ItemTreeAxe instances, each with its own material, second value and
 * durability. It stores them through the accessor setters, then cancels so the class's own
 * initializer body does not run. The setters have empty bodies because Mixin generates their
 * implementation. @Mutable allows writing to the target's final static fields.
 */
package com.selvavia.elysium.mixin.other;

import com.kwpugh.treeaxe.init.ItemInit;
import com.kwpugh.treeaxe.items.ItemTreeAxe;
import com.magistuarmory.item.ModItemTier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1834;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemInit.class)
public abstract class ItemInitMixin {

	@Accessor("WOODEN_TREEAXE")
	@Mutable
	public static void setWoodenTreeaxe(class_1792 type){}

	@Accessor("IRON_TREEAXE")
	@Mutable
	public static void setIronTreeaxe(class_1792 type){}

	@Accessor("EMERALD_TREEAXE")
	@Mutable
	public static void setEmeraldTreeaxe(class_1792 type){}

	@Accessor("DIAMOND_TREEAXE")
	@Mutable
	public static void setDiamondTreeaxe(class_1792 type){}

	@Accessor("GOLD_TREEAXE")
	@Mutable
	public static void setGoldTreeaxe(class_1792 type){}

	@Accessor("AMETHYST_TREEAXE")
	@Mutable
	public static void setAmethystTreeaxe(class_1792 type){}

	@Accessor("NETHERITE_TREEAXE")
	@Mutable
	public static void setNetheriteTreeaxe(class_1792 type){}

	@Accessor("COPPER_TREEAXE")
	@Mutable
	public static void setCopperTreeaxe(class_1792 type){}

	// replaces the original static initializer, creating the tree axes with these materials and stats
	@Inject(
			at = @At("HEAD"),
			method = "<clinit>",
			cancellable = true
	)
	private static void register(CallbackInfo ci) {
		// Every axe gets -3 as the third argument and item group field_7930. Durability is three
		// times the material's method_8025 value: a value of 59 gives 177.
		ItemInitMixin.setWoodenTreeaxe(new ItemTreeAxe(class_1834.field_8922, class_1834.field_8922.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_8922.method_8025() * 3).method_7892(class_1761.field_7930)));
		// This pairs class_1834.field_8923 as the material with ModItemTier.COPPER for the second
		// argument and the durability.
		ItemInitMixin.setCopperTreeaxe(new ItemTreeAxe(class_1834.field_8923, ModItemTier.COPPER.method_8028(), -3,
				new class_1792.class_1793().method_7895(ModItemTier.COPPER.method_8025() * 3).method_7892(class_1761.field_7930)));
		ItemInitMixin.setGoldTreeaxe(new ItemTreeAxe(class_1834.field_8929, class_1834.field_8929.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_8929.method_8025() * 3).method_7892(class_1761.field_7930)));
		ItemInitMixin.setIronTreeaxe(new ItemTreeAxe(class_1834.field_8923, class_1834.field_8923.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_8923.method_8025() * 3).method_7892(class_1761.field_7930)));
		ItemInitMixin.setEmeraldTreeaxe(new ItemTreeAxe(class_1834.field_22033, class_1834.field_22033.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_22033.method_8025() * 3).method_7892(class_1761.field_7930)));
		ItemInitMixin.setAmethystTreeaxe(new ItemTreeAxe(class_1834.field_8930, class_1834.field_8930.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_8930.method_8025() * 3).method_7892(class_1761.field_7930)));
		ItemInitMixin.setDiamondTreeaxe(new ItemTreeAxe(class_1834.field_8930, class_1834.field_8930.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_8930.method_8025() * 3).method_7892(class_1761.field_7930)));
		// Only this last item adds method_24359 to its settings.
		ItemInitMixin.setNetheriteTreeaxe(new ItemTreeAxe(class_1834.field_22033, class_1834.field_22033.method_8028(), -3,
				new class_1792.class_1793().method_7895(class_1834.field_22033.method_8025() * 3).method_24359().method_7892(class_1761.field_7930)));
		// Cancelling at HEAD skips the original initializer body, so these eight assignments
		// replace it.
		ci.cancel();
	}
}
