/*
 * Defines a set of named box parts, each attached directly to the root, and pulls each one back
 * out of a baked root by the same name into a final field. The override taking a pose stack draws
 * all 23 parts with the caller's light, overlay and color values. The override taking the entity
 * and limb values sets f_104203_ on the four legs and two arms every time it runs. The other parts
 * are never changed after construction, so they keep the pose given when the layer was defined.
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

/**
 * T only bounds the entity handed to the animation override, which never reads the entity itself.
 */
public class ModelCentauro<T extends Entity> extends EntityModel<T> {
	/**
	 * Static and final, so a single key made of namespace, path and the layer name "main" is
	 * shared by every instance regardless of T.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_centauro"), "main");
	/**
	 * Each field holds the part created under the identical string in createBodyLayer; being
	 * final, the references never change, only the parts' own properties are set later.
	 */
	public final ModelPart Body;
	public final ModelPart TailA;
	public final ModelPart Leg1A;
	public final ModelPart Leg2A;
	public final ModelPart Leg3A;
	public final ModelPart Leg4A;
	public final ModelPart Head;
	public final ModelPart Ear1;
	public final ModelPart Ear2;
	public final ModelPart MuleEarL;
	public final ModelPart MuleEarR;
	public final ModelPart Neck;
	public final ModelPart Bag1;
	public final ModelPart Bag2;
	public final ModelPart Saddle;
	public final ModelPart SaddleMouthL;
	public final ModelPart SaddleMouthR;
	public final ModelPart SaddleMouthLine;
	public final ModelPart SaddleMouthLineR;
	public final ModelPart HeadSaddle;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart bb_main;

	/**
	 * Every lookup string must match a name passed to m_171599_ in createBodyLayer; renaming one
	 * side without the other means the lookup no longer finds that part.
	 */
	public ModelCentauro(ModelPart root) {
		this.Body = root.m_171324_("Body");
		this.TailA = root.m_171324_("TailA");
		this.Leg1A = root.m_171324_("Leg1A");
		this.Leg2A = root.m_171324_("Leg2A");
		this.Leg3A = root.m_171324_("Leg3A");
		this.Leg4A = root.m_171324_("Leg4A");
		this.Head = root.m_171324_("Head");
		this.Ear1 = root.m_171324_("Ear1");
		this.Ear2 = root.m_171324_("Ear2");
		this.MuleEarL = root.m_171324_("MuleEarL");
		this.MuleEarR = root.m_171324_("MuleEarR");
		this.Neck = root.m_171324_("Neck");
		this.Bag1 = root.m_171324_("Bag1");
		this.Bag2 = root.m_171324_("Bag2");
		this.Saddle = root.m_171324_("Saddle");
		this.SaddleMouthL = root.m_171324_("SaddleMouthL");
		this.SaddleMouthR = root.m_171324_("SaddleMouthR");
		this.SaddleMouthLine = root.m_171324_("SaddleMouthLine");
		this.SaddleMouthLineR = root.m_171324_("SaddleMouthLineR");
		this.HeadSaddle = root.m_171324_("HeadSaddle");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.bb_main = root.m_171324_("bb_main");
	}

	/**
	 * Builds a new definition on each call and adds all 23 parts straight under the root, so no
	 * part inherits another's movement; every pose below is relative to the root alone.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The main box spans x -5 to 5, y -8 to 2 and z -20 to 2 around the offset (0, 11, 9); a
		// small 2-unit box sits at the same front z of -20.
		partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, -8.0F, -20.0F, 10.0F, 10.0F, 22.0F, new CubeDeformation(0.0F))
				.m_171514_(30, 50).m_171488_(-1.0F, 1.25F, -20.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 11.0F, 9.0F));

		partdefinition.m_171599_("TailA", CubeListBuilder.m_171558_().m_171514_(0, 50).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 14.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 4.0F, 11.0F, 0.5236F, 0.0F, 0.0F));

		// All four leg boxes start at y 0 and are 11 tall under an offset of y 13, so their
		// bottoms reach 13 + 11 = 24, the same height as bb_main's offset; x is ±3 and z is ±9
		// across the four.
		partdefinition.m_171599_("Leg1A", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 13.0F, 9.0F));

		partdefinition.m_171599_("Leg2A", CubeListBuilder.m_171558_().m_171514_(64, 15).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, 13.0F, 9.0F));

		partdefinition.m_171599_("Leg3A",
				CubeListBuilder.m_171558_().m_171514_(30, 64).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(3.0F, 13.0F, -9.0F));

		partdefinition.m_171599_("Leg4A",
				CubeListBuilder.m_171558_().m_171514_(46, 64).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-3.0F, 13.0F, -9.0F));

		// No box is added after m_171558_ here or for Ear1, Ear2, Neck and the four SaddleMouth
		// parts, so these parts have no geometry, but they must still exist for the constructor's
		// lookups.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, -4.0F, -11.0F, 0.5236F, 0.0F, 0.0F));

		partdefinition.m_171599_("Ear1", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, 0.0873F));

		partdefinition.m_171599_("Ear2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, -0.0873F));

		// Mirroring is switched on for this box, then switched off with m_171555_(false) so the
		// builder's later state is reset; MuleEarR uses the same texture start (0, 12) with x
		// flipped from -3..-1 to 1..3 and the last rotation value negated.
		partdefinition.m_171599_("MuleEarL", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171480_().m_171488_(-3.0F, -22.0F, 2.99F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, 0.2618F));

		partdefinition.m_171599_("MuleEarR", CubeListBuilder.m_171558_().m_171514_(0, 12).m_171488_(1.0F, -22.0F, 2.99F, 2.0F, 7.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, -0.2618F));

		partdefinition.m_171599_("Neck", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, 0.0F));

		// Bag1 and Bag2 share texture start (26, 21) and mirror each other: offsets x -5 and 5,
		// box x -9 and 1 (both 8 wide), and middle rotation values -1.5708 and 1.5708.
		partdefinition.m_171599_("Bag1",
				CubeListBuilder.m_171558_().m_171514_(26, 21).m_171488_(-9.0F, 0.0F, 0.0F, 8.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 3.0F, 11.0F, 0.0F, -1.5708F, 0.0F));

		partdefinition.m_171599_(
				"Bag2", CubeListBuilder.m_171558_().m_171514_(26, 21).m_171480_().m_171488_(1.0F, 0.0F, 0.0F, 8.0F, 8.0F, 3.0F,
						new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(5.0F, 3.0F, 11.0F, 0.0F, 1.5708F, 0.0F));

		// The 0.5 deformation inflates the box beyond its 10 by 9 by 9 size, unlike the plain
		// parts, which all use 0.
		partdefinition.m_171599_("Saddle", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.0F, 1.0F, -5.5F, 10.0F, 9.0F, 9.0F, new CubeDeformation(0.5F)),
				PartPose.m_171419_(0.0F, 2.0F, 2.0F));

		partdefinition.m_171599_("SaddleMouthL", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, 0.0F));

		partdefinition.m_171599_("SaddleMouthR", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 7.0F, -8.0F, 0.5236F, 0.0F, 0.0F));

		partdefinition.m_171599_("SaddleMouthLine", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 7.0F, -8.0F));

		partdefinition.m_171599_("SaddleMouthLineR", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 7.0F, -8.0F));

		// Uses the same texture start (0, 0) as the Body's main box, with a 0.25 deformation.
		partdefinition.m_171599_("HeadSaddle",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, 0.4545F, -12.5F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.25F)),
				PartPose.m_171423_(0.0F, -12.0F, -8.0F, 0.5236F, 0.0F, 0.0F));

		// The arms differ in both offset y and box y start, yet their tops coincide: -8 + (-1) =
		// -9 for the right arm and -7 + (-2) = -9 for the left.
		partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(14, 50).m_171488_(-2.0F, -1.0F, -1.75F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-6.0F, -8.0F, -9.0F));

		partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(62, 48).m_171488_(-2.0F, -2.0F, -1.75F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, -7.0F, -9.0F));

		// The three boxes stack on top of each other: the first runs y -41 to -33 and the second
		// starts at -33, and with the offset of 24 the first lands at -41 + 24 = -17 relative to
		// the root.
		partdefinition.m_171599_("bb_main",
				CubeListBuilder.m_171558_().m_171514_(38, 32).m_171488_(-4.0F, -41.0F, -12.75F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(38, 48).m_171488_(-4.0F, -33.0F, -10.75F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(62, 64).m_171488_(-3.25F, -31.0F, -7.0F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// Returns the mesh with the values 128 and 128; every m_171514_ start used above stays
		// below 128.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws every part exactly once with identical arguments; parts without boxes and without
	 * children add nothing to the buffer.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Order does not change placement because no part is another's child; all share the
		// caller's pose stack.
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		TailA.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Leg1A.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Leg2A.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Leg3A.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Leg4A.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Ear1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Ear2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		MuleEarL.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		MuleEarR.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Neck.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Bag1.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Bag2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Saddle.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		SaddleMouthL.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		SaddleMouthR.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		SaddleMouthLine.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		SaddleMouthLineR.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		HeadSaddle.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only limbSwing and limbSwingAmount are read; the values are assigned each call rather than
	 * added to, so nothing builds up across frames, and with limbSwingAmount 0 all six results are
	 * multiplied by 0 and come out as zero.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// walking swing: legs in pairs, arms in opposite phase
		this.Leg1A.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Adding Math.PI shifts this arm half a cycle from LeftArm, which uses the same 0.6662
		// rate; that rate differs from the legs' 1.0, so arms and legs do not stay in step.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Leg2A and Leg3A use factor +1 while Leg1A and Leg4A use -1, so each pair gets equal and
		// opposite values for the same limbSwing.
		this.Leg3A.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.Leg2A.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.Leg4A.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}
}
