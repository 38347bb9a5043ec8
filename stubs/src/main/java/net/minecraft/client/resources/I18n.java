// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.resources;

import net.minecraft.util.text.translation.LanguageMap;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return LanguageMap.translate(key, args);
    }
}
