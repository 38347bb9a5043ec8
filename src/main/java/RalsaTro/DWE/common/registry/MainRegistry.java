/*
 * Registers every item in ItemRegistry.ITEMS and their models through static Forge event handlers,
 * and defines the mod's creative tab.
 */
package RalsaTro.DWE.common.registry;

import RalsaTro.DWE.items.ItemRegistry;
import RalsaTro.DWE.items.ModelItem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class MainRegistry {

    public static final CreativeTabs tab = new CreativeTabs("tabDWE") {

        // Builds a new dragon wings stack on each call for use as the tab's icon.
        public ItemStack func_78016_d() {
            return new ItemStack(ItemRegistry.DRAGON_WINGS);
        }
    };

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The list is copied into an array because registerAll takes varargs; registration follows
        // the list order.
        event.getRegistry().registerAll(ItemRegistry.ITEMS.toArray(new Item[0]));
    }

    @SubscribeEvent
    public static void onModelRegister(ModelRegistryEvent event) {
        for (Item i : ItemRegistry.ITEMS) {
            // Only items implementing ModelItem register models; the rest are skipped.
            if (i instanceof ModelItem) {
                ((ModelItem) i).registerModels();
            }
        }
    }

}
