// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util;

public class MovementInput {
    public boolean field_78901_c;
}
