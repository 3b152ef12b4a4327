/*
 * Runs a login-time check of the client's mods, with the server and client halves talking over the
 * "mod_list" channel. When the query starts, the server sends the configured blocked entries that
 * look like class paths. The client probes each one with Class.forName and answers with a flag,
 * then either the names it found or all of its loaded mod IDs. The server rejects the player
 * through handler.method_14380 if the flag is set or any mod ID is blocked. register runs on the
 * server and registerClient on the client, so both sides must keep the same wire layout.
 */
package com.selvavia.elysium.network;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.mixin.ServerLoginNetworkHandlerMixin;
import com.selvavia.elysium.util.Const;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import me.lucko.fabric.api.permissions.v0.Permissions;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerLoginConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerLoginNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3248;
import net.minecraft.class_635;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class ElysiumNetworking {

	public static void register() {
		ServerLoginNetworking.registerGlobalReceiver( Const.getId( "mod_list" ), ElysiumNetworking::onModListResponse );
		ServerLoginConnectionEvents.QUERY_START.register(
			( handler, server, sender, synchronizer ) -> {
				// With the feature off, no query is sent, so the client handler never runs and no
				// response arrives.
				if ( !Config.get().features.modListCheck ) return;
				// classes checks

				List<String> classes = Config.get().blockedMods.stream()
					// skip if not a valid path
					.filter( it -> it.split("\\.", 3).length == 3 )
					.toList();
				var buf = PacketByteBufs.create();
				// The count goes first because onModListRequest reads one int and then loops that
				// many times.
				buf.writeInt( classes.size() );
				classes.forEach( buf::method_10814 );
				sender.sendPacket( Const.getId( "mod_list" ), buf );
			}
		);
		Elysium.LOGGER.info( "[Elysium] Registered networking server stuff" );
	}

	public static void registerClient() {
		ClientLoginNetworking.registerGlobalReceiver( Const.getId( "mod_list" ), ElysiumNetworking::onModListRequest );
		Elysium.LOGGER.info( "[Elysium] Registered networking client stuff" );
	}

	private static void onModListResponse(
		MinecraftServer server,
		class_3248 handler,
		boolean understood,
		class_2540 buf,
		ServerLoginNetworking.LoginSynchronizer synchronizer,
		PacketSender responseSender
	) {
		// The flag is false when the client has no receiver for the channel; such players pass
		// without a check.
		if ( !understood ) return;
		if ( !Config.get().features.modListCheck ) return;
		// join blocks until the permission lookup completes; a true result skips every check
		// below.
		if ( Permissions.check( ((ServerLoginNetworkHandlerMixin) handler).getProfile(), "elysium.bypass_mod_check" ).join() ) return;

		// blockedMods feeds both the class-path query and this mod-ID match, and mods::contains
		// needs each entry to equal a mod ID exactly.
		List<String> mods = Config.get().blockedMods;

		// anticheat checks
		boolean failedClassCheck = buf.readBoolean();
		if ( failedClassCheck ) {
			// Reads the list of found class names that the client wrote with method_34062 after a
			// true flag.
			var culpritClasses = buf.method_34068( ArrayList::new, class_2540::method_19772 );

			Elysium.LOGGER.info(
					"[Elysium] Player connecting from `{}` failed the class check, found classes: {}",
					handler.method_2872().method_10755(),
					culpritClasses
			);

			handler.method_14380( class_2561.method_43471( "text.elysium.class_check_failed" ) );
			// the client sends no mod list after a failed class check
			return;
		}

		// Block blocked mods
		List<String> invalid = buf.method_34068( ArrayList::new, class_2540::method_19772 )
				.stream()
				.filter( mods::contains )
				.toList();

		// If no reported mod ID is blocked, the method returns without calling method_14380.
		if ( invalid.isEmpty() ) return;
		// if there are invalid entries, disconnect player
		Elysium.LOGGER.info(
			"[Elysium] Player connecting from `{}` failed the mod list check, found mods: {}",
			handler.method_2872().method_10755(),
			invalid
		);

		// With invalid = ["x", "y"], the joined argument is "x\n- y"; join puts the separator only
		// between items.
		handler.method_14380( class_2561.method_43469( "text.elysium.mod_check_failed", String.join( "\n- ", invalid ) ) );
	}

	private static CompletableFuture<@Nullable class_2540> onModListRequest(
		class_310 client,
		class_635 handler,
		class_2540 buf,
		Consumer<GenericFutureListener<? extends Future<? super Void>>> listenerAdder
	) {
		int count = buf.readInt();
		ArrayList<String> classes = new ArrayList<>();
		for ( int i = 0; i < count; i++ )
			classes.add( buf.method_19772() );

		Elysium.LOGGER.info( "[Elysium] Requested to check for the following classes: {}", classes );

		class_2540 send = PacketByteBufs.create();
		// Keeps a name only when the class loads, so "invalid" holds the blocked classes that are
		// present.
		var invalid = classes.stream().filter( it -> {
			try {
				// Passing false loads the class without initializing it, so its static
				// initializers don't run.
				Class.forName(
					it,
					false,
					FabricLoader.class.getClassLoader()
				);
				return true;
			} catch (ClassNotFoundException e) {
				return false;
			}
		} ).toList();

		// The server reads this boolean first and then expects the list that matches it.
		send.writeBoolean( !invalid.isEmpty() );
		if ( !invalid.isEmpty() ) {
			send.method_34062(
				invalid,
				class_2540::method_10814
			);
		} else {
			send.method_34062(
				FabricLoader.getInstance().getAllMods()
					.stream()
					.map( ModContainer::getMetadata )
					.map( ModMetadata::getId )
					.toList(),
				class_2540::method_10814
			);
		}

		// The reply is already built, so the future is completed right away.
		return CompletableFuture.completedFuture( send );
	}
}
