// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class RenderManager {
    private final Map<String, RenderPlayer> skinMap = new HashMap<>();

    public RenderManager() {
        skinMap.put("default", new RenderPlayer());
        // Built the same as default in this stub; the host gives the slim renderer thinner arms.
        skinMap.put("slim", new RenderPlayer());
    }

    public Map<String, RenderPlayer> getSkinMap() {
        return skinMap;
    }
}
