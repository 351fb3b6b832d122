// Stand-in for Minecraft's Language: the translations the host loads from a lang file.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    // Reads the flat "key": "text" pairs of a lang JSON file.
    public static void load(String json) {
        Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (m.find()) TRANSLATIONS.put(m.group(1), m.group(2).replace("\\\"", "\""));
    }

    public static String get(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
