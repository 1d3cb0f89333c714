/*
 * Builds and animates a six-part orc-style entity model on top of Minecraft's EntityModel.
 * createBodyLayer lays out boxes under six top-level names (Head, Body, RightArm, LeftArm,
 * RightLeg, LeftLeg), with extra boxes hung under Head and Body. The constructor takes those six
 * parts from a root by the same names into final fields. m_6973_ rewrites rotation fields on those
 * parts from movement and look angles, and m_7695_ draws the six parts with whatever values the
 * latest m_6973_ call left behind.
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

public class ModelOrc<T extends Entity> extends EntityModel<T> {
	/**
	 * One static key shared by every instance, made from the namespace "dungeons_and_monsters",
	 * the path "model_orc" and the layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_orc"), "main");
	public final ModelPart Head;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each string here matches a name given to the root in createBodyLayer. Renaming a part on one
	 * side only breaks that pairing.
	 */
	public ModelOrc(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Everything placed here is static geometry. The only values changed later are the rotation
	 * fields set in m_6973_.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-4.48F, -5.12F, -4.52F, 9.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(40, 60).m_171488_(-4.48F, -0.12F, -6.52F, 9.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(66, 35).m_171488_(-3.5F, -1.0F, -6.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 66).m_171488_(2.5F, -1.0F, -6.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(10, 65).m_171488_(-1.5F, -2.0F, -6.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(38, 15).m_171488_(-2.0F, -1.0F, -6.25F, 4.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-0.5F, -7.0F, 0.0F));
		// Both side boxes are added to Head's definition, not the root. So they are neither
		// fetched in the constructor nor drawn separately in m_7695_, and they sit under Head in
		// the hierarchy.
		Head.m_171599_("Orelhae_r1", CubeListBuilder.m_171558_().m_171514_(66, 24).m_171488_(0.0F, -3.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 0.0F, 1.0F, 0.2618F, 1.0472F, 0.0F));
		Head.m_171599_("Orelhad_r1", CubeListBuilder.m_171558_().m_171514_(66, 18).m_171488_(-1.0F, -3.0F, -2.0F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.75F, 0.0F, 1.0F, 0.2182F, -0.9163F, 0.0F));

		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(36, 19).m_171488_(-5.48F, -3.56F, -2.26F, 10.0F, 14.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(52, 15).m_171488_(-1.5F, 6.0F, -3.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// Two equal 3x3x2 boxes share one offset pair and sit 5 units apart on x (-1 and -6). They
		// hang under Body with their own pose.
		Body.m_171599_("Peitoral_r1", CubeListBuilder.m_171558_().m_171514_(0, 65).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 65).m_171488_(-6.0F, -2.0F, -1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 0.0F, -3.0F, -0.2618F, 0.0F, 0.0F));
		// RightArm carries ten boxes against LeftArm's three. Several reach far along z, from -12
		// up to 8.75 (4.75 + 4), including one 17 deep. All are in this single part, so the pitch
		// set in m_6973_ turns them together with the arm.
		partdefinition
				.m_171599_("RightArm",
						CubeListBuilder.m_171558_().m_171514_(20, 60)
								.m_171488_(-4.52F, 3.69F, -2.26F, 5.0F, 7.0F, 5.0F,
										new CubeDeformation(0.0F))
								.m_171514_(20, 38)
								.m_171488_(-5.5F, -1.0F, -2.75F, 6.0F, 5.0F, 6.0F,
										new CubeDeformation(0.0F))
								.m_171514_(20, 49)
								.m_171488_(-5.5F, 10.0F, -2.75F, 6.0F, 5.0F, 6.0F,
										new CubeDeformation(0.0F))
								.m_171514_(66, 30)
								.m_171488_(-3.75F, 10.75F, -10.5F, 3.0F, 4.0F,
										1.0F, new CubeDeformation(0.0F))
								.m_171514_(66, 30)
								.m_171488_(-3.75F, 10.75F, 6.5F, 3.0F, 4.0F, 1.0F,
										new CubeDeformation(0.0F))
								.m_171514_(62, 60).m_171488_(-3.75F, 9.75F, -12.0F,
										3.0F, 2.0F, 4.0F,
										new CubeDeformation(0.0F))
								.m_171514_(62, 60).m_171488_(-3.75F, 13.75F, -12.0F,
										3.0F, 2.0F, 4.0F,
										new CubeDeformation(0.0F))
								.m_171514_(62, 60).m_171488_(-3.75F, 10.0F, 4.75F,
										3.0F, 2.0F, 4.0F,
										new CubeDeformation(0.0F))
								.m_171514_(62, 60).m_171488_(-3.75F, 13.75F, 4.75F,
										3.0F, 2.0F, 4.0F,
										new CubeDeformation(0.0F))
								.m_171514_(0, 0)
								.m_171488_(-3.5F, 11.75F, -10.0F, 2.0F, 2.0F, 17.0F, new CubeDeformation(0.0F)),
						PartPose.m_171419_(-6.0F, -2.0F, 0.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 52)
				.m_171488_(-0.46F, 3.44F, -2.26F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(44, 38)
				.m_171488_(-0.5F, -1.0F, -2.75F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(44, 49)
				.m_171488_(-0.5F, 10.0F, -2.75F, 6.0F, 5.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(5.0F, -2.0F, 0.0F));

		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 37)
				.m_171488_(-2.737F, 0.5F, -2.26F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(58, 0)
				.m_171488_(-3.75F, 10.0F, -2.75F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.9F, 10.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(38, 0)
				.m_171488_(-2.493F, 0.5F, -2.26F, 5.0F, 10.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(58, 9)
				.m_171488_(-2.55F, 10.0F, -2.75F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(1.9F, 10.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition,128,128);
	}

	/**
	 * Passes the same light, overlay and colour arguments to each of the six parts in turn. The
	 * Head and Body children are not drawn here by name.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only pitch is written for the limbs and only yaw and pitch for the head. Any other rotation
	 * a part has keeps the value it already holds.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The arms share frequency 0.6662 and differ by a phase of π. At limbSwing 0 the right arm
		// gets m_14089_(π) and the left arm m_14089_(0), so they stay half a cycle apart. A
		// limbSwingAmount of 0 zeroes all four limb values whatever limbSwing is.
		this.RightArm.f_104203_ = Mth.m_14089_((float) (limbSwing * 0.6662F + (float) Math.PI)) * limbSwingAmount;
		// Both legs use the same m_14089_(limbSwing) value, multiplied by -1 here and by +1 for
		// RightLeg. If that value is 0.3, LeftLeg gets -0.3 times the amount and RightLeg +0.3
		// times. Their 1.0 frequency differs from the arms' 0.6662, so legs and arms drift in and
		// out of step.
		this.LeftLeg.f_104203_ = Mth.m_14089_((float) (limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
		// Dividing by 180/π turns the incoming degrees into radians; 90 gives about 1.5708 and 45
		// about 0.7854.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		// Uses the same degrees-to-radians conversion as the yaw above.
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.LeftArm.f_104203_ = Mth.m_14089_((float) (limbSwing * 0.6662F)) * limbSwingAmount;
		// Mirrors LeftLeg exactly, since it uses the same argument with the opposite sign.
		this.RightLeg.f_104203_ = Mth.m_14089_((float) (limbSwing * 1.0F)) * 1.0F * limbSwingAmount;
	}
}
