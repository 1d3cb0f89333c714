/*
 * Draws the player's mana bar on the client before each GUI render. Mana, level and class flags
 * come from the player-variables capability. The mana limit is built from a per-level table up to
 * level 8, plus a per-level bonus by class above it. The bar is filled in proportion to mana over
 * that limit, and "mana / limit (percent%)" is written on it.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber({Dist.CLIENT})
public class ManaOverlayOverlay {
   @SubscribeEvent(
      priority = EventPriority.NORMAL
   )
   public static void eventHandler(RenderGuiEvent.Pre event) {
      Player player = Minecraft.m_91087_().f_91074_;
      if (player != null) {
         // If the capability is absent, a freshly constructed PlayerVariables is read instead, so
         // the bar still draws from its default values.
         DungeonsAndMonstersModVariables.PlayerVariables playerVariables = (DungeonsAndMonstersModVariables.PlayerVariables)player.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());
         // Casting from double truncates, so 12.9 mana shows as 12.
         int mana = (int)playerVariables.Mana;
         int level = (int)playerVariables.Level;
         int limiteMana = calcularLimiteManaComClasse(level, playerVariables);
         // Only the fill and percentage use the clamped value; the text's first number is the raw
         // mana, which can exceed the limit.
         int manaExibida = Math.min(mana, limiteMana);
         int w = event.getWindow().m_85445_();
         event.getWindow().m_85446_();
         int barWidth = 100;
         int barHeight = 10;
         // Keeps the bar inside narrow windows; a width of 600 gives x = min(550, 500) = 500.
         int xPosition = Math.min(550, w - barWidth);
         int yPosition = 40;
         // limiteMana is at least 5, because every table entry is 5 or more and the class bonuses
         // only add, so this division never divides by zero.
         int filledBarWidth = (int)((float)manaExibida / limiteMana * barWidth);
         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + barWidth, yPosition + barHeight, -11184811);
         int barColor = -16777046;
         event.getGuiGraphics().m_280509_(xPosition, yPosition, xPosition + filledBarWidth, yPosition + barHeight, barColor);
         // %.0f rounds the percentage to a whole number, and %% prints a literal percent sign.
         String textoMana = String.format("%d / %d (%.0f%%)", mana, limiteMana, (float)manaExibida / limiteMana * 100.0F);
         // Center the text horizontally and vertically on the bar
         int textoX = xPosition + barWidth / 2 - Minecraft.m_91087_().f_91062_.m_92895_(textoMana) / 2;
         int centroY = yPosition + barHeight / 2;
         int textoY = centroY - Minecraft.m_91087_().f_91062_.f_92710_ / 2;
         event.getGuiGraphics().m_280488_(Minecraft.m_91087_().f_91062_, textoMana, textoX, textoY, 16777215);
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

   // Above level 8 the mana limit grows per level depending on the player's class
   private static int calcularLimiteManaComClasse(int level, DungeonsAndMonstersModVariables.PlayerVariables playerVariables) {
      // Capping at 8 makes levels above 8 start from the level-8 base of 55.
      int limiteManaBase = getLimiteManaPorLevel(Math.min(level, 8));
      if (level > 8) {
         int niveisAcimaDe8 = level - 8;
         // Mage is checked first, so its 15-per-level bonus wins when several class flags equal 1.
         if (playerVariables.Mage == 1.0D) {
            limiteManaBase += 15 * niveisAcimaDe8;
         } else if (playerVariables.Ranger != 1.0D && playerVariables.Clerigo != 1.0D) {
            if (playerVariables.Guerreiro == 1.0D) {
               limiteManaBase += 5 * niveisAcimaDe8;
            }
         } else {
            limiteManaBase += 10 * niveisAcimaDe8;
         }
      }

      return limiteManaBase;
   }

   // Mana rises 5 per level through level 5 and 10 per level from 6 to 8; any other value,
   // including 0 or a negative level, falls to the default of 55.
   private static int getLimiteManaPorLevel(int level) {
      switch(level) {
      case 1:
         return 5;
      case 2:
         return 10;
      case 3:
         return 15;
      case 4:
         return 20;
      case 5:
         return 25;
      case 6:
         return 35;
      case 7:
         return 45;
      case 8:
         return 55;
      default:
         return 55;
      }
   }
}
