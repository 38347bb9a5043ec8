// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.network.NetHandlerPlayServer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final RenderManager renderManager = new RenderManager();
    /** The integrated server's end of the local client's connection. */
    public NetHandlerPlayServer serverConnection;

    public static Minecraft func_71410_x() {
        return instance;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }
}
