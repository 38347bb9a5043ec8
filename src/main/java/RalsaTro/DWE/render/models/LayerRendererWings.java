/*
 * Draws an extra layer on players whose chest-slot stack has a "DWE.dragonWings" sub-tag
 * containing an "enabled" key. When that check passes, the layer binds the wings texture, then
 * renders the proxy's armor model at index 0 using the pose values it was given. Entities other
 * than players are skipped.
 */
package RalsaTro.DWE.render.models;

import RalsaTro.DWE.common.ModMain;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class LayerRendererWings implements LayerRenderer<EntityLivingBase> {

	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if(entity instanceof EntityPlayer){
			EntityPlayer p = (EntityPlayer)entity;
	
			if(checkDragonWing(p)){
				// The same texture is bound through both the default and slim renderers, and the
				// second bind is the one in effect when the model draws.
				Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default").func_110776_a(new ResourceLocation("dragonwingselytra", "textures/models/armor/dragonwings_layer_1.png"));
				Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim").func_110776_a(new ResourceLocation("dragonwingselytra", "textures/models/armor/dragonwings_layer_1.png"));
				ModMain.proxy.getArmorModel(0).func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
			}	
		}
		
	}

	@Override
	public boolean func_177142_b() {
		return false;
	}
	
	public boolean checkDragonWing(EntityPlayer player){
		if(player == null)
			return false;
		if(player.func_184582_a(EntityEquipmentSlot.CHEST) != null){
			ItemStack armorPiece = player.func_184582_a(EntityEquipmentSlot.CHEST);
			// Only the presence of the "enabled" key counts, not its stored value.
			if(armorPiece.func_179543_a("DWE.dragonWings") != null)
				if(armorPiece.func_179543_a("DWE.dragonWings").func_74764_b("enabled"))
					return true;
		}
		return false;	
	}
}
