// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    /**
     * Only keeps the label here; the host's constructor also takes a tab index and adds the tab to
     * the global tab array.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    public String func_78024_c() {
        return "itemGroup." + label;
    }

    public abstract ItemStack func_78016_d();
}
