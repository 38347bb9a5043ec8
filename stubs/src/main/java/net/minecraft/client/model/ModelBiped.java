// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.model;

/**
 * Only the body, which is what armor models follow here.
 */
public class ModelBiped extends ModelBase {
    public ModelRenderer field_78115_e;

    public ModelBiped(float modelSize) {
        field_78115_e = new ModelRenderer(this, 16, 16).func_78789_a(-4F, 0F, -2F, 8, 12, 4);
    }
}
