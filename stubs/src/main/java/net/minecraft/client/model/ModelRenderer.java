// Stand-in of the host (Minecraft 1.12.2 with Forge).
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its boxes, rotation point and angles, and draws nothing.
 */
public class ModelRenderer {
    public final List<float[]> boxes = new ArrayList<>();
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;

    /**
     * Ignores the model and texture offsets in this stub; the host keeps the offsets and adds the
     * part to the model's box list.
     */
    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        boxes.add(new float[]{x, y, z, width, height, depth});
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    /**
     * Draws nothing here; the host draws the boxes at the rotation point and angles.
     */
    public void func_78785_a(float scale) {
    }
}
