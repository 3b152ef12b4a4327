/*
 * Serves files stored on the classpath under a fixed root folder to Minecraft's resource loading,
 * by overriding the open, presence, listing and namespace hooks of class_3255. Every hook goes
 * through getResourceURL, which resolves "/" + root + "/" + filename with this class's class
 * loader, so presence checks, opens and directory walks all see the same tree. The two listing
 * methods turn the resolved URL into a filesystem Path and walk it with Files.walk. Logging of
 * each open and search depends on Config's logging.virtualResourcePack flag, which is read again
 * on every call.
 */
package com.selvavia.elysium.client;

import com.selvavia.elysium.Elysium;
import com.selvavia.elysium.config.Config;
import com.selvavia.elysium.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.class_151;
import net.minecraft.class_2960;
import net.minecraft.class_3255;
import net.minecraft.class_3264;
import net.minecraft.class_3266;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ElysiumResourcePack extends class_3255 {
	/**
	 * getResourceURL puts a slash on each side of this value, so a root of "pack" makes a lookup
	 * of filename resolve "/pack/" + filename.
	 */
	@NotNull private final String root;
	/**
	 * Returned unchanged by method_14409.
	 */
	@NotNull private final String name;

	public ElysiumResourcePack(@NotNull String name, @NotNull String root) {
		// The jar path from Util.getJarPath goes only to the superclass; every file access in this
		// class instead goes through classpath URLs from getResourceURL.
		super( Util.getJarPath().toFile() );
		this.name = name;
		this.root = root;
	}


	@Override
	protected InputStream method_14391(String filename) throws IOException {
		if  (Config.getData().logging.virtualResourcePack)
			Elysium.LOGGER.info("Minecraft is opening \"" + filename + "\"");
		URL resource = getResourceURL( filename );
		// A missing file raises class_3266, built from the inherited field_14181 and the filename,
		// rather than returning null; a stream that is returned belongs to the caller, who must
		// close it.
		if ( resource == null )
			throw new class_3266( field_14181, filename );
		return resource.openStream();
	}

	@Override
	public @NotNull String method_14409() {
		return this.name;
	}

	/**
	 * There is nothing to release: no stream is held between calls, and each Files.walk is closed
	 * by its try-with-resources.
	 */
	@Override
	public void close() {
	}

	@Override
	protected boolean method_14393(String filename) {
		// Uses the same URL lookup as method_14391, so true here means an open of the same name
		// will find the file.
		boolean hasFile = getResourceURL( filename ) != null;
		if  (Config.getData().logging.virtualResourcePack)
			Elysium.LOGGER.info("Minecraft is searching for \"{}\" (found: {})", filename, hasFile);
		return hasFile;
	}

	public Collection<class_2960> method_14408(class_3264 type, String namespace, String prefix, Predicate<class_2960> allowedPathPredicate) {
		ArrayList<class_2960> ids = new ArrayList<>();
		// The namespace folder sits directly under the folder named by type.method_14413(); if it
		// is absent, an empty list is returned.
		URL namespaceUrl = getResourceURL( type.method_14413() + "/" + namespace );
		if ( namespaceUrl == null )
			return ids;

		Path namespacePath = null;
		try {
			// Absolute and normalized so that relativize below yields paths relative to the
			// namespace folder.
			namespacePath = Path.of( namespaceUrl.toURI() ).toAbsolutePath().normalize();
		} catch ( URISyntaxException e) {
			Elysium.LOGGER.error( "Could not retrive resource", e );
		}
		try {
			try ( Stream<Path> walk = Files.walk( namespacePath ) ) {
				// Backslashes become slashes so that a slash-separated prefix still matches where
				// the separator is "\"; for example "textures\item\a.png" becomes
				// "textures/item/a.png" and yields the id (namespace, "textures/item/a.png").
				walk
					.filter( Files::isRegularFile )
					.map( namespacePath::relativize )
					.map( Path::toString )
					.map( it -> it.replace("\\", "/" ) )
					.filter( it -> it.startsWith( prefix ) )
					.forEach( s -> {
						try {
							class_2960 id = new class_2960( namespace, s );
							if ( allowedPathPredicate.test( id ) )
								ids.add( id );
						} catch (class_151 e) {
							Elysium.LOGGER.warn(e.getMessage());
						}
					});
			}
		} catch (IOException e) {
			// An IOException during the walk is logged, and the ids collected before it are still
			// returned.
			Elysium.LOGGER.warn("findResources at `" + namespacePath + "` in namespace `" + namespace + "`, root `" + this.root + "` failed!", e);
		}

		return ids;
	}

	@Override
	public Set<String> method_14406(class_3264 type) {
		HashSet<String> set = new HashSet<>();
		URL url = getResourceURL( type.method_14413() );

		if ( url == null )
			return set;

		Path path = null;
		try {
			path = Path.of( url.toURI() ).toAbsolutePath().normalize();
		} catch ( URISyntaxException e) {
			Elysium.LOGGER.error( "Could not retrive resource", e );
		}

		try {
			// Depth 2 plus the two filters keeps only direct child folders: the root itself
			// relativizes to an empty path, and second-level folders contain a separator.
			try ( Stream<Path> walk = Files.walk( path, 2 ) ) {
				walk
					.filter( Files::isDirectory )
					.map( path::relativize )
					.filter( it -> !it.toString().isEmpty() )
					.filter( it -> !it.toString().contains( File.separator ))
					.forEach( it -> {
						String namespace = it.toString();
						// Names with uppercase letters, such as "MyMod", go to method_14394 instead;
						// "mymod", "my_mod" and "mod2" are listed.
						if ( namespace.equals( namespace.toLowerCase( Locale.ROOT ) )) {
							set.add( namespace );
						} else {
							method_14394( namespace );
						}
					});
			}
			return set;
		} catch (IOException e) {
			// Unlike method_14408, an IOException here is rethrown unchecked instead of being
			// logged.
			throw new RuntimeException(e);
		}
	}

	@Nullable
	private URL getResourceURL( @NotNull String filename ) {
		// The leading slash makes the lookup absolute on the classpath instead of relative to this
		// class's package; the result is null when no such resource exists.
		return ElysiumResourcePack.class.getResource("/" + root + "/" + filename );
	}

}
