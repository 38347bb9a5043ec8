// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * Draws nothing: it keeps its layers, calls them when a player is drawn, and keeps the last bound texture.
 */
public class RenderPlayer {
    public final List<LayerRenderer<EntityLivingBase>> field_177097_h = new ArrayList<>();
    public ResourceLocation boundTexture;

    public boolean func_177094_a(LayerRenderer<EntityLivingBase> layer) {
        return field_177097_h.add(layer);
    }

    public void func_110776_a(ResourceLocation texture) {
        boundTexture = texture;
    }

    public void func_76986_a(EntityPlayer player, double x, double y, double z, float yaw, float partialTicks) {
        for (LayerRenderer<EntityLivingBase> layer : field_177097_h) {
            layer.func_177141_a(player, 0F, 0F, partialTicks, 0F, 0F, 0F, 0.0625F);
        }
    }
}
