// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The en_us lang entries of minecraft and of each loaded mod, shared by both I18n classes.
 */
public class LanguageMap {
    private static final Map<String, String> entries = new HashMap<>();

    static {
        inject(LanguageMap.class.getResourceAsStream("/assets/minecraft/lang/en_us.lang"));
    }

    public static void inject(InputStream in) {
        if (in == null) {return;}
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            reader.lines().filter(line -> !line.startsWith("#") && line.contains("="))
                    .forEach(line -> entries.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** An unknown key comes back as itself, formatted with the arguments. */
    public static String translate(String key, Object... args) {
        return String.format(entries.getOrDefault(key, key), args);
    }
}
