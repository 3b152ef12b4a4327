/*
 * Builds the summon-random command from a word argument "type" naming a configured category and an
 * optional integer "amount". Both branches run summonRandom, which reads the configuration on each
 * call. For each summon it picks a random entry from the category's list, builds an NBT compound
 * from it, creates the entity at the source's position and adds it to the world.
 */
package com.selvavia.elysium.command;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public class SummonRandomCommand {

	public static LiteralArgumentBuilder<class_2168> command() {
		return class_2170.method_9247("summon-random")
				.requires( it -> it.method_9259( 2 ) )
				.then(
						class_2170.method_9244( "type", StringArgumentType.word() )
								.suggests( (ctx, builder) -> {
									// Uses the same prefix filter over the category keys as the
									// category argument type: the typed text is lowercased, but
									// the keys are not.
									Config
											.get()
											.summonRandomCategories
											.keySet()
											.stream()
											.filter( it -> it.startsWith( builder.getRemainingLowerCase() ) )
											.forEach( builder::suggest );

									return builder.buildFuture();
								} )
								.then(
										class_2170.method_9244( "amount", IntegerArgumentType.integer() )
												.executes( SummonRandomCommand::summonRandom )
								)
								.executes( SummonRandomCommand::summonRandom )
				);
	}

	private static int summonRandom( CommandContext<class_2168> ctx ) {
		String typeName = ctx.getArgument( "type", String.class );
		int amount = 1;


		// Brigadier throws IllegalArgumentException with a message starting "No such argument"
		// when amount was not given, so the default of 1 is kept. Any other
		// IllegalArgumentException propagates.
		try { amount = ctx.getArgument( "amount", Integer.class ); }
		catch ( IllegalArgumentException e ) {
			if ( ! e.getMessage().startsWith("No") ) {
				throw e;
			}
		}

		if ( Config.get().logging.summonRandom)
			Elysium.LOGGER.info( "[Elysium] Executed `/summon-random {} {}`", typeName, amount );

		// The name is checked only after logging, so an unknown category is still logged before
		// the exception ends the command.
		if ( ! Config.get().summonRandomCategories.containsKey(typeName) )
			throw new IllegalStateException( "Cannot spawn `"+ typeName + "`: invalid argument" );

		final List<String> l = Config.get().summonRandomCategories.get( typeName );
		final class_2168 source = ctx.getSource();
		final class_243 pos = source.method_9222();
		final class_3218 world = source.method_9225();
		// Created once and shared by every summon, so each entity is moved to the same source
		// position, passing back its own method_36454 and method_36455 values unchanged.
		final Function<class_1297, class_1297> initializer = (class_1297 created) -> {
			created.method_5808( pos.field_1352, pos.field_1351, pos.field_1350, created.method_36454(), created.method_36455() );
			return created;
		};

		// An amount of zero or less skips the loop, so nothing is summoned, yet the command still
		// returns 1.
		for ( int i=0; i < amount; i++ ) {
			final class_2487 nbt = new class_2487();
			nbt.method_10569("Age", -2500);
			final String mob = l.get( world.method_8409().method_43048( l.size() ) );

			if ( Config.get().logging.summonRandom )
				Elysium.LOGGER.info( "[Elysium] Summoning `{}`", mob );
			nbt.method_10582("id", mob);

			final class_1297 entity = class_1299.method_17842( nbt, world, initializer );

			assert entity != null: "Somehow, the spawned entity is null";
			if ( entity == null )
				throw new IllegalStateException( "Cannot spawn `"+ mob + "`: unknown entity type" );
			// The returned flag is checked only by the assertion, so it is ignored when assertions
			// are disabled.
			boolean spawned = world.method_30736( entity );
			assert spawned: "Somehow, the entity we're spawning was already spawned";
		}
		return 1;
	}

}
