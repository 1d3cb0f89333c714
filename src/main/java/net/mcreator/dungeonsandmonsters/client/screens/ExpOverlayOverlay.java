/*
 * Draws an experience bar on the client before each GUI render, with the player's level and
 * progress percentage written over it. Progress comes from NiveisPlayers: the XP earned past the
 * current level's total threshold, divided by the gap up to the next level's threshold. The bar
 * sits at fixed pixel coordinates, not relative to the window size.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.dungeonsandmonsters.NiveisPlayers;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ExpOverlayOverlay {
   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public static void eventHandler(RenderGuiEvent.Pre event) {
      Player player = Minecraft.m_91087_().f_91074_;
      if (player != null) {
         int nivelAtual = NiveisPlayers.getNivel(player);
         int xpAtual = NiveisPlayers.getXp(player);
         int xpNecessarioAtual = NiveisPlayers.getXpTotalParaNivel(nivelAtual);
         int xpNecessarioProximo = NiveisPlayers.getXpTotalParaNivel(nivelAtual + 1);
         // Example: thresholds 100 and 250 with 175 XP give 75 of 150, so progress 0.5, 50% and a
         // 50-pixel fill.
         int xpAcumulado = xpAtual - xpNecessarioAtual;
         int xpParaProximoNivel = xpNecessarioProximo - xpNecessarioAtual;
         // When the next threshold is not above the current one, progress is 0 rather than a
         // division by zero.
         float progresso = xpParaProximoNivel > 0 ? (float)xpAcumulado / xpParaProximoNivel : 0.0F;
         int progressoPorcentagem = (int)(progresso * 100.0F);
         // The percentage in the text is clamped to 0 through 100.
         progressoPorcentagem = Math.max(0, Math.min(100, progressoPorcentagem));
         event.getWindow().m_85445_();
         event.getWindow().m_85446_();
         int barWidth = 100;
         int barHeight = 10;
         int xPosition = 550;
         int yPositionMana = 40;
         // y = 40 + 10 + 5 = 55, placing this bar 5 pixels below a bar at y 40, which is where
         // ManaOverlayOverlay draws.
         int yPositionExp = yPositionMana + barHeight + 5;
         int filledBarWidth = (int)(progresso * barWidth);
         event.getGuiGraphics().m_280509_(xPosition, yPositionExp, xPosition + barWidth, yPositionExp + barHeight, -11184811);
         event.getGuiGraphics().m_280509_(xPosition, yPositionExp, xPosition + filledBarWidth, yPositionExp + barHeight, -16733696);
         // The text shows the level number and the whole-number percentage, e.g. "Level: 3 (50%)".
         String textoExp = "Level: " + nivelAtual + " (" + progressoPorcentagem + "%)";
         // Center the text horizontally and vertically on the bar
         int textoX = xPosition + barWidth / 2 - Minecraft.m_91087_().f_91062_.m_92895_(textoExp) / 2;
         int centroY = yPositionExp + barHeight / 2;
         int textoY = centroY - Minecraft.m_91087_().f_91062_.f_92710_ / 2;
         // Drawn in white after both rectangles so it stays on top of the fill.
         event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, textoExp, textoX, textoY, 16777215);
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
