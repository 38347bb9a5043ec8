/*
 * Armor model that draws only two flat 12 by 12 by 1 wing plates. Each render first runs the
 * biped's angle setup, then copies the body's three angles onto both wings before drawing them, so
 * the wings turn with the torso.
 */
package RalsaTro.DWE.render.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * Two wings on the body's back. Only the wings are drawn, turned with the body.
 */
public class ModelDragonWings extends ModelBiped {
    public final ModelRenderer rightWing;
    public final ModelRenderer leftWing;

    public ModelDragonWings(float scale) {
        super(scale);
        field_78090_t = 64;
        field_78089_u = 32;
        // Boxes grow outward from their rotation points: this one spans x -12 to 0 from a point at
        // x -1, the left one 0 to 12 from x 1.
        rightWing = new ModelRenderer(this, 0, 0).func_78789_a(-12F, 0F, 0F, 12, 12, 1);
        rightWing.func_78793_a(-1F, 1F, 2F);
        leftWing = new ModelRenderer(this, 0, 13).func_78789_a(0F, 0F, 0F, 12, 12, 1);
        leftWing.func_78793_a(1F, 1F, 2F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer wing : new ModelRenderer[]{rightWing, leftWing}) {
            wing.field_78795_f = field_78115_e.field_78795_f;
            wing.field_78796_g = field_78115_e.field_78796_g;
            wing.field_78808_h = field_78115_e.field_78808_h;
            wing.func_78785_a(scale);
        }
    }
}
