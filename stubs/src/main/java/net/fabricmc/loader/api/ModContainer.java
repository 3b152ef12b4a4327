// Stand-in for Fabric Loader's ModContainer: one loaded mod.
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModMetadata;

public interface ModContainer {
    ModMetadata getMetadata();

    /** The root of the mod's files (the classpath root holding its fabric.mod.json). */
    java.nio.file.Path getRoot();
}
