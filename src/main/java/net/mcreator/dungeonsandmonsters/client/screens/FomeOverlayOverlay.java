/*
 * Draws a hunger bar on the client before each GUI render. ContadorDeFomeProcedure supplies the
 * hunger value as text, which is parsed to an int. The bar is coloured by how full it is, and the
 * value out of 20 is written on it.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.dungeonsandmonsters.procedures.ContadorDeFomeProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class FomeOverlayOverlay {
   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public static void eventHandler(RenderGuiEvent.Pre event) {
      Player player = Minecraft.m_91087_().f_91074_;
      if (player != null) {
         String fomeString = ContadorDeFomeProcedure.execute(player);
         int fome = 0;

         try {
            // Non-numeric text such as "15.0", and a null string, make parseInt throw
            // NumberFormatException, so the bar shows 0.
            fome = Integer.parseInt(fomeString);
         } catch (NumberFormatException e) {
            fome = 0;
         }

         int limiteFome = 20;
         // Only the fill is clamped to 0 through 20; the text below still shows the raw parsed
         // value.
         int fomeExibida = Math.min(Math.max(fome, 0), limiteFome);
         int barWidth = 100;
         int barHeight = 10;
         int xPosition = 550;
         // Directly below the experience bar, which spans y 55 to 65, with a 5-pixel gap.
         int yPosition = 70;
         // Example: hunger 15 gives 15 / 20 * 100 = 75 pixels filled.
         int filledBarWidth = (int)((float)fomeExibida / limiteFome * barWidth);
         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + barWidth, yPosition + barHeight, -11184811);
         int barColor;
         // Three colour bands: 0 to 6, 7 to 10, and 11 or more.
         if (fomeExibida < 7) {
            barColor = -65536;
         } else if (fomeExibida < 11) {
            barColor = -23296;
         } else {
            barColor = -16733696;
         }

         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + filledBarWidth, yPosition + barHeight, barColor);
         // Formats as "Fome: 15 / 20"; the limit is always 20.
         String textoFome = String.format("Fome: %d / %d", fome, limiteFome);
         // Center the text horizontally and vertically on the bar
         int textoX = xPosition + barWidth / 2 - Minecraft.m_91087_().f_91062_.m_92895_(textoFome) / 2;
         int centroY = yPosition + barHeight / 2;
         int textoY = centroY - Minecraft.m_91087_().f_91062_.f_92710_ / 2;
         event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, textoFome, textoX, textoY, 16777215);
         RenderSystem.disableDepthTest();
         RenderSystem.depthMask(false);
         RenderSystem.enableBlend();
         RenderSystem.setShader(GameRenderer::m_172817_);
         RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
         RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
         RenderSystem.depthMask(true);
         RenderSystem.defaultBlendFunc();
         RenderSystem.enableDepthTest();
         RenderSystem.disableBlend();
         RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
      }

   }
}
