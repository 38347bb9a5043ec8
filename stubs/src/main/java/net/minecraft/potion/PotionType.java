// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.potion;

public class PotionType {
    public static PotionType func_185168_a(String name) {
        throw new UnsupportedOperationException("no potions in this stand-in");
    }
}
