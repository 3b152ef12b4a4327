package org.branedor.coreutils.config.ini;

import java.util.HashMap;

import net.minecraft.class_3545;

import org.jetbrains.annotations.NotNull;
import org.branedor.coreutils.config.LexerHelper;

/**
 * This class handles anything related to the IniConfig.
 * It is a memory storage representation of the configuration file onto HashMaps and class_3545 for the ease of access.
 *
 */

public class IniConfig {

    //region INI Members
    private final HashMap<String, Data> entries = new HashMap<>();
    /**
     * Empty means no category has been opened yet; addToLast then starts a "global" category.
     */
    private String lastAccessed = ""; //creates a reference to the last accessed section/global.
    //endregion INI Members

    //region Methods
    public void addToLast(String key, class_3545<LexerHelper.TYPE, Object> value) {
        // Entries that come before any header land in "global", so a file with no headers still
        // yields readable values.
        if (lastAccessed.isEmpty()) {
            entries.put("global", new Data());
            lastAccessed = "global";
        }
        entries.get(lastAccessed).add(key, value);
    }

    /** Adds a category to the config, also sets the "lastAccessed" AKA current category */
    public void addCategory(String key) {
        // Adding a name that already exists replaces its earlier entries with an empty category.
        entries.put(key, new Data());
        lastAccessed = key;
    }

    /** Returns the requested category if it exists, or the global category if it doesn't */
    @NotNull
    public IniConfig.Data getCategoryOrGlobal(String categoryName) {
        // Unknown names fall back to "global", created on demand, so the result is never null.
        if (entries.get(categoryName) == null) {
            entries.computeIfAbsent("global", key -> {return new Data();});
            return entries.get("global");
        }
        return entries.get(categoryName);
    }

    /**
     * Creates "global" if it is absent, so callers never receive null.
     */
    @NotNull
    public Data getGlobalCategory() {
        entries.computeIfAbsent("global", key -> {return new Data();});
        return entries.get("global");
    }
    //endregion Methods

    /**
     * A basic representation of the contents of a given category.
     *
     */
    public static class Data {
        //region Data Members
        private final HashMap<String, class_3545<LexerHelper.TYPE, Object>> entries = new HashMap<>();
        //endregion Data Members

        //region Methods
        public void add(String key, class_3545<LexerHelper.TYPE, Object> value) {
            // A repeated key overwrites the earlier value, so the last assignment in the file
            // wins.
            entries.put(key, value);
        }

        public int getIntOrDefault(String id, int def) {
            class_3545<LexerHelper.TYPE, Object> res = entries.get(id);
            // A missing key returns def, and so does a key holding another type: a FLOAT entry is
            // not converted here.
            if (res != null && res.method_15442() == LexerHelper.TYPE.INT)
                return (int) res.method_15441();
            return def;
        }
        public long getLongOrDefault(String id, long def) {
            class_3545<LexerHelper.TYPE, Object> res = entries.get(id);
            if (res != null && res.method_15442() == LexerHelper.TYPE.LONG)
                return (long) res.method_15441();
            return def;
        }
        public boolean getBoolOrDefault(String id, boolean def) {
            class_3545<LexerHelper.TYPE, Object> res = entries.get(id);
            if (res != null && res.method_15442() == LexerHelper.TYPE.BOOL)
                return (boolean) res.method_15441();
            return def;
        }

        @NotNull
        public String getStringOrDefault(String id, String def) {
            class_3545<LexerHelper.TYPE, Object> res = entries.get(id);
            if (res != null && res.method_15442() == LexerHelper.TYPE.STRING)
                return (String) res.method_15441();
            return def;
        }
        public float getFloatOrDefault(String id, float def) {
            class_3545<LexerHelper.TYPE, Object> res = entries.get(id);
            if (res != null && res.method_15442() == LexerHelper.TYPE.FLOAT)
                return (float) res.method_15441();
            return def;
        }
        //endregion Methods
    }
}
