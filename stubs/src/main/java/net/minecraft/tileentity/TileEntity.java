// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.tileentity;

public class TileEntity {
}
