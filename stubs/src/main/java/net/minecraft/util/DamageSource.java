// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util;

/**
 * Only the type name; no flags.
 */
public class DamageSource {
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_188406_j = new DamageSource("flyIntoWall");
    public final String field_76373_n;

    public DamageSource(String damageType) {
        field_76373_n = damageType;
    }
}
