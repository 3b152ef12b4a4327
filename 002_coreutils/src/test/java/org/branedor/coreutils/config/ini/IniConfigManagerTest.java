/*
 * Tests IniConfigManager, made by ConfigAPI.newIniConfig, on real files under the coreutils-test
 * mod config folder rather than a temporary one. fresh deletes the named file so that each test
 * starts with none. The tests show that loadConfigFile writes its text only when the file is
 * missing and otherwise parses what the file holds. They also show that hasChanged turns false
 * after a load and stays false until the file's time moves.
 */
package org.branedor.coreutils.config.ini;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.branedor.coreutils.config.ConfigAPI;
import org.junit.jupiter.api.Test;

class IniConfigManagerTest {
    static File fresh(String name) throws IOException {
        File f = ConfigAPI.getModConfigPath("coreutils-test").resolve(name).toFile();
        Files.deleteIfExists(f.toPath());
        return f;
    }

    @Test
    void loadCreatesTheFileAndParsesEveryType() throws IOException {
        File f = fresh("load.ini");
        String text = "; k=1\ntop=1\n[a] ; note\r\nb=true\ni=-7\nl=3000000000\nf=2.5\ns=\"x = y\" ; c\njunk line\nw=word\n  [b]\ni=1\ni=2\n";
        IniConfigManager m = ConfigAPI.newIniConfig("coreutils-test", "load.ini");
        m.loadConfigFile(text);
        IniConfig.Data a = m.data.getCategoryOrGlobal("a");
        // These checks show that an unknown category falls back to the global one and a commented
        // line is no key. An unquoted word or a value of another type gives the default, and a
        // repeated key keeps its last value.
        assertAll(
                () -> assertEquals(text, Files.readString(f.toPath())),
                () -> assertEquals(1, m.data.getGlobalCategory().getIntOrDefault("top", 0)),
                () -> assertEquals(1, m.data.getCategoryOrGlobal("unknown").getIntOrDefault("top", 0)),
                () -> assertEquals(0, m.data.getGlobalCategory().getIntOrDefault("; k", 0)),
                () -> assertTrue(a.getBoolOrDefault("b", false)),
                () -> assertEquals(-7, a.getIntOrDefault("i", 0)),
                () -> assertEquals(3000000000L, a.getLongOrDefault("l", 0)),
                () -> assertEquals(2.5f, a.getFloatOrDefault("f", 0)),
                () -> assertEquals("x = y", a.getStringOrDefault("s", "")),
                () -> assertEquals("d", a.getStringOrDefault("w", "d")),
                () -> assertEquals(9, a.getIntOrDefault("b", 9)),
                () -> assertEquals(9, a.getIntOrDefault("missing", 9)),
                () -> assertEquals(2, m.data.getCategoryOrGlobal("b").getIntOrDefault("i", 0)));
    }

    @Test
    void reloadsOnlyAfterTheFileChanges() throws IOException {
        File f = fresh("reload.ini");
        IniConfigManager m = ConfigAPI.newIniConfig("coreutils-test", "reload.ini");
        assertTrue(m.hasChanged());
        m.loadConfigFile("k=1");
        m.parseConfigFile("k=3");
        assertFalse(m.hasChanged());
        assertEquals(1, m.data.getGlobalCategory().getIntOrDefault("k", 0));
        m.writeOnFile("k=2");
        // The modification time is pushed 10 seconds ahead before hasChanged must turn true, so
        // the test does not rely on the write alone changing it.
        assertTrue(f.setLastModified(f.lastModified() + 10_000));
        assertTrue(m.hasChanged());
        m.loadConfigFile("k=1");
        assertFalse(m.hasChanged());
        assertEquals(2, m.data.getGlobalCategory().getIntOrDefault("k", 0));
    }
}
