package net.mcreator.dungeonsandmonsters.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only health bar drawn each frame while a local player exists, also in the Pre phase under
 * the regular HUD.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class VidaOverlayOverlay {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // Obtém o jogador local
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            // Obtém a vida atual e máxima do jogador
            float health = player.m_21223_();
            float maxHealth = player.m_21233_();

            // Obtém as dimensões da tela
            int screenWidth = event.getWindow().m_85445_();
            int screenHeight = event.getWindow().m_85446_();

            // Dimensões da barra de vida
            int barWidth = 100;
            // Fill width is health / maxHealth of these 100 px, truncated. With 7.5 of 20 health
            // the fill is 37 px, while the label reads "8 / 20 (38%)" because %.0f rounds half up.
            int barHeight = 10;
            // Position does not follow the screen size; screenWidth and screenHeight are not used
            // for placement.
            int xPosition = 550;  // Posição fixa em x
            int yPosition = 25;  // Posição fixa em y

            // Calcula o tamanho da barra de vida preenchida
            int filledBarWidth = (int) ((health / maxHealth) * barWidth);

            // Desenha o fundo da barra de vida (cinza)
            event.getGuiGraphics().m_280509_(
                    xPosition,
                    yPosition,
                    xPosition + barWidth,
                    yPosition + barHeight,
                    0xFF555555  // Cinza escuro
            );

            // Desenha a barra de vida preenchida (vermelho)
            event.getGuiGraphics().m_280509_(
                    xPosition,
                    yPosition,
                    xPosition + filledBarWidth,
                    yPosition + barHeight,
                    0xFFAA0000  // Vermelho
            );

            // Texto da porcentagem de vida
            String vidaTexto = String.format("%.0f / %.0f (%.0f%%)",
                    health, maxHealth, (health / maxHealth) * 100);

            // Adiciona o texto centralizado
            int textoX = xPosition + (barWidth / 2) - (Minecraft.m_91087_().f_91062_.m_92895_(vidaTexto) / 2);
            // Integer division centres the text to within one pixel, both horizontally on the 100
            // px bar and vertically by half of f_92710_.
            int textoY = yPosition + (barHeight / 2) - (Minecraft.m_91087_().f_91062_.f_92710_ / 2);

            // Desenha o texto sobre a barra de vida
            event.getGuiGraphics().m_280488_(
                    Minecraft.m_91087_().f_91062_,
                    vidaTexto,
                    textoX,
                    textoY,
                    0xFFFFFF  // Branco
            );

            // Restaura os estados padrão do OpenGL
            RenderSystem.disableDepthTest();
            // This block runs after all drawing, so it affects only the state left for later
            // renderers. The net result is depth test and depth writes on, blending off, the
            // default blend function and a white shader colour.
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.blendFuncSeparate(
                    GlStateManager.SourceFactor.SRC_ALPHA,
                    GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE,
                    GlStateManager.DestFactor.ZERO
            );
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            // Restaura o estado original
            RenderSystem.depthMask(true);
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
