// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public boolean field_70122_E;
    public boolean field_70123_F;
    public boolean field_70171_ac;
    private boolean sneaking;
    private final UUID uuid = UUID.randomUUID();

    /**
     * Only stores the world in this stub; the host's constructor also sets an entity id, a size
     * and a data manager, among others.
     */
    public Entity(World world) {
        field_70170_p = world;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    public UUID func_110124_au() {
        return uuid;
    }

    public boolean func_70090_H() {
        return field_70171_ac;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** The unit vector along which the entity looks, from its yaw and pitch in degrees. */
    public Vec3d func_70040_Z() {
        // Double-precision Math.sin and Math.cos here, where the host goes through float lookup
        // tables, so its vector can differ slightly. Yaw 90 with pitch 0 gives (-1, 0, about
        // 6e-17).
        double yaw = Math.toRadians(field_70177_z);
        double pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
}
