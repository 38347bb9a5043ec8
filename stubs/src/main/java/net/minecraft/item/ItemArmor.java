// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a;

    /**
     * Ignores material and render index; Minecraft sets durability and protection.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        field_77881_a = slot;
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }

    public static class ArmorMaterial {
        public final String name;
        public final String textureName;

        public ArmorMaterial(String name, String textureName) {
            this.name = name;
            this.textureName = textureName;
        }
    }
}
