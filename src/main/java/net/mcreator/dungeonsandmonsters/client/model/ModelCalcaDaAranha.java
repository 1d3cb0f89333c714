/*
 * Builds a two-leg model and swings it while walking. createBodyLayer lays out RightLeg and
 * LeftLeg as stacked boxes on mirrored pivots, and the constructor fetches those parts by name.
 * m_6973_ writes one rotation on each leg, and m_7695_ draws both. The drawn pose is whatever
 * m_6973_ last stored on the shared part objects.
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

public class ModelCalcaDaAranha<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_calca_da_aranha"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * root must hold children named exactly "RightLeg" and "LeftLeg", the strings used in
	 * createBodyLayer; renaming a part in only one of the two places breaks this lookup.
	 */
	public ModelCalcaDaAranha(ModelPart root) {
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Box x offsets add to the pivot: the main slab runs from -2.1 to 1.9, so with the pivot
		// at x -1.9 it covers -4.0 to 0.0 and meets the left leg at the centre line.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.1F, 2.0F, -2.25F, 4.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 18).m_171488_(-2.1F, 4.25F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 7).m_171488_(-2.1F, 4.25F, -1.75F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 18).m_171488_(-1.1F, 5.0F, -2.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 6).m_171488_(-0.6F, 7.0F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 9).m_171488_(-0.6F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));

		// Mirror of RightLeg: pivot 1.9 and slab -1.9 to 2.1 give 0.0 to 4.0, and the 1-wide side
		// box starts at 1.1, on the outer side, as the right leg's does at -2.1.
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 9).m_171488_(-1.9F, 2.0F, -2.25F, 4.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 18).m_171488_(-0.9F, 5.0F, -2.75F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 0).m_171488_(-0.4F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 3).m_171488_(-0.4F, 7.0F, -2.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 14).m_171488_(-1.9F, 4.25F, 1.25F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 0).m_171488_(1.1F, 4.25F, -1.75F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// legs swing in opposite directions while walking
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1f) * -1f * limbSwingAmount;
		// Same term with the opposite sign, so the right leg's rotation is always the left's
		// negated; a term of 0.5 with amount 0.8 gives left -0.4 and right 0.4, and amount 0
		// leaves both at 0.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1f) * 1f * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
