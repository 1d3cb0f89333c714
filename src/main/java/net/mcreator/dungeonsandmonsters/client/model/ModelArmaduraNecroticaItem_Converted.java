/*
 * Builds a blocky armour model: a torso shell, two shoulder pieces and a raised emblem on the
 * chest, all made from axis-aligned boxes. createBodyLayer defines the part tree on a 64 by 64
 * texture. The constructor looks up parts of the baked root by the same names, so those names must
 * stay in step. The arms get a walk-cycle x rotation each animation call, and the three top-level
 * parts are then drawn in order.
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

public class ModelArmaduraNecroticaItem_Converted<T extends Entity> extends EntityModel<T> {

    /**
     * Layer key for this model. The constructor's root must come from this class's
     * createBodyLayer, because the part names are looked up there.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_armadura_necrotica_item_converted"), "main");
    public final ModelPart Body;
    public final ModelPart acaveira;
    public final ModelPart RightArm;
    public final ModelPart LeftArm;

    /**
     * The root must hold Body, RightArm and LeftArm, and acaveira must sit under Body; a name that
     * differs from createBodyLayer in any way will not be found.
     */
    public ModelArmaduraNecroticaItem_Converted(ModelPart root) {
        this.Body = root.m_171324_("Body");
        this.acaveira = this.Body.m_171324_("acaveira");
        this.RightArm = root.m_171324_("RightArm");
        this.LeftArm = root.m_171324_("LeftArm");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The shell matches the other armour model in shape, but with its own texture offsets.
        // Body's offset of 10 puts its y range of 0 to 12 at 10 to 22 from the root.
        PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-4.0F, 2.0F, -3.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 33).m_171488_(-2.0F, 1.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(14, 35).m_171488_(1.0F, 1.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-4.0F, 1.0F, 2.0F, 8.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 28).m_171488_(-2.0F, 2.0F, 2.3F, 4.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 9).m_171488_(-4.25F, 1.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 22).m_171488_(3.25F, 1.0F, -2.0F, 1.0F, 9.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 14).m_171488_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 17).m_171488_(-2.0F, 10.0F, 2.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(10, 28).m_171488_(-4.0F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 9).m_171488_(3.0F, 0.0F, -2.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 26).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 25).m_171488_(-4.0F, 0.0F, -3.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 28).m_171488_(2.0F, 0.0F, -3.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(14, 33).m_171488_(2.0F, 10.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 31).m_171488_(-3.0F, 10.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 20).m_171488_(2.0F, 10.0F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 22).m_171488_(-3.0F, 10.0F, 2.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 10.0F, 0.0F));

        // The emblem's offset of (0, 6, 0.9) adds to Body's. Its boxes are 1 deep from z -4.0866,
        // so they span -3.1866 to -2.1866 in Body space, overlapping the front plate at -3 to -2
        // and standing 0.1866 out. In y, -1.83 and the lowest bottom edge of 1.8056 become 4.17
        // and 7.8056, within the plate's 2 to 10.
        Body.m_171599_("acaveira", CubeListBuilder.m_171558_().m_171514_(32, 31).m_171488_(-0.732F, -1.83F, -4.0866F, 0.0244F, 3.6356F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 20).m_171488_(-0.7076F, -1.8056F, -4.0866F, 1.4152F, 3.6112F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(12, 33).m_171488_(-1.0248F, -1.6592F, -4.0866F, 0.0244F, 3.1232F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 31).m_171488_(0.7076F, -1.6348F, -4.0866F, 0.3172F, 3.0988F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(10, 33).m_171488_(-1.0004F, -1.6348F, -4.0866F, 0.2684F, 3.0988F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(18, 33).m_171488_(1.0248F, -1.4884F, -4.0866F, 0.1708F, 2.6352F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 35).m_171488_(-1.22F, -1.4884F, -4.0866F, 0.1952F, 1.952F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(22, 35).m_171488_(1.1956F, -1.3176F, -4.0866F, 0.1708F, 1.8056F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(24, 35).m_171488_(-1.3664F, -1.3176F, -4.0866F, 0.1464F, 1.8056F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(26, 35).m_171488_(1.3664F, -0.976F, -4.0866F, 0.1708F, 1.1224F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(18, 26).m_171488_(-1.5372F, -0.976F, -4.0866F, 0.1708F, 1.1224F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(28, 35).m_171488_(-1.1956F, 0.4636F, -4.0866F, 0.1708F, 0.6832F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 35).m_171488_(1.0004F, 1.464F, -4.0866F, 0.0244F, 0.0244F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(18, 9).m_171488_(0.7076F, 1.464F, -4.0866F, 0.1708F, 0.1708F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(34, 24).m_171488_(-0.8784F, 1.464F, -4.0866F, 0.1464F, 0.1708F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(30, 35).m_171488_(0.7076F, 1.6348F, -4.0866F, 0.0244F, 0.1708F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 6.0F, 0.9F));

        // RightArm is an empty pivot at x -5, y 12. The animation rotates this part, and its child
        // box cube_r1 moves with it.
        PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 12.0F, 0.0F));

        // The child box keeps a fixed 0.0436-radian tilt about z on top of the animated pivot
        // rotation. Its texture starts at (0, 10).
        RightArm.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171488_(-6.3086F, -2.5517F, -2.3F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(2.25F, 0.6F, -0.25F, 0.0F, 0.0F, 0.0436F));

        PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 12.0F, 0.0F));

        LeftArm.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(0.0F, -3.0F, -2.3F, 5.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(-1.0F, 1.0F, -0.25F, 0.0F, 0.0F, -0.0436F));
        // Every texture offset above is read against a 64 by 64 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The pi shift in the right arm's argument keeps the two arms half a cycle apart. For
        // example, at limbSwing 1.5 the arguments are 0.9993 + pi and 0.9993. Both results scale
        // with limbSwingAmount, so a standing entity (amount 0) gets zero rotation.
        this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // acaveira is a child of Body and is drawn with it; only the three top-level parts need
        // drawing here.
        Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
