// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MovementInput;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public final MovementInput field_71158_b = new MovementInput();

    /**
     * Needs only a world in this stub; the host's constructor also takes the client, its
     * connection, statistics and recipe book.
     */
    public EntityPlayerSP(World world) {
        super(world);
    }
}
