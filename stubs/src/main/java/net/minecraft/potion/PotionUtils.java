// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
        throw new UnsupportedOperationException("no potions in this stand-in");
    }
}
