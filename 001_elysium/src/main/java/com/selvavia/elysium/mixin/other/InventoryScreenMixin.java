/*
 * Adds a "Show inventory" button to the inventory screen that sends the player's block position to
 * the server on Const.INVENTORY_ID. Sending is throttled on the client by ElysiumClient.TIME_INV.
 * The button is created at the end of init, moved after method_19891, drawn after render and given
 * first chance at mouse clicks. While it is hovered, method_2380 is skipped. Every other hook
 * reads show_inv, so they rely on init having run first.
 */
package com.selvavia.elysium.mixin.other;

import com.selvavia.elysium.client.CustomButton;
import com.selvavia.elysium.client.ElysiumClient;
import com.selvavia.elysium.util.Const;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_485;
import net.minecraft.class_490;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_485<class_1723> {

	/**
	 * Assigned in addButton and dereferenced by every other hook here.
	 */
	@Unique private CustomButton show_inv;

	public InventoryScreenMixin(class_1723 screenHandler, class_1661 playerInventory, class_2561 text) {
		super(screenHandler, playerInventory, text);
	}

	@Inject(
			method = "init",
			at = @At("TAIL")
	)
	public void addButton(CallbackInfo ci) {
		// Placed at (100, 60) from field_2776 and field_2800. updateWidgetPosition repeats the
		// same offsets, so both places must change together.
		show_inv = new CustomButton(
				field_2776 + 100,
				field_2800 + 60,
				20,
				20,
				class_2561.method_43470("Show inventory"),
				button -> {
					if (field_22787.field_1724 != null) {
						long t = field_22787.field_1687.method_8510();

						// Example: with TIME_INV 1000, a press at world time 1200 is refused. A
						// press at 1201 sends and stores 1201. 200 ticks matches the 10 seconds in
						// the message.
						if (t > ElysiumClient.TIME_INV + 200) {
							class_2540 buf = PacketByteBufs.create();
							buf.method_10807(field_22787.field_1724.method_24515());
							ClientPlayNetworking.send(Const.INVENTORY_ID, buf);
							ElysiumClient.TIME_INV = t;
						} else {
							field_22787.field_1724.method_43496(class_2561.method_43470("You have to wait 10 seconds to show again your pockets "));
						}
					}
				});
		// The same -10 is reapplied after repositioning.
		show_inv.method_25304(-10);
		this.method_37063(show_inv);
	}

	@Inject(
			method = "method_19891",
			at = @At("TAIL")
	)
	private void updateWidgetPosition(class_4185 button, CallbackInfo ci) {
		this.show_inv.field_22760 = field_2776 + 100;
		this.show_inv.field_22761 = field_2800 + 60;
		this.show_inv.method_25304(-10);
	}

	@Inject(
			method = "render",
			at = @At("TAIL")
	)
	public void render(class_4587 matrices, int mouseX, int mouseY, float delta, CallbackInfo ci) {
		this.show_inv.method_25394(matrices, mouseX, mouseY, delta);
	}

	@Inject(
			method = "mouseClicked",
			at = @At("HEAD"),
			cancellable = true
	)
	public void onMouse(double mouseX, double mouseY, int button, CallbackInfoReturnable<Boolean> cir) {
		// When the button handles the click, returning true stops the screen's own click handling.
		if (this.show_inv.method_25402(mouseX, mouseY, button)) {
			cir.setReturnValue(true);
		}
	}

	@Override
	protected void method_2380(class_4587 matrices, int mouseX, int mouseY) {
		// While the pointer is over the button, the inherited method_2380 is not called.
		if (this.show_inv.method_25405(mouseX, mouseY)) {
			return;
		}

		super.method_2380(matrices, mouseX, mouseY);
	}

}
