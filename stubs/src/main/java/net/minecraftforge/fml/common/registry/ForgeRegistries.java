// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<Item>() {
        private final Map<ResourceLocation, Item> items = new LinkedHashMap<>();

        @Override
        public void registerAll(Item... values) {
            // Repeated names overwrite here; Forge throws.
            for (Item item : values) {items.put(item.getRegistryName(), item);}
        }

        @Override
        public Item getValue(ResourceLocation key) {
            // Unknown keys give null; Forge gives air.
            return items.get(key);
        }

        @Override
        public Set<ResourceLocation> getKeys() {
            return items.keySet();
        }
    };
}
