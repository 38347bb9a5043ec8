// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) {
        return LanguageMap.translate(key);
    }

    public static String func_74837_a(String key, Object... args) {
        return LanguageMap.translate(key, args);
    }
}
