/*
 * Builds and poses a head model. createBodyLayer makes a root part, Head, from fifteen boxes and
 * hangs a child part of fourteen thin boxes beneath it. The constructor fetches Head from the root
 * and the child from Head. m_6973_ turns Head by the look yaw and pitch, and m_7695_ draws Head
 * alone, with the child following through the part tree under the same rotation.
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
import net.minecraft.world.entity.Entity;

public class ModelCapaceteAcido<T extends Entity> extends EntityModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_capacete_acido"), "main");
	public final ModelPart Head;
	/**
	 * Kept as its own reference although m_7695_ never draws it directly; it belongs to Head's
	 * part tree.
	 */
	public final ModelPart inconeacido2;

	public ModelCapaceteAcido(ModelPart root) {
		// Head is assigned first because the next line looks the child up from Head, not from
		// root, matching where createBodyLayer attached it.
		this.Head = root.m_171324_("Head");
		this.inconeacido2 = Head.m_171324_("inconeacido2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot is at the origin, so box coordinates are head space directly: the 8-wide slabs
		// span x -4 to 4, the 1-wide sides at -5 and 4 close it in, and the 1-by-3-by-5 pieces at
		// x -6 and 5 stick out one unit further.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(-5.0F, -9.0F, -4.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 35).m_171488_(-4.0F, -3.5F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 35).m_171488_(3.0F, -3.5F, -5.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 33).m_171488_(4.0F, -9.0F, -4.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(26, 33).m_171488_(1.0F, -3.0F, -5.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 31).m_171488_(-4.0F, -8.0F, -5.0F, 8.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(24, 24).m_171488_(-4.0F, -8.0F, 4.0F, 8.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 16).m_171488_(-3.0F, -7.0F, 5.0F, 6.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 9).m_171488_(4.0F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-4.0F, -9.0F, -4.0F, 8.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 24).m_171488_(-3.0F, -10.0F, -3.0F, 6.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
				.m_171514_(16, 9).m_171488_(-5.0F, -8.0F, -3.0F, 1.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 0).m_171488_(-6.0F, -7.0F, -2.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 8).m_171488_(5.0F, -7.0F, -2.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
				.m_171514_(32, 33).m_171488_(-3.0F, -3.0F, -5.0F, 2.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boxes here are offset by the child pivot (-0.2, -6.6, -2.0): z -3.1 becomes -5.1, and
		// with depth 0.04 the sheet ends at -5.06, just in front of the front boxes that start at
		// z -5.
		Head.m_171599_("inconeacido2", CubeListBuilder.m_171558_().m_171514_(22, 32).m_171488_(-0.2F, -1.44F, -3.1F, 0.6F, 0.72F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.44F, -1.12F, -3.1F, 0.24F, 2.56F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.92F, -0.84F, -3.1F, 0.36F, 0.4F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.2F, -0.72F, -3.1F, 0.44F, 2.36F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.24F, -0.36F, -3.1F, 0.28F, 2.0F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-1.2F, -0.36F, -3.1F, 0.36F, 0.4F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(22, 31).m_171488_(0.52F, -0.08F, -3.1F, 0.8F, 1.48F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.64F, 0.08F, -3.1F, 0.2F, 1.36F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(1.32F, 0.2F, -3.1F, 0.28F, 0.96F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-1.12F, 0.36F, -3.1F, 0.48F, 0.84F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(1.32F, 1.16F, -3.1F, 0.08F, 0.24F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.8F, 1.2F, -3.1F, 0.16F, 0.24F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(0.52F, 1.4F, -3.1F, 0.32F, 0.24F, 0.04F, new CubeDeformation(0.0F))
				.m_171514_(0, 0).m_171488_(-0.36F, 1.44F, -3.1F, 0.16F, 0.2F, 0.04F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.2F, -6.6F, -2.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// degrees to radians
		this.Head.f_104204_ = netHeadYaw / (180f / (float) Math.PI);
		// Dividing by 180/π: a pitch of 45 gives about 0.785 and a yaw of -90 about -1.571; the
		// child inherits both since it hangs under Head.
		this.Head.f_104203_ = headPitch / (180f / (float) Math.PI);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only Head is drawn here; inconeacido2 is reached as its child rather than by a call of
		// its own.
		Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
