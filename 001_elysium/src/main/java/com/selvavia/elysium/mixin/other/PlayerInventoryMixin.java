/*
 * Mixin on class_1661 that keeps the owning player's trinket component inside the inventory's NBT
 * list and lets an attribute cancel armor durability loss. writeNbt's result gains one trailing
 * compound that carries a "Trinkets" key. readNbt checks the last list element for that key,
 * passes it to the trinket component and removes it before the target's loading code reads the
 * list. The two hooks therefore depend on the marker compound being the last element.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.registry.AttributeRegistry;

import dev.emi.trinkets.api.TrinketComponent;
import dev.emi.trinkets.api.TrinketsApi;

import java.util.Optional;
import java.util.Random;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {

	@Shadow @Final public class_1657 field_7546;

	// Trinkets are stored as an extra compound appended to the inventory list
	@Inject(method = "writeNbt", at = @At("RETURN"), cancellable = true)
	public void trinketSave(class_2499 nbtList, CallbackInfoReturnable<class_2499> cir) {
		class_2499 nbt = cir.getReturnValue();
		Optional<TrinketComponent> optional = TrinketsApi.getTrinketComponent(this.field_7546);
		if (optional.isPresent()) {
			TrinketComponent component = optional.get();
			class_2487 nbtCompound = new class_2487();
			// The "Trinkets" value is only a marker: the load hook tests whether the key is
			// present and removes it before readFromNbt sees the compound.
			nbtCompound.method_10582("Trinkets", "Save");
			component.writeToNbt(nbtCompound);
			nbt.add(nbtCompound);
			cir.setReturnValue(nbt);
		}
	}

	@Inject(method = "readNbt", at = @At("HEAD"))
	public void trinketLoad(class_2499 nbtList, CallbackInfo ci) {
		// Only the last element is inspected, matching the append in trinketSave; a marker at any
		// other position is left in the list for the target's loading code.
		class_2487 nbtCompound = nbtList.method_10602(nbtList.size() - 1);
		if (nbtCompound.method_10545("Trinkets")) {
			Optional<TrinketComponent> optional = TrinketsApi.getTrinketComponent(this.field_7546);
			TrinketComponent component = optional.get();
			nbtCompound.method_10551("Trinkets");
			component.readFromNbt(nbtCompound);
			nbtList.remove(nbtCompound);
		}
	}

	@ModifyArg(method = "damageArmor", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;damage(ILnet/minecraft/entity/LivingEntity;Ljava/util/function/Consumer;)V"), index = 0)
	public int changeDamage(int amount) {
		int newAmount = amount;
		Random random = new Random();
		// A new Random is drawn for each armor damage call: an ARMOR_UNBREAKING of 0.3 skips about
		// 30% of durability losses, 1 or more skips all of them, and 0 skips none.
		if (random.nextFloat() < field_7546.method_26825(AttributeRegistry.ARMOR_UNBREAKING)) {
			newAmount = 0;
		}
		return newAmount;
	}

}
