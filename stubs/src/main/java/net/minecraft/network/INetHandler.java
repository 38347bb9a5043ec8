// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.network;

public interface INetHandler {
}
