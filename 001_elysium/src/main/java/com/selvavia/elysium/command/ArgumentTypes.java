/*
 * Supplies a Brigadier argument type that reads one unquoted word as a category name and completes
 * it from the keys of the configured summon-random category map. Parsing does not check the word
 * against that map.
 */
package com.selvavia.elysium.command;

import com.selvavia.elysium.config.Config;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

public class ArgumentTypes {

	public static void register() {
	}

	public static class CategoryArgumentType implements ArgumentType<String> {

		@Override
		public <S> CompletableFuture<Suggestions> listSuggestions(
				final CommandContext<S> ctx,
				final SuggestionsBuilder builder
		) {
			// A key must start with the lowercased remaining input. Empty input therefore suggests
			// every key, while a key such as "Hostile" is never offered once "h" is typed.
			Config
					.get()
					.summonRandomCategories
					.keySet()
					.stream()
					.filter( it -> it.startsWith( builder.getRemainingLowerCase() ) )
					.forEach( builder::suggest );

			return builder.buildFuture();
		}

		@Override
		public String parse( final StringReader reader ) throws CommandSyntaxException {
			return reader.readUnquotedString();
		}

		@Override
		public String toString() {
			return "category()";
		}

		@Override
		public Collection<String> getExamples() {
			return Collections.emptyList();
		}
	}
}
