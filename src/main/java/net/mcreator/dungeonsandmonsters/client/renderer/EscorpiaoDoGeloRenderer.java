/*
 * GeckoLib renderer for EscorpiaoDoGeloEntity that uses EscorpiaoDoGeloModel. getRenderType builds
 * the render type from the entity's own texture rather than from the texture argument. preRender
 * fixes the scale at 1 on every frame before handing control to GeckoLib.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.dungeonsandmonsters.entity.EscorpiaoDoGeloEntity;
import net.mcreator.dungeonsandmonsters.entity.model.EscorpiaoDoGeloModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EscorpiaoDoGeloRenderer extends GeoEntityRenderer<EscorpiaoDoGeloEntity> {
	public EscorpiaoDoGeloRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EscorpiaoDoGeloModel());
		// f_114477_ is assigned after super so that the base constructor's value is replaced with
		// 0.5.
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(EscorpiaoDoGeloEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored, and m_5478_ is asked for this entity's texture
		// instead.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, EscorpiaoDoGeloEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		// Height and width are reset to the same value before super.preRender runs on each frame,
		// so changing this one number resizes the entity evenly.
		float scale = 1f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
