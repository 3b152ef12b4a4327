/*
 * Builds the eldebug command tree with two subcommands: crash, which schedules a stop of the
 * server and, when running in a client environment, of the client as well; and broadcast, which
 * hands its message argument to the server's player list for broadcast.
 */
package com.selvavia.elysium.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2178;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

public class EldebugCommand {
	public static LiteralArgumentBuilder<class_2168> command() {
		return LiteralArgumentBuilder.<class_2168>literal("eldebug")
				.then(class_2170.method_9247("crash").executes(EldebugCommand::crash))
				.then(class_2170.method_9247("broadcast").then(class_2170.method_9244("message", class_2178.method_9281()).executes(EldebugCommand::broadcast)))
				;
	}

	private static int crash(CommandContext<class_2168> ctx) {
		MinecraftServer server = ctx.getSource().method_9211();
		// The stop is queued on the server's own executor, so it runs after this command returns
		// rather than in the middle of command dispatch.
		server.method_40000(() -> server.method_3747(true));
		// A client instance exists only in a client environment, so a dedicated server skips this
		// step.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			class_310 client = class_310.method_1551();
			client.method_40000(client::method_1592);
		}
		return 1;
	}

	private static int broadcast(CommandContext<class_2168> ctx) {
		ctx.getSource().method_9211().method_3760().method_43514(class_2178.method_9280(ctx, "message"), false);
		return 1;
	}
}
