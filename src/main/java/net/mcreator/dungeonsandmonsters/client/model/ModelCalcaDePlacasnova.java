/*
 * Entity model with two leg parts, RightLeg and LeftLeg, attached straight to the root and swung
 * with opposite signs as the entity walks. createBodyLayer declares the mesh on a 64 by 64
 * texture, and the constructor takes the two parts back out of the baked root by the same names,
 * so the names must match in both places. m_6973_ sets each leg's f_104203_ angle each frame
 * before m_7695_ draws both legs with the caller's light, overlay and colour.
 */
package net.mcreator.dungeonsandmonsters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

// Blank placeholder art: the parts are kept, with no cubes.
public class ModelCalcaDePlacasnova<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_calca_de_placasnova"), "main");
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	public ModelCalcaDePlacasnova(ModelPart root) {
		// The strings here must equal those given to m_171599_ in createBodyLayer, because the
		// parts are found in the baked root by name.
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The two pivots sit 1.9 units either side of the centre line at y 12, so each leg turns
		// about its own point rather than the origin.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Both legs take the same m_14089_ value times limbSwingAmount with opposite signs, so
		// their angles are always equal and opposite; when limbSwingAmount is 0, both are 0.
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}
}
