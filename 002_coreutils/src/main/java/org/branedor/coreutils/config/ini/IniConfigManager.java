package org.branedor.coreutils.config.ini;

import java.util.ArrayList;

import net.minecraft.class_3545;

import org.jetbrains.annotations.NotNull;
import org.branedor.coreutils.config.AbstractConfigManager;
import org.branedor.coreutils.config.LexerHelper;

public class IniConfigManager extends AbstractConfigManager<IniConfig> {

    public IniConfigManager(@NotNull String modID, @NotNull String relativeFilePath) {
        super(modID, relativeFilePath);
    }

    /**
     * Parses the contents of config file, if config file was not changed, it exits.
     */
    @Override
    public void parseConfigFile(@NotNull String fileInput) {
        //If the file hasn't been changed since the last parse, don't parse the file.
        if (!hasChanged()) return;
        updateLastChanged();
        //validLines is the lines with no surrounding whitespace, comments or carriage return characters
        ArrayList<String> validLines = new ArrayList<>();
        for (String line : fileInput.split("\n")) {
            // trim already drops a trailing \r; the replace also removes any inside the line.
            // Lines that are neither a header nor contain '=' are dropped without error.
            String tmp = line.trim().replace("\r", "");
            //If the current line is empty or starts with either character, ignore that given line, otherwise add it to valid lines.
            if (!tmp.isEmpty() && !tmp.startsWith(";") && !tmp.startsWith("#") && (tmp.startsWith("[") || tmp.contains("="))) validLines.add(tmp);
        }

        // A fresh config is built and assigned only at the end, so keys removed from the file do
        // not survive a reparse.
        IniConfig cfg = new IniConfig();
        //Parse each line, creating categories along the way.
        for (String clearLine : validLines) {
            // Headers are checked first, so "[a=b]" opens a category instead of being read as a
            // key.
            if (clearLine.startsWith("[")) {
                cfg.addCategory(getClearCategoryName(clearLine));
            } else if (clearLine.contains("=")) {
                // Splits at the first '=', so values may contain '='; "a=b=c" gives key "a" and
                // value "b=c".
                int indexOfEquals = clearLine.indexOf('=');
                String key = clearLine.substring(0, indexOfEquals).trim();
                class_3545<LexerHelper.TYPE, Object> value = LexerHelper.getTypedDataOf(clearLine.substring(indexOfEquals + 1).trim());
                cfg.addToLast(key, value);
            }
        }
        data = cfg;
    }

    private String getClearCategoryName(String rawName) {
        char[] tmp = rawName.toCharArray();
        // Starts after '[' and stops at the first ']'; "[video] ;x" gives "video", and with no ']'
        // everything after '[' is used.
        int i = 1;
        for (; i < tmp.length; i++) {if (tmp[i] == ']') break;};
        return rawName.substring(1, i);
    }

}
