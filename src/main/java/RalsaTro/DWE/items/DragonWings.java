/*
 * Defines the wings as armor of the mod's wing material. Constructing one names it, puts it in the
 * mod's creative tab and appends it to ItemRegistry.ITEMS; registerModels binds it to its
 * inventory model, and getArmorModel leaves the worn model to the proxy.
 */
package RalsaTro.DWE.items;

import RalsaTro.DWE.common.ModMain;
import RalsaTro.DWE.common.registry.MainRegistry;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;

/**
 * The wings, worn in the chest slot.
 */
public class DragonWings extends ItemArmor implements ModelItem {
    public DragonWings() {
        super(ItemRegistry.MAT_DRAGONWING, 0, EntityEquipmentSlot.CHEST);
        setRegistryName(ModMain.MODID, "dragonwings");
        func_77655_b(ModMain.MODID + ".dragonwings");
        func_77637_a(MainRegistry.tab);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }

    @Override
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped _default) {
        // Ignores all four arguments and asks the proxy for model 0, which ClientTest expects to
        // be one shared ModelDragonWings instance.
        return ModMain.proxy.getArmorModel(0);
    }
}
