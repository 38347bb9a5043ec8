/*
 * Adds tooltip lines to armor whose DWE.dragonWings compound has the enabled key. An imbued
 * chestplate gets one line naming the wings and another naming the dragon-head skull. An imbued
 * helmet gets one line naming the skull, and armor in any other slot gets nothing.
 */
package RalsaTro.DWE.common.handler;

import RalsaTro.DWE.common.utils.Utils;
import RalsaTro.DWE.items.ItemRegistry;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TooltipHandler {
    @SubscribeEvent
    public void addWingInfo(ItemTooltipEvent event) {
        if(event.getItemStack().func_77973_b() instanceof ItemArmor && event.getItemStack().func_179543_a("DWE.dragonWings") != null && event.getItemStack().func_179543_a("DWE.dragonWings").func_74764_b("enabled")) {
            if(((ItemArmor) event.getItemStack().func_77973_b()).field_77881_a.equals(EntityEquipmentSlot.CHEST)) {
                // The inner translation fills the key's argument with the item's display name; the
                // outer call then receives the getFormattingForRarity prefix already joined to
                // that text.
                event.getToolTip().add(I18n.func_135052_a(Utils.getFormattingForRarity(5) + I18n.func_135052_a("messiah.dwe.isImbued", new ItemStack(ItemRegistry.DRAGON_WINGS).func_82833_r())));
                event.getToolTip().add(I18n.func_135052_a(Utils.getFormattingForRarity(3) + I18n.func_135052_a("messiah.dwe.equiphead", new ItemStack(Items.field_151144_bL, 1, 5).func_82833_r())));
            } else if(((ItemArmor) event.getItemStack().func_77973_b()).field_77881_a.equals(EntityEquipmentSlot.HEAD)) {
                event.getToolTip().add(I18n.func_135052_a(Utils.getFormattingForRarity(5) + I18n.func_135052_a("messiah.dwe.isImbued", "a " + new ItemStack(Items.field_151144_bL, 1, 5).func_82833_r())));
            }
        }
    }
}
