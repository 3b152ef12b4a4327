/*
 * Registers a permission-gated command tree whose last argument runs spawn. spawn builds one NBT
 * compound holding only the chosen id and parses a second compound from the numeric arguments. It
 * then loops, creating each entity from the first compound, placing it at the sender's block
 * position, adding it to the world and merging the second compound into it. The parsed extra data
 * is shared by every pass, and a failure stops the loop with its own return code.
 */
package com.selvavia.elysium.command;

import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2188;
import net.minecraft.class_2321;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

public class SpawnerCommand {

	/**
	 * Only the scale node carries executes, so all six arguments must be given in order; quantity
	 * is at least 1, health, speed and scale at least 0, and attackDamage takes any float.
	 */
	public static LiteralArgumentBuilder<class_2168> command() {
		// Permissions.check asks the fabric permissions API for node "elysium.elysium" and falls
		// back to permission level 2 when no provider answers.
		return class_2170.method_9247("elysium")
				.requires((it) -> Permissions.check(it, "elysium.elysium", 2))
				.then(
						class_2170.method_9247("mobSpawner").then(
							class_2170.method_9244("entityId", class_2188.method_9324())
								.suggests(class_2321.field_10935)
								.then(class_2170.method_9244("quantity", IntegerArgumentType.integer(1))
										.then(class_2170.method_9244("health", FloatArgumentType.floatArg(0))
												.then(class_2170.method_9244("attackDamage", FloatArgumentType.floatArg())
														.then(class_2170.method_9244("speed", FloatArgumentType.floatArg(0))
																.then(class_2170.method_9244("scale", FloatArgumentType.floatArg(0)).executes(SpawnerCommand::spawn))))))
						)
				);
	}

	/**
	 * Spawns quantity entities at the sender's block position and merges extra NBT into each one.
	 * Returns 1 on success, 2 if an entity could not be created, 3 if the world refused it and
	 * 0 on a syntax error.
	 */
	private static int spawn( CommandContext<class_2168> ctx ) {
		// Only sources that pass this check reach the spawning code; the rest fall through to the
		// message at the end.
		if (ctx.getSource().method_43737()) {
			class_3222 player = ctx.getSource().method_44023();
			class_2338 pos = player.method_24515();
			try {
				class_2487 nbt = new class_2487();
				// This compound carries nothing but the id string from the parsed argument, so
				// each entity is first created with default data.
				nbt.method_10582("id", class_2188.method_9322(ctx, "entityId").toString());
				class_3218 world = player.method_14220();
				int number;
				try {
					number = IntegerArgumentType.getInteger(ctx, "quantity");
				} catch ( Exception e ) {
					number = 1;
				}
				// Float.MAX_VALUE marks a value that was not read, and the branches below test
				// health, attack and scale against it.
				float health = Float.MAX_VALUE;
				float attack = Float.MAX_VALUE;
				float speed = Float.MAX_VALUE;
				float scale = Float.MAX_VALUE;
				try {
					health = FloatArgumentType.getFloat(ctx, "health");
				} catch ( Exception e ) {}
				try {
					attack = FloatArgumentType.getFloat(ctx, "attackDamage");
				} catch ( Exception ignored ) {}
				try {
					scale = FloatArgumentType.getFloat(ctx, "scale");
				} catch ( Exception ignored ) {}
				try {
					speed = FloatArgumentType.getFloat(ctx, "speed");
				} catch ( Exception ignored ) {}
				String toParse = "";
				// Example: health 20, attackDamage 5, speed 0.3 and scale 2 give
				// "{Health:20.0,Attributes:[...Base:5.0d...Base:20.0d...Base:
				// 0.3d...],ArmorItems:[]". Both branches leave the brace open, so exactly one of
				// the two concat calls below must close it.
				if (attack != Float.MAX_VALUE && health != Float.MAX_VALUE) {
					toParse = "{Health:" + health + ",Attributes:[{Name:\"minecraft:generic.attack_damage\",Base:" + attack + "d},{Name:\"generic.max_health\",Base:" + health + "d},{Base: " + speed + "d, Name: \"minecraft:generic.movement_speed\"}],ArmorItems:[]";
				} else {
					toParse = "{ArmorItems:[]";
				}
				if (scale != Float.MAX_VALUE) {
					toParse = toParse.concat(",\"pehkui:scale_data_types\": {\"pehkui:base\": {initial: " + scale + "f, scale: " + scale + "f, target: " + scale + "f}}}");
				} else {
					toParse = toParse.concat("}");
				}
				// Parsed once here and reused by every pass of the loop.
				class_2487 extra = class_2522.method_10718(toParse);
				for ( int i = 0; i < number; i++ ) {
					// The callback moves the new entity to the block position's integer
					// coordinates, cast to double, and passes the entity's own current values as
					// the last two arguments.
					class_1297 entity = class_1299.method_17842(nbt, world, (spawned) -> {
						spawned.method_5808((double)pos.method_10263(), (double)pos.method_10264(), (double)pos.method_10260(), spawned.method_36454(), spawned.method_36455());
						return spawned;
					});
					// Returning here leaves any entities added in earlier passes in the world,
					// since nothing removes them.
					if ( entity == null ) {
						ctx.getSource().method_9213(class_2561.method_43470("Error while executing the command"));
						return 2;
					}

					// Entities of this subtype get one extra call before being added: it takes the
					// world, a value looked up at the entity's position, a fixed constant and two
					// nulls.
					if (entity instanceof class_1308) {
						((class_1308)entity).method_5943(player.method_14220(), player.method_14220().method_8404(entity.method_24515()), class_3730.field_16462, null, null);
					}

					if (!world.method_30736(entity)) {
						ctx.getSource().method_9213(class_2561.method_43470("Error while executing the command"));
						return 3;
					}
					// The merge runs after the entity is in the world, so the spawn itself sees
					// only the id. The extra data is parsed before the loop, so a parse error
					// reaches the catch below before any entity exists.
					entity.kjs$mergeNbt(extra.method_10553());
				}
				// The count shown is the requested quantity and is reached only when every pass
				// succeeded.
				ctx.getSource().method_9213(class_2561.method_43470(number + " entity spawned"));
				return 1;
			} catch ( CommandSyntaxException e ) {
				ctx.getSource().method_9213(class_2561.method_43470("Error while executing the command"));
				e.printStackTrace();
				return 0;
			}
		}
		// Sources without a player get this message and still return 1, the same code as a
		// successful spawn.
		ctx.getSource().method_9226(class_2561.method_43470("Cannot execute this command"), false);

		return 1;
	}

}
