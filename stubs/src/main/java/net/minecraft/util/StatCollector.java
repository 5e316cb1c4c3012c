// Stand-in for the game (Minecraft 1.7.10 with Forge), which cannot be had here; see README.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatCollector {
    private static final Map<String, String> translations = new HashMap<String, String>();

    /**
     * Adds the key=value lines of a lang file.
     */
    public static void inject(InputStream lang) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            int split = line.indexOf('=');
            if (split > 0 && !line.startsWith("#"))
                translations.put(line.substring(0, split), line.substring(split + 1));
        }
    }

    /**
     * The key itself when it has no translation.
     */
    public static String func_74838_a(String key) {
        String value = translations.get(key);
        return value == null ? key : value;
    }

    public static String func_74837_a(String key, Object... args) {
        return String.format(func_74838_a(key), args);
    }
}
