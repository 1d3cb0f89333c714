/*
 * Draws a toggleable skills panel on the client HUD near the right edge of the window, and flips
 * its visibility when the H key is pressed. The key handler and the render handler share one
 * static flag: the key handler only writes it, and the render handler returns at once while it is
 * false. Each frame the render handler reads the local player's variables and asks SistemaDeSkills
 * for the active class. It then draws either the flat global skill values or the per-class values,
 * followed by the list of owned classes and a closing hint. Both skill branches print the same
 * seven rows in the same order and format, so their layouts are interchangeable.
 */
package net.mcreator.dungeonsandmonsters.client.screens;

import net.mcreator.dungeonsandmonsters.SistemaDeSkills;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered for the client side only, so neither handler is subscribed on a dedicated server.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SkillsOverlay {

    /**
     * Starts false, so the panel stays hidden until the first H press; being static, it is one
     * flag for the whole client rather than per player.
     */
    private static boolean isVisible = false;

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void eventHandler(RenderGuiEvent.Pre event) {
        // The early return spares the hidden panel all per-frame work, including the capability
        // lookup.
        if (!isVisible) return;

        // Only the width is used, because the panel's x is derived from it while its y is a fixed
        // offset from the top.
        int windowWidth = event.getWindow().m_85445_();
        int windowHeight = event.getWindow().m_85446_();

        // The local player is null before a world is joined, and in that case nothing is drawn.
        Player entity = Minecraft.m_91087_().f_91074_;
        if (entity != null) {
            // If the capability is absent, a fresh PlayerVariables is used, so the panel still
            // draws with that object's default values instead of failing.
            DungeonsAndMonstersModVariables.PlayerVariables playerVars = (DungeonsAndMonstersModVariables.PlayerVariables) entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables());

            GuiGraphics guiGraphics = event.getGuiGraphics();
            // The panel is 150 pixels wide, so starting 170 from the right edge leaves a 20-pixel
            // margin; on a 427-pixel-wide window it spans x 257 to 407.
            int posX = windowWidth - 170;
            int posY = 90;

            // A result of "none" selects the global layout for both the title and the skill rows
            // below; any other value is treated as a class key.
            String activeClass = SistemaDeSkills.getActiveClass(playerVars);

            // Desenha o fundo do painel
            guiGraphics.m_280509_(posX, posY, posX + 150, posY + 180, 0xAA000000);

            // Desenha borda
            guiGraphics.m_280509_(posX, posY, posX + 150, posY + 2, 0xFFFFFFFF); // topo
            // Rectangle coordinates are left, top, right, bottom, and the colours are ARGB, so
            // 0xAA000000 is partly transparent black. Each border strip is 2 pixels thick and
            // drawn over that background; the bottom strip covers posY+178 to posY+180 so it ends
            // exactly at the background's lower edge.
            guiGraphics.m_280509_(posX, posY + 178, posX + 150, posY + 180, 0xFFFFFFFF); // baixo
            guiGraphics.m_280509_(posX, posY, posX + 2, posY + 180, 0xFFFFFFFF); // esquerda
            guiGraphics.m_280509_(posX + 148, posY, posX + 150, posY + 180, 0xFFFFFFFF); // direita

            // Título do painel
            if (activeClass.equals("none")) {
                // The "§6§l" prefix renders the heading in gold bold text.
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§6§lSKILLS GLOBAIS", posX + 10, posY + 10, 0xFFFFFFFF, false);
            } else {
                // The class label comes from getClassNameDisplay, which carries its own colour
                // code, so a promoted class shows its promoted name in the title.
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§6§lSKILLS - " + getClassNameDisplay(activeClass, playerVars), posX + 10, posY + 10, 0xFFFFFFFF, false);
            }

            // Skill rows start 30 pixels below the panel top; with seven rows 15 pixels apart, the
            // last one sits at posY+120, just above the class heading at posY+130.
            int textY = posY + 30;

            if (activeClass.equals("none")) {
                // Mostra skills globais
                displayGlobalSkills(guiGraphics, entity, playerVars, posX, textY);
            } else {
                // Mostra skills da classe específica
                displayClassSkills(guiGraphics, entity, activeClass, posX, textY);
            }

            // Informações sobre a classe
            textY = posY + 130;
            // The textY passed into the skill helpers was a copy, so their increments never come
            // back here, and it is reset to an absolute offset instead of continued.
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§6§lCLASSE", posX + 10, textY, 0xFFFFFFFF, false);
            textY += 15;

            // Mostrar todas as classes possuídas
            int classTextY = textY;

            if (playerVars.Guerreiro == 1.0) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, getClassDisplayName("guerreiro", playerVars), posX + 10, classTextY, 0xFFFFFFFF, false);
                classTextY += 15;
            }
            if (playerVars.Ranger == 1.0) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, getClassDisplayName("ranger", playerVars), posX + 10, classTextY, 0xFFFFFFFF, false);
                classTextY += 15;
            }
            // The Mage field is looked up with the key "mago", matching the case label in
            // getClassDisplayName.
            if (playerVars.Mage == 1.0) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, getClassDisplayName("mago", playerVars), posX + 10, classTextY, 0xFFFFFFFF, false);
                classTextY += 15;
            }
            if (playerVars.Clerigo == 1.0) {
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, getClassDisplayName("clerigo", playerVars), posX + 10, classTextY, 0xFFFFFFFF, false);
                classTextY += 15;
            }

            // Se nenhuma classe foi escolhida
            if (playerVars.Guerreiro == 0 && playerVars.Ranger == 0 && playerVars.Mage == 0 && playerVars.Clerigo == 0) {
                // Shown only when all four flags are exactly 0, in the slot the first class line
                // would have used (posY+145).
                guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§7Sem Classe", posX + 10, classTextY, 0xFFFFFFFF, false);
                classTextY += 15;
            }

            // Instruções
            guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§7Pressione §8H §7para fechar", posX + 10, posY + 165, 0xFFFFFFFF, false);
        }
    }

    /**
     * Global mode reads level and progress straight from the player's variable fields; only the
     * experience threshold comes from SistemaDeSkills. Each row shows the level truncated by the
     * int cast, then progress and threshold at one decimal: level 3.7, progress 12.34 and
     * threshold 50 give "Axe: 3 (12.3/50.0)". String.format uses the default locale, so the
     * decimal separator may be a comma.
     */
    private static void displayGlobalSkills(GuiGraphics guiGraphics, Player player, DungeonsAndMonstersModVariables.PlayerVariables vars, int posX, int textY) {
        // Axe (Vermelho)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§cAxe: §f" + (int) vars.AxeSkill + " §7(" + String.format("%.1f", vars.AxeProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "axe")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        // textY is a local copy, so advancing it here moves only the rows of this method.
        textY += 15;

        // Sword (Azul Claro)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§bSword: §f" + (int) vars.SwordSkill + " §7(" + String.format("%.1f", vars.SwordProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "sword")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Club (Amarelo)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§eClub: §f" + (int) vars.ClubSkill + " §7(" + String.format("%.1f", vars.ClubProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "club")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Distance (Verde)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§aDistance: §f" + (int) vars.DistanceSkill + " §7(" + String.format("%.1f", vars.DistanceProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "distance")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Fist (Rosa)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§dFist: §f" + (int) vars.FistSkill + " §7(" + String.format("%.1f", vars.FistProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "fist")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Mining (Laranja)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§6Mining: §f" + (int) vars.MiningSkill + " §7(" + String.format("%.1f", vars.MiningProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "mining")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        // Magic is the last row and reads MagicLevel and MagicProgress rather than a ...Skill
        // field; nothing is advanced after it.
        textY += 15;

        // Magic (Azul)
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§9Magic: §f" + (int) vars.MagicLevel + " §7(" + String.format("%.1f", vars.MagicProgress) + "/" + String.format("%.1f", SistemaDeSkills.getRequiredExpForNextLevel(player, "magic")) + ")", posX + 10, textY, 0xFFFFFFFF, false);
    }

    /**
     * Class mode takes no PlayerVariables: level, progress and threshold for each skill all come
     * from SistemaDeSkills, keyed by the class string and the same seven skill keys used in global
     * mode. The rows use the same truncation and one-decimal format as displayGlobalSkills, so
     * switching class changes only the numbers, not the layout.
     */
    private static void displayClassSkills(GuiGraphics guiGraphics, Player player, String className, int posX, int textY) {
        // Axe
        double axeLevel = SistemaDeSkills.getClassSkillLevel(player, className, "axe");
        double axeProgress = SistemaDeSkills.getClassSkillProgress(player, className, "axe");
        double axeRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "axe");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§cAxe: §f" + (int) axeLevel + " §7(" + String.format("%.1f", axeProgress) + "/" + String.format("%.1f", axeRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Sword
        double swordLevel = SistemaDeSkills.getClassSkillLevel(player, className, "sword");
        double swordProgress = SistemaDeSkills.getClassSkillProgress(player, className, "sword");
        double swordRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "sword");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§bSword: §f" + (int) swordLevel + " §7(" + String.format("%.1f", swordProgress) + "/" + String.format("%.1f", swordRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Club
        double clubLevel = SistemaDeSkills.getClassSkillLevel(player, className, "club");
        double clubProgress = SistemaDeSkills.getClassSkillProgress(player, className, "club");
        double clubRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "club");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§eClub: §f" + (int) clubLevel + " §7(" + String.format("%.1f", clubProgress) + "/" + String.format("%.1f", clubRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Distance
        double distanceLevel = SistemaDeSkills.getClassSkillLevel(player, className, "distance");
        double distanceProgress = SistemaDeSkills.getClassSkillProgress(player, className, "distance");
        double distanceRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "distance");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§aDistance: §f" + (int) distanceLevel + " §7(" + String.format("%.1f", distanceProgress) + "/" + String.format("%.1f", distanceRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Fist
        double fistLevel = SistemaDeSkills.getClassSkillLevel(player, className, "fist");
        double fistProgress = SistemaDeSkills.getClassSkillProgress(player, className, "fist");
        double fistRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "fist");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§dFist: §f" + (int) fistLevel + " §7(" + String.format("%.1f", fistProgress) + "/" + String.format("%.1f", fistRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Mining
        double miningLevel = SistemaDeSkills.getClassSkillLevel(player, className, "mining");
        double miningProgress = SistemaDeSkills.getClassSkillProgress(player, className, "mining");
        double miningRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "mining");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§6Mining: §f" + (int) miningLevel + " §7(" + String.format("%.1f", miningProgress) + "/" + String.format("%.1f", miningRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
        textY += 15;

        // Magic
        double magicLevel = SistemaDeSkills.getClassSkillLevel(player, className, "magic");
        double magicProgress = SistemaDeSkills.getClassSkillProgress(player, className, "magic");
        double magicRequiredExp = SistemaDeSkills.getClassRequiredExpForNextLevel(player, className, "magic");
        guiGraphics.m_280056_(Minecraft.m_91087_().f_91062_, "§9Magic: §f" + (int) magicLevel + " §7(" + String.format("%.1f", magicProgress) + "/" + String.format("%.1f", magicRequiredExp) + ")", posX + 10, textY, 0xFFFFFFFF, false);
    }

    /**
     * Builds the upper-case title label. Each base class is replaced by its promoted name when the
     * matching flag is exactly 1.0; for example, a guerreiro with GuerreiroDeElite 1.0 shows
     * "GUERREIRO DE ELITE" in dark red. Any other class string falls to the default label.
     */
    private static String getClassNameDisplay(String className, DungeonsAndMonstersModVariables.PlayerVariables vars) {
        switch (className) {
            case "guerreiro":
                return vars.GuerreiroDeElite == 1.0 ? "§4GUERREIRO DE ELITE" : "§cGUERREIRO";
            case "ranger":
                return vars.Cacador == 1.0 ? "§2CAÇADOR" : "§aRANGER";
            case "clerigo":
                return vars.Sacerdote == 1.0 ? "§6SACERDOTE" : "§eCLÉRIGO";
            case "mago":
                return vars.Arquimago == 1.0 ? "§9ARQUIMAGO" : "§bMAGO";
            default:
                return "§7DESCONHECIDA";
        }
    }

    /**
     * Uses the same mapping as getClassNameDisplay, but in mixed case with a check-mark prefix,
     * for the owned-class list rather than the title. Both methods must change together when a
     * class or promotion is added.
     */
    private static String getClassDisplayName(String className, DungeonsAndMonstersModVariables.PlayerVariables vars) {
        switch (className) {
            case "guerreiro":
                return vars.GuerreiroDeElite == 1.0 ? "§4✓ Guerreiro de Elite" : "§c✓ Guerreiro";
            case "ranger":
                return vars.Cacador == 1.0 ? "§2✓ Caçador" : "§a✓ Ranger";
            case "clerigo":
                return vars.Sacerdote == 1.0 ? "§6✓ Sacerdote" : "§e✓ Clérigo";
            case "mago":
                return vars.Arquimago == 1.0 ? "§9✓ Arquimago" : "§b✓ Mago";
            default:
                return "§7✓ Desconhecida";
        }
    }

    /**
     * Runs for every client key event. 72 is the GLFW code for H and action 1 is GLFW_PRESS, so
     * key repeats (action 2) and releases (action 0) do not toggle the panel again.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Tecla H para alternar visibilidade
        if (event.getKey() == 72 && event.getAction() == 1) { // H key
            // The next RenderGuiEvent.Pre reads the new value, so the panel appears or disappears
            // from the following frame on.
            isVisible = !isVisible;
        }
    }
}
