/*
 * Builds and animates a four-legged bear mesh. createBodyLayer declares six parts directly under
 * the root, and the constructor fetches each one by name. The animation step turns the head and
 * legs, and the render method then draws the parts one by one. Because no part is a child of
 * another, each one needs its own draw call, and rotating one part never moves the others.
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

public class ModelUrsoMarromGigante<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_urso_marrom_gigante"), "main");
	 
	public final ModelPart body;
    public final ModelPart head;
    public final ModelPart leg0;
    public final ModelPart leg1;
    public final ModelPart leg2;
    public final ModelPart leg3;
    

/**
 * All six parts are looked up on root itself, matching where createBodyLayer declares them.
 */
public ModelUrsoMarromGigante(ModelPart root) {
     this.body = root.m_171324_("body");
     this.head = root.m_171324_("head");
     this.leg0 = root.m_171324_("leg0");
     this.leg1 = root.m_171324_("leg1");
     this.leg2 = root.m_171324_("leg2");
     this.leg3 = root.m_171324_("leg3");
}

public static LayerDefinition createBodyLayer() {
	MeshDefinition meshdefinition = new MeshDefinition();
	 PartDefinition partdefinition = meshdefinition.m_171576_();
	 
	 // The body boxes are built upright and then turned by 1.5708 radians, 90 degrees, about x, so
	 // their 21 and 18 unit heights lie along the bear's length. The pivot sits 23 units along z.
	 partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.5F, -19.5F, -10.5F, 21.0F, 21.0F, 17.0F, new CubeDeformation(0.0F))
	 .m_171514_(0, 25).m_171488_(-6.0F, -37.5F, -10.5F, 18.0F, 18.0F, 15.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 1.0F, 23.0F, 1.5708F, 0.0F, 0.0F));

	 // The head pivots 19 units forward. Of its two small boxes at x -6.75 and 3.75, only the
	 // second is texture-mirrored, because the flag is reset right after it.
	 partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(44, 25).m_171488_(-5.75F, -5.0F, -4.5F, 11.0F, 11.0F, 11.0F, new CubeDeformation(0.0F))
	 .m_171514_(20, 47).m_171488_(-4.25F, 1.0F, -9.0F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(36, 47).m_171488_(-6.75F, -6.0F, -1.5F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
	 .m_171514_(36, 47).m_171480_().m_171488_(3.75F, -6.0F, -1.5F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(1.0F, 2.5F, -19.0F));

	 // Each leg hangs 15 units down from its pivot at y 8.5. leg0 and leg1 sit at z 14, while leg2
	 // and leg3 sit at z -7 with a shallower 9 unit depth.
	 partdefinition.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(44, 39).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 15.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.75F, 8.5F, 14.0F));

	 partdefinition.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(44, 39).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 15.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.75F, 8.5F, 14.0F));

	 partdefinition.m_171599_("leg2", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 15.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-4.25F, 8.5F, -7.0F));

	 partdefinition.m_171599_("leg3", CubeListBuilder.m_171558_().m_171514_(0, 47).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 15.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.25F, 8.5F, -7.0F));

	// The offsets above index a 128 by 128 texture.
	return LayerDefinition.m_171565_(meshdefinition, 128, 128);
}


    /**
     * Each part is a separate child of the root, so all six are drawn with the same transform,
     * light, overlay and colour. A part left out here would not appear.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg0.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}


	/**
	 * Only rotations change. leg0 and leg1 swing in opposite phase at factor 1, while leg2 and
	 * leg3 use factor 0.6662 with leg2 shifted by pi. At limbSwing 0 and amount 1 this gives 1,
	 * -1, -1 and 1 radian for leg0 to leg3.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
		float headPitch) {
	// Head yaw and pitch arrive in degrees and are divided by about 57.2958 to get radians.
	this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
	this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
	this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1f) * 1f * limbSwingAmount;
	this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1f) * -1f * limbSwingAmount;
	this.leg2.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
	this.leg3.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount;
}
	
}
