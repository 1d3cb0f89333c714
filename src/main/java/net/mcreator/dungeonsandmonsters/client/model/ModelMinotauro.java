/*
 * Defines a jointed model for an entity with two arms and two legs, using a 128 by 128 texture,
 * and animates its head, arms and legs each frame. createBodyLayer builds the part tree, with body
 * as the root holding Head, both arms, both legs and several fixed cubes. The constructor picks
 * the animated parts back out of that baked tree by name. The animation method writes rotation
 * angles onto those stored parts, and the render method draws body, which carries every child with
 * it. Angles therefore need to be set before rendering to show in that frame.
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

public class ModelMinotauro<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_minotauro"), "main");
	/**
	 * Every other part hangs beneath this one, so rendering it draws the full model and moving it
	 * moves everything; its pose offset (0, -7, 0) places the whole tree.
	 */
	public final ModelPart body;
	public final ModelPart Head;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	/**
	 * Expects root to be the tree baked from createBodyLayer, so each name here must match a name
	 * registered there; Head, arms and legs are fetched from body, not root, because that is where
	 * they were attached.
	 */
	public ModelMinotauro(ModelPart root) {
		this.body = root.m_171324_("body");
		this.Head = body.m_171324_("Head");
		this.arm0 = body.m_171324_("arm0");
		this.arm1 = body.m_171324_("arm1");
		this.leg0 = body.m_171324_("leg0");
		this.leg1 = body.m_171324_("leg1");
	}

	/**
	 * Only parts kept in fields can be animated: cube_r1 to cube_r6 are attached but never stored,
	 * so they keep the fixed pose and rotation given here and move only with their parent.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Torso and its extra cubes share one cube list, so they all share body's pose; the cube
		// with deformation 0.5 is grown by half a unit on each side, so its 11 by 5 by 5 box
		// renders as 12 by 6 by 6.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-7.0F, -2.0F, -4.0F, 14.0F, 12.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 49).m_171488_(-4.0F, 7.5F, -5.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 49).m_171488_(-4.0F, 5.0F, -5.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 49).m_171488_(1.0F, 7.5F, -5.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 49).m_171488_(1.0F, 5.0F, -5.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 40).m_171488_(-5.5F, 10.0F, -3.0F, 11.0F, 5.0F, 5.0F, new CubeDeformation(0.5F))
				.m_171514_(16, 69).m_171488_(6.0F, 12.0F, -4.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 69).m_171480_().m_171488_(-7.0F, 12.0F, 1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(62, 53).m_171480_().m_171488_(-7.0F, 12.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(16, 69).m_171480_().m_171488_(-7.0F, 12.0F, -4.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(62, 53).m_171488_(6.0F, 12.0F, -2.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 69).m_171488_(6.0F, 12.0F, 1.0F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 58).m_171488_(-2.0F, 12.0F, -4.5F, 4.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 58).m_171488_(2.0F, 12.0F, 2.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 58).m_171488_(-6.0F, 12.0F, 2.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 58).m_171488_(-2.0F, 12.0F, 2.5F, 4.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 58).m_171488_(-6.0F, 12.0F, -4.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 58).m_171488_(2.0F, 12.0F, -4.5F, 4.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -7.0F, 0.0F));

		// Attached to body with a fixed rotation of -0.5672 radians on the first axis, which
		// nothing in the animation changes.
		body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(54, 42).m_171488_(-2.0F, -3.0F, -1.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 35).m_171488_(5.0F, -3.0F, -1.0F, 5.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, 3.0F, -4.75F, -0.5672F, 0.0F, 0.0F));

		// Head sits at offset (0, 0, 1) inside body, so the yaw and pitch written during animation
		// pivot about that point, and the cube_r parts added to Head below turn with it.
		PartDefinition Head = body.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171488_(-4.0F, -12.0F, -5.5F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 28).m_171488_(-3.0F, -8.0F, -8.5F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 28).m_171488_(-3.0F, -8.0F, -8.5F, 6.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 14).m_171488_(-2.0F, -4.0F, -7.5F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 37).m_171488_(-1.0F, -3.0F, -7.5F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(42, 10).m_171488_(3.0F, -12.0F, -9.5F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 62).m_171488_(-5.0F, -14.0F, -9.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(54, 19).m_171488_(-5.0F, -12.0F, -9.5F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(62, 58).m_171488_(3.0F, -14.0F, -9.5F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 1.0F));

		// These small cubes hang from Head rather than body, so they follow head turns; each
		// carries a fixed tilt on the third axis, for example -0.7854 here against +0.7854 on
		// cube_r4.
		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(62, 66).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -7.4F, -1.0F, 0.0F, 0.0F, -0.7854F));

		Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -6.0F, -1.0F, 0.0F, 0.0F, -0.3491F));

		Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(8, 69).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -7.4F, -1.0F, 0.0F, 0.0F, 0.7854F));

		Head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(10, 65).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -6.0F, -1.0F, 0.0F, 0.0F, 0.2618F));

		Head.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(60, 17).m_171488_(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(66, 17).m_171488_(-9.0F, -2.0F, -1.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -13.25F, -7.1F, 0.7854F, 0.0F, 0.0F));

		// Both arms pivot at body's origin, which lies at the top end of each arm cube (y from
		// -0.25 to 14.75), so a swing turns each arm from that end; the cubes sit 7 to 11 units to
		// either side.
		body.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(22, 50).m_171488_(-11.0F, -0.25F, -3.5F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		body.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(42, 50).m_171488_(7.0F, -0.25F, -3.5F, 4.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Leg pivots sit at (-4, 18, 0) and (4.75, 18, 0) in body space, near the top of each
		// 16-tall leg cube that starts at y -3, so swings turn each leg about its upper end; the
		// flat cubes at y 11 to 13 reach forward to z -7.
		body.m_171599_("leg0", CubeListBuilder.m_171558_().m_171514_(32, 19).m_171488_(-2.0F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 1).m_171480_().m_171488_(-2.5F, 11.0F, -4.0F, 7.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(60, 10).m_171480_().m_171488_(-1.5F, 11.0F, -6.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(70, 35).m_171480_().m_171488_(-0.5F, 11.0F, -7.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-4.0F, 18.0F, 0.0F));

		body.m_171599_("leg1", CubeListBuilder.m_171558_().m_171514_(0, 37).m_171488_(-4.75F, -3.0F, -3.0F, 6.0F, 16.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(43, 1).m_171488_(-5.25F, 11.0F, -4.0F, 7.0F, 2.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 10).m_171488_(-4.25F, 11.0F, -6.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(70, 35).m_171488_(-3.25F, 11.0F, -7.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(4.75F, 18.0F, 0.0F));

		// UV origins above, such as (62, 66), are pixel offsets read against this 128 by 128
		// texture grid.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only body is drawn directly; the part tree carries the call down to Head, arms, legs and
		// the cube_r parts with the same pose stack, light, overlay and colour.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Legs get equal and opposite angles from the cosine of limbSwing scaled by
		// limbSwingAmount, so they swing out of step; limbSwing 0 with amount 0.5 gives leg0 0.5
		// and leg1 -0.5 radians, and amount 0 leaves both at 0.
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		// Yaw and pitch arrive in degrees and are divided by 180/pi to get radians, so a
		// netHeadYaw of 90 gives about 1.571.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// Arms use limbSwing times 0.6662, a slower rate than the legs, and adding pi to arm0's
		// cosine flips its sign; at limbSwing 0 with amount 0.5, arm1 gets 0.5 and arm0 gets -0.5.
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f) * limbSwingAmount;
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
	}
}
