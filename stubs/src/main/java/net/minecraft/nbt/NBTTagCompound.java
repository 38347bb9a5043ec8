// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public void func_74757_a(String key, boolean value) {
        // Kept as a plain Byte, not a byte tag as in Minecraft, and this stub has no getter to
        // read it back.
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74782_a(String key, NBTTagCompound value) {
        tags.put(key, value);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object tag = tags.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    /** A deep copy. */
    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof NBTTagCompound ? ((NBTTagCompound) tag).func_74737_b() : tag));
        return copy;
    }
}
