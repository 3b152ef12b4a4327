/*
 * Adds each Elysium command tree to the given Brigadier dispatcher and logs once all are in. One
 * tree depends on the environment flag; the rest are added on every call.
 */
package com.selvavia.elysium.registry;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.command.EldebugCommand;
import com.selvavia.elysium.command.ElysiumCommand;
import com.selvavia.elysium.command.ElysiumHelperCommand;
import com.selvavia.elysium.command.GeneralCommand;
import com.selvavia.elysium.command.InfoCommand;
import com.selvavia.elysium.command.SpawnCommand;
import com.selvavia.elysium.command.SpawnerCommand;
import com.selvavia.elysium.command.SummonRandomCommand;
import com.selvavia.elysium.command.TpxCommand;
import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class CommandRegistry {
	/**
	 * The class_7157 argument is never read; only the dispatcher and the environment affect what
	 * is registered.
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 ignoredRegistryAccess, class_2170.class_5364 environment) {
		// ElysiumCommand.command() is added only when environment.field_25423 is true. The status,
		// statusView, patreon and removeStatus trees from the same class are added regardless.
		if (environment.field_25423)
			dispatcher.register(ElysiumCommand.command());

		dispatcher.register(ElysiumCommand.status());
		dispatcher.register(ElysiumCommand.statusView());
		dispatcher.register(ElysiumCommand.patreon());
		dispatcher.register(ElysiumCommand.removeStatus());
		dispatcher.register(SpawnCommand.command());
		dispatcher.register(TpxCommand.command());
		dispatcher.register(InfoCommand.command());
		dispatcher.register(SpawnerCommand.command());
		dispatcher.register(GeneralCommand.command());
		dispatcher.register(EldebugCommand.command());
		dispatcher.register(SummonRandomCommand.command());
		// The same builder is called twice with different literal names, giving two independent
		// roots, helper and hl, with identical structure.
		dispatcher.register(ElysiumHelperCommand.command("helper"));
		dispatcher.register(ElysiumHelperCommand.command("hl"));

		Elysium.LOGGER.info("Registered commands");
	}
}
