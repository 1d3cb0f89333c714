/*
 * Humanoid-style entity model in which one root part, body, carries Head, arm0, arm1, leg0 and
 * leg1 as children, so drawing body draws all six. createBodyLayer declares that tree on a 64 by
 * 64 texture with every pivot at the origin. The constructor has to walk the same tree, taking
 * body from the root and the rest from body. Each frame m_6973_ points the head along the view
 * angles and swings arms and legs from the walk values, then m_7695_ renders the tree.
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
public class ModelMinotauroArqueiro<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_minotauro_arqueiro"), "main");
	public final ModelPart body;
	public final ModelPart Head;
	public final ModelPart arm0;
	public final ModelPart arm1;
	public final ModelPart leg0;
	public final ModelPart leg1;

	public ModelMinotauroArqueiro(ModelPart root) {
		this.body = root.m_171324_("body");
		// Children are looked up on body, not root, to match where createBodyLayer attached them;
		// moving a part in one place means moving it in the other.
		this.Head = this.body.m_171324_("Head");
		this.arm0 = this.body.m_171324_("arm0");
		this.arm1 = this.body.m_171324_("arm1");
		this.leg0 = this.body.m_171324_("leg0");
		this.leg1 = this.body.m_171324_("leg1");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// All six pivots are at 0,0,0, so every part turns about the model origin rather than a
		// neck, shoulder or hip.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("Head", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("arm0", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("arm1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("leg0", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		body.m_171599_("leg1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only body is drawn here; its children are drawn through it as part of the tree.
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing degrees by 180/pi gives radians: a netHeadYaw of 90 becomes about 1.571, and a
		// headPitch of 0 leaves the head level.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The arms step at 0.6662 per unit of limbSwing and the legs at 1.0. arm0 adds pi to the
		// argument used for arm1, and both arms scale by limbSwingAmount, so they rest at 0 when
		// the entity stands still.
		this.arm0.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		this.arm1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
	}
}
