// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block {
    /**
     * Throws on every call in this stub; the host's method returns the block's hardness.
     */
    public float func_176195_g(IBlockState state, World world, BlockPos pos) {
        throw new UnsupportedOperationException("no blocks in this stand-in");
    }
}
