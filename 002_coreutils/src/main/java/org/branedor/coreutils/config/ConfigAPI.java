package org.branedor.coreutils.config;

import java.io.File;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

import org.jetbrains.annotations.NotNull;
import org.branedor.coreutils.config.ini.IniConfigManager;

/**
 * This class contains a config milestones defaults.
 */
public class ConfigAPI {

    /**
     * Copy a File/Dir in tmp dir.
     * <p>
     * If the 'to' files don't exist it copies them, else it overrides them (if (replaceIfExist)) or leaves them untouched.
     * If the folder doesn't exist it creates all needed folder.
     * If a from file doesn't exist, nothing gets copied.
     *
     * @param to Is a directory
     * @param from Can be 1...n files/dirs
     */
    public static void exportConfigsBackup(Path to, boolean replaceIfExist, Path... from){

        // Each source keeps its own name under `to`: config/a/x.ini is copied to to/x.ini.
        // Anything that is not a regular file, a missing path included, goes to tryCopyDir, which
        // returns false for non-directories.
        for(Path path : from){
            if(path.toFile().isFile()){
                // From is a file
                FileAPI.tryCopyFile(path.toFile(), to.resolve(path.getFileName()), replaceIfExist);
            }else{
                // From is a dir
                FileAPI.tryCopyDir(path.toFile(), to.resolve(path.getFileName()), replaceIfExist);
            }
        }
    }

    /**
     * Copies the configuration from the tmp dir ('from') to the destination folder ('to')
     *
     * @param from Can be a file/dir
     * @param to If 'from' is file, is a file/dir, else if 'from' is a dir, is a dir
     * @param replaceIfExist Replace if 'to' exists
     */
    public static void importConfigsBackup(Path from, Path to, boolean replaceIfExist){
        // Unlike the export, `to` is the exact target path, not the folder to put the source in.
        File fromFile = from.toFile();

        if(fromFile.isDirectory()){
            // Is a directory
            FileAPI.tryCopyDir(fromFile, to, replaceIfExist);
            return;
        }

        // Is a single file
        FileAPI.tryCopyFile(fromFile, to, replaceIfExist);
    }

    /**
     * Create an IniConfigManager instance.
     *
     * @param modID The config manager folder
     * @param relativeFilePath The relative path of the config file
     * @return A new InicConfigManager reference
     */
    public static IniConfigManager newIniConfig(String modID, String relativeFilePath){
        return new IniConfigManager(modID, relativeFilePath);
    }

    public static Path getFabricConfigPath(){
        return FabricLoader.getInstance().getConfigDir();
    }

    public static Path getModConfigPath(@NotNull String folderName){
        // The folder is not created here; it appears only when a file under it is created.
        return FabricLoader.getInstance().getConfigDir().resolve(folderName);
    }
}
