/*
 * Exercises FileAPI's file helpers and ConfigAPI's backup export and import inside a JUnit
 * temporary folder, then reads the results back with java.nio Files. Each test builds its own tree
 * under dir, so no test depends on another. The cases set out the contract: creating a file makes
 * its missing parent folders, copies overwrite only when their flag is true, and failures come
 * back as false, null or the given default instead of exceptions.
 */
package org.branedor.coreutils.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileAPITest {
    @TempDir
    Path dir;

    @Test
    void createsWritesAndReadsAFile() {
        File f = dir.resolve("a/b/c.txt").toFile();
        File empty = dir.resolve("empty").toFile();
        assertTrue(FileAPI.tryCreateFile(f, "one"));
        // Creating a file that already exists still returns true but keeps the old content, as the
        // later read of "one" shows.
        assertTrue(FileAPI.tryCreateFile(f, "two"));
        assertEquals("one", FileAPI.tryReadFile(f));
        assertTrue(FileAPI.tryWriteOnFile(f, "three"));
        // Without content the file is created empty, and reading it gives "" rather than the
        // default.
        assertTrue(FileAPI.tryCreateFile(empty));
        assertAll(
                () -> assertEquals("three", FileAPI.tryReadFile(f, "def")),
                () -> assertEquals("", FileAPI.tryReadFile(empty, "def")));
    }

    @Test
    void copiesAFileAndAFolder() throws IOException {
        Files.createDirectories(dir.resolve("src/sub"));
        Files.writeString(dir.resolve("src/sub/x.txt"), "x");
        Path y = Files.writeString(dir.resolve("src/y.txt"), "y");
        Path out = dir.resolve("out/deep/y.txt");
        assertTrue(FileAPI.tryCopyFile(y.toFile(), out, false));
        Files.writeString(y, "y2");
        // With overwrite false the existing target is kept and the call returns false, even though
        // the source changed.
        assertFalse(FileAPI.tryCopyFile(y.toFile(), out, false));
        assertEquals("y", Files.readString(out));
        assertTrue(FileAPI.tryCopyFile(y.toFile(), out, true));
        assertEquals("y2", Files.readString(out));
        assertTrue(FileAPI.tryCopyDir(dir.resolve("src").toFile(), dir.resolve("copy"), false));
        assertAll(
                () -> assertEquals("x", Files.readString(dir.resolve("copy/sub/x.txt"))),
                () -> assertEquals("y2", Files.readString(dir.resolve("copy/y.txt"))));
    }

    @Test
    void exportsAndImportsABackup() throws IOException {
        Path mod = Files.createDirectories(dir.resolve("config/mod"));
        Files.writeString(mod.resolve("m.ini"), "k=1");
        Path single = Files.writeString(dir.resolve("config/a.ini"), "a=1");
        Path backup = dir.resolve("backup");
        // Each path lands in the backup folder under its own name, a folder together with its
        // contents; the missing path is skipped without an error.
        ConfigAPI.exportConfigsBackup(backup, false, single, mod, dir.resolve("config/missing"));
        assertAll(
                () -> assertEquals("a=1", Files.readString(backup.resolve("a.ini"))),
                () -> assertEquals("k=1", Files.readString(backup.resolve("mod/m.ini"))),
                () -> assertFalse(Files.exists(backup.resolve("missing"))));
        Files.writeString(backup.resolve("mod/m.ini"), "k=2");
        ConfigAPI.importConfigsBackup(backup.resolve("mod"), mod, true);
        // A single file may be restored under a different name.
        ConfigAPI.importConfigsBackup(backup.resolve("a.ini"), dir.resolve("restored.ini"), false);
        assertAll(
                () -> assertEquals("k=2", Files.readString(mod.resolve("m.ini"))),
                () -> assertEquals("a=1", Files.readString(dir.resolve("restored.ini"))));
    }

    @Test
    void failuresGiveFalseOrNull() throws IOException {
        // Unlike tryCreateFile, tryWriteOnFile does not make a missing parent folder, and none of
        // the failing calls below leaves anything at t.
        File missing = dir.resolve("missing").toFile();
        Path plain = Files.writeString(dir.resolve("plain"), "p");
        assertAll(
                () -> assertNull(FileAPI.tryReadFile(missing)),
                () -> assertEquals("def", FileAPI.tryReadFile(missing, "def")),
                () -> assertFalse(FileAPI.tryCopyFile(missing, dir.resolve("t"), true)),
                () -> assertFalse(FileAPI.tryCopyDir(plain.toFile(), dir.resolve("t"), true)),
                () -> assertFalse(FileAPI.tryCreateFile(plain.resolve("under").toFile(), "x")),
                () -> assertFalse(FileAPI.tryWriteOnFile(dir.resolve("no/f").toFile(), "x")),
                () -> assertDoesNotThrow(() -> ConfigAPI.importConfigsBackup(missing.toPath(), dir.resolve("t"), true)),
                () -> assertFalse(Files.exists(dir.resolve("t"))));
    }
}
