/*
 * Builds a blocky armour model: a torso shell, two shoulder pieces and a small flat emblem on the
 * chest, all made from axis-aligned boxes. createBodyLayer describes the part tree and its texture
 * offsets. The constructor receives the baked root of that tree and fetches its parts by the same
 * string names, so the two must stay in step. Each animation call sets the arms' x rotation from
 * the walk cycle, and m_7695_ then draws the three top-level parts.
 */
package net.mcreator.dungeonsandmonsters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class ModelArmaduraAcida_Converted<T extends Entity> extends EntityModel<T> {

    /**
     * Key for this model's layer, with namespace dungeons_and_monsters and layer name main. The
     * root given to the constructor must be built from createBodyLayer's definition, or the named
     * lookups there will not match.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_armadura_acida_converted"), "main");
    public final ModelPart Body;
    public final ModelPart inconeacido2;
    public final ModelPart RightArm;
    public final ModelPart LeftArm;

    /**
     * Needs a root with children named Body, RightArm and LeftArm, and inconeacido2 nested under
     * Body rather than under the root; each name must match createBodyLayer exactly, including
     * case.
     */
    public ModelArmaduraAcida_Converted(ModelPart root) {
        this.Body = root.m_171324_("Body");
        this.inconeacido2 = this.Body.m_171324_("inconeacido2");
        this.RightArm = root.m_171324_("RightArm");
        this.LeftArm = root.m_171324_("LeftArm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Body is offset 10 down from the root, so its boxes spanning y 0 to 12 land at 10 to 22.
        // The front plate fills z -3 to -2 and the back plate fills z 2 to 3. The side plates, 1
        // wide at x -4.25 and 3.25, stand 0.25 past the 8-wide plates.
        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-4.0F, 2.0F, -3.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 33).m_171488_(-2.0F, 1.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(24, 33).m_171488_(1.0F, 1.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 8).m_171488_(-4.0F, 1.0F, 2.0F, 8.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(10, 26).m_171488_(-2.0F, 2.0F, 2.3F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 17).m_171488_(-4.25F, 1.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 26).m_171488_(3.25F, 1.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 17).m_171488_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 30).m_171488_(-2.0F, 10.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 2).m_171488_(-4.0F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 2).m_171488_(3.0F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 0).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 20).m_171488_(-4.0F, 0.0F, -3.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 23).m_171488_(2.0F, 0.0F, -3.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 26).m_171488_(2.0F, 10.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 32).m_171488_(-3.0F, 10.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 28).m_171488_(2.0F, 10.0F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 30).m_171488_(-3.0F, 10.0F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

        // As a child of Body, the emblem's offset of 6 adds to Body's. The top box edge at y -2.6
        // becomes 3.4 in Body space, and the lowest bottom edge, 1.44 + 0.2 = 1.64, becomes 7.64,
        // both inside the front plate's y 2 to 10. Every box spans z -3.1 to -3.06, just 0.06 in
        // front of that plate.
        Body.m_171599_("inconeacido2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.44F, -2.6F, -3.1F, 0.36F, 0.36F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(24, 7).m_171488_(0.56F, -2.28F, -3.1F, 0.56F, 0.56F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.36F, -2.08F, -3.1F, 0.2F, 0.36F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.32F, -2.04F, -3.1F, 0.04F, 0.32F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(20, 7).m_171488_(-1.04F, -2.04F, -3.1F, 0.68F, 0.6F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.6F, -1.72F, -3.1F, 0.52F, 0.04F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.6F, -1.68F, -3.1F, 0.36F, 0.24F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(22, 7).m_171488_(-0.2F, -1.44F, -3.1F, 0.6F, 0.72F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.44F, -1.12F, -3.1F, 0.24F, 2.56F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.92F, -0.84F, -3.1F, 0.36F, 0.4F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.2F, -0.72F, -3.1F, 0.44F, 2.36F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.24F, -0.36F, -3.1F, 0.28F, 2.0F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-1.2F, -0.36F, -3.1F, 0.36F, 0.4F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(18, 17).m_171488_(0.52F, -0.08F, -3.1F, 0.8F, 1.48F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.64F, 0.08F, -3.1F, 0.2F, 1.36F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(1.32F, 0.2F, -3.1F, 0.28F, 0.96F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-1.12F, 0.36F, -3.1F, 0.48F, 0.84F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(1.32F, 1.16F, -3.1F, 0.08F, 0.24F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.8F, 1.2F, -3.1F, 0.16F, 0.24F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(0.52F, 1.4F, -3.1F, 0.32F, 0.24F, 0.04F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.36F, 1.44F, -3.1F, 0.16F, 0.2F, 0.04F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.0F));

        // The arm parts hold no boxes of their own; they only supply the pivot, here x -5 and y
        // 12, that the animation rotates, and their child box turns with them.
        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 12.0F, 0.0F));

        // The child adds a fixed tilt of 0.0436 radians, about 2.5 degrees, about z. With pivot -5
        // and offset 2.25, the box's x range of -6.31 to -1.31 sits at about -9.06 to -4.06 from
        // the root.
        RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.3086F, -2.5517F, -2.3F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(2.25F, 0.6F, -0.25F, 0.0F, 0.0F, 0.0436F));

        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 12.0F, 0.0F));

        LeftArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, -3.0F, -2.3F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.0F, 1.0F, -0.25F, 0.0F, 0.0F, -0.0436F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Shifting the right arm's argument by pi puts it half a cycle from the left, so the arms
        // swing opposite each other. At limbSwing 0 the arguments are pi and 0, and the left arm
        // reaches pi at limbSwing = pi / 0.6662, about 4.72. A limbSwingAmount of 0 makes both
        // rotations 0.
        this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only top-level parts are drawn here, because inconeacido2 is drawn as part of Body;
        // drawing it again would draw it twice.
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
