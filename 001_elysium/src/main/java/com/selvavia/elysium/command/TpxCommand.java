/*
 * Registers tpx, gated by the elysium.tpx permission with level 2 as the fallback, which takes a
 * dimension and an optional position. Both the one-argument and two-argument forms run the same
 * handler, which teleports the executing player into that dimension at the given position or at
 * the dimension's spawn.
 */
package com.selvavia.elysium.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2181;
import net.minecraft.class_2277;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class TpxCommand {
	public static LiteralArgumentBuilder<class_2168> command() {
		return class_2170.method_9247("tpx")
				.requires(it -> Permissions.check(it, "elysium.tpx", 2))
				.then(
						class_2170.method_9244("dimension", class_2181.method_9288())
								.then(
										class_2170.method_9244("pos", class_2277.method_9737())
												.executes(TpxCommand::tpx)
								)
								.executes(TpxCommand::tpx)
				);
	}

	private static int tpx(CommandContext<class_2168> ctx) throws CommandSyntaxException {
		class_3218 destination = class_2181.method_9289(ctx, "dimension");
		class_2338 pos = destination.method_43126();
		// "pos" is optional; a missing argument falls back to the dimension's spawn
		try {
			// Brigadier reports a missing argument as an IllegalArgumentException whose message
			// starts with "No", so only that case keeps the spawn default and any other such
			// exception is rethrown.
			pos = class_2277.method_9734(ctx, "pos").method_9704(ctx.getSource());
		} catch (IllegalArgumentException e) {
			if (!e.getMessage().startsWith("No"))
				throw e;
		}

		// The player's current yaw and pitch are passed through, so only their location changes.
		class_3222 player = ctx.getSource().method_9207();
		player.method_14251(
				destination,
				pos.method_10263(), pos.method_10264(), pos.method_10260(),
				player.field_6241, player.method_36455()
		);

		return 1;
	}
}
