/*
 * Lets boats carry an owner: two data tracker entries on the boat class hold a flag byte, whose
 * bit 4 marks tamed, and an optional owner UUID. The entries get defaults when the tracker
 * initializes, and the UUID is written to and read from NBT under "Owner". Reading a UUID also
 * sets the tamed flag. While tamed with its owner loaded, the boat defers method_5781 and
 * method_5722 to that owner.
 */
package com.selvavia.elysium.mixin.tamable;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_270;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3321;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1690.class)
public abstract class BoatEntityMixin extends class_1297 implements class_6025 {

	@Unique
	private static final class_2940<Byte> TAMEABLE_FLAGS = class_2945.method_12791(class_1690.class, class_2943.field_13319);
	@Unique
	private static final class_2940<Optional<UUID>> OWNER_UUID = class_2945.method_12791(class_1690.class, class_2943.field_13313);

	public BoatEntityMixin(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Inject(method = "initDataTracker", at = @At("TAIL"))
	protected void onInitDataTracker(CallbackInfo ci) {
		// Starts untamed with no owner; these entries must exist before isTamed, setTamed,
		// method_6139 or setOwnerUuid read or write them.
		this.field_6011.method_12784(TAMEABLE_FLAGS, (byte)0);
		this.field_6011.method_12784(OWNER_UUID, Optional.empty());
	}

	@Inject(method = "writeCustomDataToNbt", at = @At("TAIL"))
	public void writeTamableData(class_2487 nbt, CallbackInfo ci) {
		if (this.method_6139() != null) {
			nbt.method_25927("Owner", this.method_6139());
		}
	}

	@Inject(method = "readCustomDataFromNbt", at = @At("TAIL"))
	public void readTamableData(class_2487 nbt, CallbackInfo ci) {
		UUID uuid;
		// A stored UUID is used directly; otherwise the string value is converted through
		// class_3321.method_14546 with the server.
		if (nbt.method_25928("Owner")) {
			uuid = nbt.method_25926("Owner");
		} else {
			String string = nbt.method_10558("Owner");
			uuid = class_3321.method_14546(this.method_5682(), string);
		}
		if (uuid != null) {
			try {
				this.setOwnerUuid(uuid);
				this.setTamed(true);
			} catch (Throwable e) {
				this.setTamed(false);
			}
		}
	}

	@Unique
	public boolean isTamed() {
		// Tests bit 4 only, e.g. flags 0b0101 give 0b0100, so the boat counts as tamed.
		return (this.field_6011.method_12789(TAMEABLE_FLAGS) & 4) != 0;
	}

	@Unique
	public void setTamed(boolean tamed) {
		byte b = this.field_6011.method_12789(TAMEABLE_FLAGS);
		if (tamed) {
			this.field_6011.method_12778(TAMEABLE_FLAGS, (byte)(b | 4));
		} else {
			// -5 has every bit set except 4, so e.g. 0b0111 becomes 0b0011 and the other flags
			// survive.
			this.field_6011.method_12778(TAMEABLE_FLAGS, (byte)(b & -5));
		}
	}

	@Nullable
	public UUID method_6139() {
		return (UUID)((Optional) this.field_6011.method_12789(OWNER_UUID)).orElse(null);
	}

	@Unique
	public void setOwnerUuid(@Nullable UUID uuid) {
		this.field_6011.method_12778(OWNER_UUID, Optional.ofNullable(uuid));
	}

	@Unique
	public void setOwner(class_1657 player) {
		this.setTamed(true);
		this.setOwnerUuid(player.method_5667());
	}

	@Nullable
	public class_1309 getOwner() {
		try {
			UUID uuid = method_6139();
			// Null when no owner UUID is set or when the lookup throws IllegalArgumentException.
			return uuid == null ? null : (class_1309) this.field_6002.method_18470(uuid);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Unique
	public boolean isOwner(class_1309 entity) {
		// Compares references, so a null argument matches when no owner is loaded.
		return entity == this.getOwner();
	}

	@Override
	public class_270 method_5781() {
		if (this.isTamed()) {
			class_1309 livingEntity = this.getOwner();
			if (livingEntity != null) {
				return livingEntity.method_5781();
			}
		}

		return super.method_5781();
	}

	@Override
	public boolean method_5722(class_1297 other) {
		if (this.isTamed()) {
			class_1309 livingEntity = this.getOwner();
			// The owner itself always counts; for anyone else the owner's own check decides.
			if (other == livingEntity) {
				return true;
			}

			if (livingEntity != null) {
				return livingEntity.method_5722(other);
			}
		}

		return super.method_5722(other);
	}

	@Nullable
	public class_1297 method_35057() {
		return this.getOwner();
	}
}
