// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util;

public interface IThreadListener {
    void func_152344_a(Runnable task);
}
