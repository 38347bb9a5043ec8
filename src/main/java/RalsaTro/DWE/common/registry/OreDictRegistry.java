/*
 * Wraps OreDictionary registration in overloads that turn an Item or Block into a one-item stack,
 * using either an explicit metadata or the wildcard.
 */
package RalsaTro.DWE.common.registry;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictRegistry {

    /**
     * Registers the skull item under "skull" with wildcard metadata, so every skull variant
     * matches that entry.
     */
    public static void register(){
        register("skull", Items.field_151144_bL);
    }

    public static void register(String name, ItemStack input) {
        OreDictionary.registerOre(name, input);
    }

    public static void register(String name, Item input, int meta) {
        OreDictionary.registerOre(name, new ItemStack(input, 1, meta));
    }

    public static void register(String name, Item input) {
        OreDictionary.registerOre(name, new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE));
    }

    public static void register(String name, Block input, int meta) {
        OreDictionary.registerOre(name, new ItemStack(input, 1, meta));
    }

    public static void register(String name, Block input) {
        OreDictionary.registerOre(name, new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE));
    }

}
