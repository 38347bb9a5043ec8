// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_191258_p = new SoundEvent(new ResourceLocation("minecraft", "item.armor.equip_generic"));
}
