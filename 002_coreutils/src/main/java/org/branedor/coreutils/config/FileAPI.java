package org.branedor.coreutils.config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import net.minecraft.class_156;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.branedor.coreutils.Coreutils;

public class FileAPI {

    /**
     * Open file in the default file explorer application
     * @param path A real path (directories will get opened as well.)
     */
    public static void openInExplorer(Path path){
        // Missing paths are ignored without logging.
        if(Files.exists(path)) {
            class_156.method_668().method_673(path.toUri());
        }
    }

    /**
     * Returns user home path.
     *
     * @return Home path or null (if the path is unreachable).
     */
    public static @Nullable String getHomeDir() {
            try {
                // Null is also returned when the property is unset; only a thrown exception gets
                // logged.
                return System.getProperty("user.home");
            } catch (Exception e) {
                Coreutils.LOGGER.error("[FileAPI] Can't access user home", e);
            }
            return null;
    }

    /**
     * Creates a file with an empty string if it doesn't exist, in any other case it does nothing
     *
     * @param file Target file
     * @return True if the operation was successful, false if failed
     */
    public static boolean tryCreateFile(@NotNull File file) {
        return tryCreateFile(file, "");
    }

    /**
     * Creates a file with a defaultFileContent if it doesn't exist, in any other case it does nothing
     *
     * @param file Target file
     * @return True if the operation was successful, false if failed
     */
    public static boolean tryCreateFile(@NotNull File file, @NotNull String defaultFileContent) {
        try {
            // An existing file is left untouched and still counts as success. Directories come
            // first because createFile needs the parent present.
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
                // If the file appears between the exists check and this call, createFile throws,
                // and the method logs and returns false.
                Files.createFile(file.toPath());
                Files.writeString(file.toPath(), defaultFileContent);
            }
            return true;
        } catch (Exception e) {
            Coreutils.LOGGER.error("[FileAPI] Failed to create file '{}'\n{}", file.getName(), e);
            return false;
        }
    }

    /**
     * Write on a file. If the file doesn't exist, it gets created.
     *
     * @param file       The target file.
     * @param newContent File content to write.
     */
    public static boolean tryWriteOnFile(@NotNull File file, @NotNull String newContent) {
        try {
            // Parent directories are not created here, so a missing folder makes this return
            // false. An existing file's content is replaced.
            Files.writeString(file.toPath(), newContent);
            return true;
        } catch (Exception e) {
            Coreutils.LOGGER.error("[FileAPI] Failed to write content on file '{}'\n{}", file.getName(), e);
            return false;
        }
    }

    /**
     * Read a file content, or instead returns 'defaultContent' if the file couldn't be read.
     *
     * @param file           The target file.
     * @param defaultContent Default content to return (if the content of the file cannot be returned)
     * @return The String read or defaultContent (if failed)
     */
    public static @NotNull String tryReadFile(@NotNull File file, String defaultContent) {
        // An empty file returns "", not defaultContent; only a missing or unreadable file gives
        // the default.
        String str = tryReadFile(file);
        return (str == null) ? defaultContent : str;
    }

    /**
     * Read a file content or returns null if couldn't read the content.
     *
     * @return The String read or null if couldn't read the content.
     */
    public static @Nullable String tryReadFile(@NotNull File file) {
        try {
            // The exists check keeps a missing file from being logged as an error.
            return file.exists() ? Files.readString(file.toPath()) : null;
        } catch (Exception e) {
            Coreutils.LOGGER.error("[FileAPI] Failed to read content of file '{}'\n{}", file.getName(), e);
        }
        return null;
    }

    /**
     * Copy a file.
     * <p>
     * If the 'to' file doesn't exist it copies, else it overrides (if (replaceIfExist)) or fails and returns false.
     * If the folder doesn't exist it creates all needed folder.
     *
     * @param to The target file path
     * @param from Is a file
     */
    public static boolean tryCopyFile(@NotNull File from, @NotNull Path to, boolean replaceIfExist) {

        try{
            if(!from.isFile()) return false; // is not a file

            // When `to` exists and replaceIfExist is false, the final plain Files.copy throws
            // FileAlreadyExistsException. That is logged as an error and false is returned.
            if (!Files.exists(to)){
                // Needed because 'to' parent dir may not exist
                //noinspection ResultOfMethodCallIgnored
                Files.createDirectories(to.toAbsolutePath().toFile().getParentFile().toPath());

                // Parents are made only in this branch; in the other two `to` already exists, so
                // its parent does too.
                Files.copy(from.toPath(), to, StandardCopyOption.REPLACE_EXISTING);
            }
            else if(replaceIfExist) {
                // File to and replace
                Files.copy(from.toPath(), to, StandardCopyOption.REPLACE_EXISTING);
            }
            else{
                // File to and don't replace
                Files.copy(from.toPath(), to);
            }

            return true;
        }catch (Exception e){
            Coreutils.LOGGER.error("[FileAPI] Failed to copy content of file '{}'\n{}", from.getName(), e);
        }

        return false;
    }

    /**
     * Tries to copy a dir into another dir, all children will be copied as well with the same logic as {@link #tryCopyFile(File, Path, boolean)}.
     * <p>
     * If 'to' dir does not exist, all dirs will be created.
     *
     * @param from Is a dir
     * @param to If 'from' a dir, then is a dir
     */
    public static boolean tryCopyDir(@NotNull File from, @NotNull Path to, boolean replaceIfExist) {

        try{
            if(!from.isDirectory() || !from.exists()) return false; // is not a directory

            if(!Files.exists(to))
                //noinspection ResultOfMethodCallIgnored
                Files.createDirectories(to);

            // A null listing is still reported as success, with nothing copied.
            File[] content = from.listFiles();
            if(content == null) return true; // directory couldn't be listed

            // Child results are ignored, so a failed child is only logged and the loop goes on.
            // True means the top directory existed and was listed.
            for(final File file : content){
                Path target = to.resolve(file.getName());

                // Subdirectories recurse with the same replaceIfExist, so the whole tree follows
                // one replace policy.
                if(file.isDirectory()){
                    // copy the child directory recursively
                    tryCopyDir(file, target, replaceIfExist);


                }
                else{
                    tryCopyFile(file, target, replaceIfExist);
                }
            }
            return true;
        }catch (Exception e){
            Coreutils.LOGGER.error("[FileAPI] Failed to copy content of dir '{}' to '{}'\n{}", from.getName(), to.getFileName(), e);
        }

        return false;
    }
}
