/*
 * Curios renderer that draws ModelColarDeProtecaoEntidade with a fixed texture on the entity that
 * wears the item. The model is baked once in the constructor from the COLAR_DE_PROTECAO layer
 * through the running Minecraft client, so this renderer must be created on the client after layer
 * definitions are in place. Each render first copies the wearer's movement and view angles into
 * the model with m_6973_, then draws it with the default overlay and plain colour.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.dungeonsandmonsters.client.model.ModelColarDeProtecaoEntidade;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ColarDeProtecaoRenderer implements ICurioRenderer {
	private static final ResourceLocation TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/entities/colardeprotecao.png");
	/**
	 * One model instance is shared by every wearer this renderer draws, so its part angles hold
	 * whatever the last render set.
	 */
	private final ModelColarDeProtecaoEntidade<LivingEntity> model;

	public ColarDeProtecaoRenderer() {
		this.model = new ModelColarDeProtecaoEntidade<LivingEntity>(Minecraft.m_91087_().m_167973_().m_171103_(DungeonsAndMonstersModLayerDefinitions.COLAR_DE_PROTECAO));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		LivingEntity entity = slotContext.entity();
		// The animation runs before the draw because the shared model still carries the previous
		// wearer's angles until this call replaces them.
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// No pose changes are made here, so the model is drawn in whatever pose the curio layer
		// passes in.
		VertexConsumer vertexconsumer = renderTypeBuffer.m_6299_(RenderType.m_110473_(TEXTURE));
		// Colour multipliers of 1.0 leave the texture colours unchanged.
		this.model.m_7695_(matrixStack, vertexconsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
	}
}
