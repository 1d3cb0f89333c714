// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
	public final ModelPart f_102808_; // head
	public final ModelPart f_102809_; // hat
	public final ModelPart f_102810_; // body
	public final ModelPart f_102811_; // right arm
	public final ModelPart f_102812_; // left arm
	public final ModelPart f_102813_; // right leg
	public final ModelPart f_102814_; // left leg
	public boolean f_102817_; // crouching

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This stub poses only the head; Minecraft's setupAnim also swings the arms and legs and
		// copies the head to the hat.
		this.f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}

	/**
	 * This stub draws nothing; Minecraft renders every part.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
