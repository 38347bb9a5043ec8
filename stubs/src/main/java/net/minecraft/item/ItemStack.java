// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(Items.field_190931_a, 0, 0);
    private final Item item;
    private final int count;
    private final int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.count = count;
        this.damage = damage;
    }

    /** No block has an item in this stand-in. */
    public ItemStack(Block block, int count, int damage) {
        this(Items.field_190931_a, count, damage);
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return damage;
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, count, damage);
        copy.tag = tag == null ? null : tag.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_179543_a(String key) {
        return tag != null && tag.func_74764_b(key) ? tag.func_74775_l(key) : null;
    }

    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) {tag = new NBTTagCompound();}
        if (!tag.func_74764_b(key)) {tag.func_74782_a(key, new NBTTagCompound());}
        return tag.func_74775_l(key);
    }

    /**
     * Ignores a custom name in the display tag, which Minecraft returns first.
     */
    public String func_82833_r() {
        return I18n.func_74838_a(item.func_77667_c(this) + ".name").trim();
    }
}
