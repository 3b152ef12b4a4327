/*
 * Edits the item stack in a C2S_UpdateItemStack packet before handle applies it. A stack with an
 * Author tag but no SignDate gets one, and any Attachment key is dropped. Handling is cancelled
 * entirely when the stack's item is not a Letter.
 */
package com.selvavia.elysium.mixin.network;

import com.selvavia.elysium.Elysium;

import dev.architectury.networking.NetworkManager;

import io.github.wouink.furnish.item.Letter;
import io.github.wouink.furnish.network.C2S_UpdateItemStack;

import java.util.Date;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.branedor.coreutils.registry.RegistryAPI;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for adding necessary info to authored letters using Furnish.
 */
@Mixin(C2S_UpdateItemStack.class)
public class C2S_UpdateItemStackMixin {

	@Shadow
	private class_1799 newStack;

	@Inject(
		method = "handle",
		at = @At("HEAD"),
		remap = false,
		cancellable = true
	)

	public void addSignDate(NetworkManager.PacketContext context, CallbackInfo ci) {


		class_2487 nbt = newStack.method_7969();
		if (nbt != null) {
			// Add date if missing
			if (nbt.method_10545("Author") && !nbt.method_10545("SignDate")) {
				// Stored as epoch milliseconds from Date.getTime; an existing SignDate is never
				// overwritten.
				nbt.method_10544("SignDate", new Date().getTime());
			}

			// Make sure player can't inject item into the letter
			if (nbt.method_10545("Attachment")) {
				nbt.method_10551("Attachment");

				try {
					Elysium.LOGGER.warn("{} had made a letter with Attachments", context.getPlayer().method_5820());
				}catch (Exception ignored){}
			}
		}
		// The tag edits above run first, whatever the item is. ci.cancel() sits outside the try,
		// so handle is skipped even if the log call throws before newStack is replaced.
		if(!(newStack.method_7909() instanceof Letter)){
			try {
				Elysium.LOGGER.warn("{} attempted to use an exploit with letters, attempted to replace with {}", context.getPlayer().method_5820(),RegistryAPI.getID(newStack));
				newStack = class_1799.field_8037;
			}catch (Exception ignored){}
			ci.cancel();


		}
	}

}
