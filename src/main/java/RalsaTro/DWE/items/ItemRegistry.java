/*
 * Holds static item state: a shared item list, a custom armor material, and the dragon-wings item
 * instance built from it.
 */
package RalsaTro.DWE.items;

import java.util.ArrayList;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

public class ItemRegistry {
	public static final ArrayList<Item> ITEMS = new ArrayList<>();
	
	/**
	 * Armor material with zero protection in all four slots, durability factor 15, enchantability
	 * 0 and toughness 1.0.
	 */
	public static final ItemArmor.ArmorMaterial MAT_DRAGONWING = EnumHelper.addArmorMaterial("MAGICMODDRAGONWINGS", "dragonwingselytra:dragonwings", 15, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_191258_p, 1.0F); 
	public static final Item DRAGON_WINGS = new DragonWings();
	
}
