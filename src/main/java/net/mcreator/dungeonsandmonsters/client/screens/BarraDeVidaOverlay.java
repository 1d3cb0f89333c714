/*
 * Draws a health bar for the living entity under the crosshair on the client, once before each GUI
 * render. It reads the target's current and maximum health and fills a fixed-size bar in
 * proportion. It then draws a frame texture over the bar with blending on, and restores the render
 * state afterwards.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class BarraDeVidaOverlay {
   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public static void eventHandler(RenderGuiEvent.Pre event) {
      Player player = Minecraft.m_91087_().f_91074_;
      HitResult hitResult = Minecraft.m_91087_().f_91077_;
      // Nothing is drawn when the crosshair is on a block, on nothing, or on an entity that is not
      // a LivingEntity.
      if (player != null && hitResult instanceof EntityHitResult entityHitResult && entityHitResult.m_82443_() instanceof LivingEntity) {
         LivingEntity targetEntity = (LivingEntity)entityHitResult.m_82443_();
         float health = targetEntity.m_21223_();
         float maxHealth = targetEntity.m_21233_();
         int w = event.getWindow().m_85445_();
         int h = event.getWindow().m_85446_();
         int barWidth = 115;
         int barHeight = 4;
         // Centred horizontally and 122 pixels above the vertical middle; with a width of 427, x =
         // 213 - 57 = 156.
         int xPosition = w / 2 - barWidth / 2;
         int yPosition = h / 2 - 122;
         // Fill is proportional to health; 10 of 20 health gives (int)(0.5 * 115) = 57 pixels.
         int filledBarWidth = (int)(health / maxHealth * barWidth);
         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + barWidth, yPosition + barHeight, -11184811);
         // The fill is drawn after the background so it covers it from the left edge.
         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + filledBarWidth, yPosition + barHeight, -5636096);
         int imageWidth = 154;
         int imageHeight = 8;
         // The 154-pixel frame starts 75 left of centre and 2 above the bar, so it surrounds the
         // 115 by 4 bar.
         int imageXPosition = w / 2 - 75;
         int imageYPosition = yPosition - 2;
         // Depth test off and alpha blending on, so the frame's transparent pixels let the bar
         // underneath show through.
         RenderSystem.disableDepthTest();
         RenderSystem.depthMask(false);
         RenderSystem.enableBlend();
         RenderSystem.setShader(GameRenderer::m_172817_);
         RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
         RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
         event.getGuiGraphics().m_280163_(new ResourceLocation("dungeons_and_monsters:textures/screens/barradesanguevazia.png"), imageXPosition, imageYPosition, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
         // Restores the default depth and blend state so later GUI rendering is not drawn with
         // blending left on.
         RenderSystem.depthMask(true);
         RenderSystem.defaultBlendFunc();
         RenderSystem.enableDepthTest();
         RenderSystem.disableBlend();
         RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
      }
   }
}
