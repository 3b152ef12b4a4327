package org.branedor.coreutils.config;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply parseConfigFile and fill data; this class owns the file path and its change
 * stamp.
 */
public abstract class AbstractConfigManager<T>{
    @NotNull
    private final File FILE_PATH;

    public @Nullable T data = null;

    /**
     * -1 matches no lastModified value, so hasChanged stays true until updateLastChanged records a
     * stamp.
     */
    private long lastChanged = -1;

    /**
     * The ConfigFile holder, you should make this as a singleton if possible.
     * <p>
     * Your loading method should check for {@link #isNotLoaded()} and populate data field if the
     * current config file didn't load correctly or {@link #hasChanged()} has returned true.
     *
     * @param modID The config manager folder
     * @param relativeFilePath The relative path of the config file
     */
    public AbstractConfigManager(@NotNull String modID, @NotNull String relativeFilePath){
        // Resolved once: config dir, then modID, then the relative path. For example, "coreutils"
        // and "main.ini" give <configDir>/coreutils/main.ini.
        FILE_PATH = ConfigAPI.getModConfigPath(modID).resolve(relativeFilePath).toFile();
    }

    /**
     * [REQUIRED METHOD]
     * <p>
     * A config file parser that should try to assign a valid config for the content of the config file.
     * If the server fails to do that it should assign {@link #data} with default values instead.
     *
     * @param content The read file
     */
    protected abstract void parseConfigFile(@NotNull String content);

    /**
     * Load configuration file and, if file doesn't exist, creates it.
     * Pass the default file contents.
     */
    public void loadConfigFile(@NotNull String defaultFileContent){
        // A missing file is created with the default first. If creation fails, the read still
        // falls back to defaultFileContent, so parseConfigFile always gets text. lastChanged is
        // not updated by loading.
        if (!FILE_PATH.exists()) {
            tryCreateFile(defaultFileContent);
        }

        // File found, reading
        parseConfigFile(readRawFile(defaultFileContent));
    }

    /**
     * Check if {@link #data} has been initialized (loading has been you will need to call again the loading function if this return 'false'.)
     *
     * @return true if data != null, false otherwise
     */
    public boolean isLoaded(){
        return data != null;
    }

    /**
     * Check if {@link #data} is initialized (loading has not been). If this return 'true' you will need to call again the loading function.
     *
     * @return true if data == null, false otherwise
     */
    @SuppressWarnings("unused")
    public boolean isNotLoaded(){
        return data == null;
    }

    /**
     * Tries to create the config file, if missing.
     * <p>
     * Files get created with default content.
     */
    public void tryCreateFile(@NotNull String defaultFileContent){
        FileAPI.tryCreateFile(FILE_PATH, defaultFileContent);
    }

    /**
     * Write in the current file.
     * If the file doesn't exist, it will create it with all directories.
     *
     * @param newContent New file content
     */
    public void writeOnFile(@NotNull String newContent) {
        // Creating first makes the parent directories that tryWriteOnFile does not make; on a new
        // file the content is written twice. The write moves lastModified, so hasChanged turns
        // true afterwards.
        tryCreateFile(newContent);
        FileAPI.tryWriteOnFile(FILE_PATH, newContent);
    }

    /**
     * Read the current file.
     *
     * @return File content or empty string (if the file doesn't exist or other errors occur)
     */
    public @NotNull String readRawFile(){
        return readRawFile("");
    }

    /**
     * Read the current file.
     *
     * @return File content or defaultValue (if the file doesn't exist or other errors occur)
     */
    public @NotNull String readRawFile(@NotNull String defaultValue){
        return FileAPI.tryReadFile(FILE_PATH, defaultValue);
    }

    /**
     * This function brutally updates the current lastChange value
     * <p>
     * If you call this function the {@link #data} will not update untill you change the configFile
     */
    @SuppressWarnings("unused")
    public void updateLastChanged(){
        // File.lastModified gives 0 for a missing file, so recording while no file exists keeps
        // hasChanged false until the file appears.
        lastChanged = FILE_PATH.lastModified();
    }

    /**
     * DO NOT OVERRIDE
     * <p>
     * Checks if the manager needs to update the config or not.
     *
     * @return true if needs to update or if data isn't initialized yet, false otherwise
     */
    public boolean hasChanged(){
        // data == null short-circuits, so an unparsed config reports a change without touching the
        // file.
        return data == null || lastChanged != FILE_PATH.lastModified();
    }
}
