// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }

    public void func_184847_M() {
        elytraFlying = true;
    }
}
