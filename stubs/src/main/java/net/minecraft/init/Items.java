// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSkull;

/**
 * Plain new items, not from Minecraft's registry.
 */
public class Items {
    public static final Item field_190931_a = new Item();
    public static final Item field_151144_bL = new ItemSkull();
    public static final Item field_151068_bn = new Item();
    public static final Item field_185155_bH = new Item();
    public static final Item field_185156_bI = new Item();
}
