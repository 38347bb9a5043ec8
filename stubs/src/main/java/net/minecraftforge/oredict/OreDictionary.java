// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ores = new HashMap<>();

    public static void registerOre(String name, ItemStack ore) {
        ores.computeIfAbsent(name, n -> new ArrayList<>()).add(ore.func_77946_l());
    }

    public static List<ItemStack> getOres(String name) {
        // Known names return the live list; Forge's is read-only.
        return ores.getOrDefault(name, Collections.emptyList());
    }
}
