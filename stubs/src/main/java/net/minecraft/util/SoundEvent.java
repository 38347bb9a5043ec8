// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.util;

public class SoundEvent {
    public final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundName) {
        this.soundName = soundName;
    }
}
