// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends EntityPlayer {
    public EntityOtherPlayerMP(World world) {
        super(world);
    }
}
