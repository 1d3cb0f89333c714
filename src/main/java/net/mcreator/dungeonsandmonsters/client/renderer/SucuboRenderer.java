/*
 * Draws SucuboEntity through GeckoLib with SucuboModel and then draws the AsasDeCorruptor item
 * model on it as wings in the same frame. m_7392_ lets the superclass draw the body first and then
 * calls renderWings. renderWings works on the caller's pose stack between a matched m_85836_ and
 * m_85849_ pair and hands the wing item to the GeoItemRenderer held in wingRenderer. preRender
 * resets both scale fields to 1 on every frame.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.dungeonsandmonsters.entity.SucuboEntity;
import net.mcreator.dungeonsandmonsters.entity.model.SucuboModel;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.item.AsasDeCorruptorItem;
import net.mcreator.dungeonsandmonsters.item.model.AsasDeCorruptorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SucuboRenderer extends GeoEntityRenderer<SucuboEntity> {

    // Declaração do GeoItemRenderer para renderizar as asas como item
    private final GeoItemRenderer<AsasDeCorruptorItem> wingRenderer;

    /**
     * Both models are created once here, so the single wingRenderer is shared by every
     * SucuboEntity this renderer draws.
     */
    public SucuboRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new SucuboModel());
        this.f_114477_ = 0.5f;
        this.wingRenderer = new GeoItemRenderer<>(new AsasDeCorruptorModel());
    }

    /**
     * The texture parameter is ignored; the type is built from m_5478_(animatable), so it always
     * uses the texture the renderer reports for that entity.
     */
    @Override
    public RenderType getRenderType(SucuboEntity animatable, ResourceLocation texture,
                                    MultiBufferSource bufferSource, float partialTick) {
        return RenderType.m_110473_(m_5478_(animatable));
    }

    @Override
    public void preRender(PoseStack poseStack, SucuboEntity entity, BakedGeoModel model,
                          MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
                          int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Both scale fields are assigned on every frame before super.preRender, so the superclass
        // call sees them; a value of 1 keeps the model at its modelled size.
        float scaleVal = 1;
        scaleHeight = scaleVal;
        scaleWidth = scaleVal;

        super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay,
                red, green, blue, alpha);
    }

    @Override
    public void m_7392_(SucuboEntity entity, float entityYaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource bufferSource, int packedLight) {
        // The body is drawn first; the wings follow with the same pose stack and light value.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);

        // Renderizar o item das asas
        renderWings(entity, poseStack, bufferSource, packedLight, partialTick);
    }

    // Método para renderizar as asas como item
    private void renderWings(SucuboEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, float partialTick) {
        // Must stay paired with the m_85849_ call at the end, since everything between them is the
        // wing transform. The yaw blends two entity fields by partialTick: with f_20884_ 10,
        // f_20883_ 30 and partialTick 0.25 it gives 10 + 20 * 0.25 = 15 degrees.
        poseStack.m_85836_();

        // Rotacionar junto com o sucubo
        poseStack.m_252781_(Axis.f_252392_.m_252977_(entity.f_20884_ + (entity.f_20883_ - entity.f_20884_) * partialTick));

        // Posicionamento na altura dos ombros, ajustando mais para as laterais e mais para frente
        double shoulderHeight = -1.4; // Altura nos ombros (ajustar conforme necessário)
        double shoulderOffset = 0.75;  // Mais distante para as laterais
        double forwardOffset = 0.85;   // Levemente para frente

        // This runs after the rotation, so the 0.75 and 0.85 offsets follow the entity's facing,
        // and before the scale, so they are not multiplied by 1.5.
        poseStack.m_85837_(shoulderOffset, shoulderHeight, forwardOffset);

        // Escala
        poseStack.m_85841_(1.5f, 1.5f, 1.5f);

        // Rotação para ajustar a perspectiva
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));

        // Criar ItemStack das asas e renderizar
        ItemStack wingStack = new ItemStack(DungeonsAndMonstersModItems.ASAS_DE_CORRUPTOR.get());
        // A new ItemStack is built on each call; the wings take the caller's packedLight but
        // OverlayTexture.f_118083_ instead of the entity's overlay.
        wingRenderer.m_108829_(wingStack, ItemDisplayContext.NONE, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_);

        poseStack.m_85849_();
    }
}
