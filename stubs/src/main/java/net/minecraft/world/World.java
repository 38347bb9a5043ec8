// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

/**
 * A world without blocks: its random, its side, and the entities spawned in it.
 */
public class World {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<>();

    public World(boolean isRemote) {
        field_72995_K = isRemote;
    }

    public boolean func_72838_d(Entity entity) {
        return field_72996_f.add(entity);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return null;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        throw new UnsupportedOperationException("no blocks in this stand-in");
    }
}
