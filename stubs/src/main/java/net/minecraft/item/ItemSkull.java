// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.item;

/**
 * Skulls are named by their damage value.
 */
public class ItemSkull extends Item {
    private static final String[] SKULL_TYPES = {"skeleton", "wither", "zombie", "char", "creeper", "dragon"};

    @Override
    public String func_77667_c(ItemStack stack) {
        int type = stack.func_77952_i();
        return "item.skull." + SKULL_TYPES[type < 0 || type >= SKULL_TYPES.length ? 0 : type];
    }
}
