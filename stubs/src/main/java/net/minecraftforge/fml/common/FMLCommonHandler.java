// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.fml.common;

import net.minecraft.network.INetHandler;
import net.minecraft.util.IThreadListener;

public class FMLCommonHandler {
    private static final FMLCommonHandler instance = new FMLCommonHandler();

    public static FMLCommonHandler instance() {
        return instance;
    }

    /** The thread that owns the connection's world: here the only one, so a task runs at once. */
    public IThreadListener getWorldThread(INetHandler net) {
        return Runnable::run;
    }
}
