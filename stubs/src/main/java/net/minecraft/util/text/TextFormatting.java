// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only seven of Minecraft's formatting codes.
     */
    BLACK('0'), DARK_RED('4'), GOLD('6'), BLUE('9'), AQUA('b'), LIGHT_PURPLE('d'), WHITE('f');

    private final char code;

    TextFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
