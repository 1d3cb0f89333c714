/*
 * Shows a 200 by 220 information panel for MenuGuiMenu with a title, a wrapped welcome text, five
 * category buttons in two columns, a close button, and multi-line tooltips for the category
 * buttons. m_7856_ builds the buttons. Each button is painted by its own anonymous Button
 * subclass, and each click sends a MenuGuiButtonMessage with a fixed id from 0 to 5 to the server
 * and also calls MenuGuiButtonMessage.handleButtonAction on this side. The per-frame override
 * m_88315_ draws the inherited layers first and the hover tooltips last, while m_280003_ draws the
 * fixed labels and uses renderWrappedText and truncateText for the description. The buttons are
 * also stored in the static guistate map shared with MenuGuiMenu.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.MenuGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.MenuGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MenuGuiScreen extends AbstractContainerScreen<MenuGuiMenu> {
    /**
     * Static alias of MenuGuiMenu.guistate, so both classes read and write the same map. m_7856_
     * stores the buttons here under "button:" keys, and nothing in this class removes them again.
     */
    private final static HashMap<String, Object> guistate = MenuGuiMenu.guistate;
    private final Level world;
    /**
     * Coordinates copied from the container in the constructor. Every click handler sends them
     * with its message, so they are not screen pixels, even though they share names with the x and
     * y parameters of renderWrappedText.
     */
    private final int x, y, z;
    /**
     * Player taken from the container; each click handler passes it to handleButtonAction.
     */
    private final Player entity;

    // Declaração de todos os botões
    private Button button_classes;
    private Button button_combatepvp;
    private Button button_morte;
    private Button button_danos;
    private Button button_grupos;
    /**
     * All six button fields stay null until m_7856_ runs, which is why renderCustomTooltips checks
     * for null before each hover test; button_fechar is the only one with no tooltip block.
     */
    private Button button_fechar;

    // Imagem original da interface
    private final static ResourceLocation BACKGROUND_TEXTURE =
            new ResourceLocation("dungeons_and_monsters:textures/screens/guilogin.png");

    /**
     * Copies world, coordinates and player out of the container so the click lambdas created in
     * m_7856_ can capture them as fields of this screen.
     */
    public MenuGuiScreen(MenuGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // f_97726_ and f_97727_ are used as the panel width and height: m_7286_ draws the
        // background at this size and m_280003_ centers its labels on f_97726_ / 2. The offsets in
        // m_7856_ (columns at 10 and 105, close button from 75 to 125) are laid out for this
        // 200-pixel width, so changing it means moving them as well.
        this.f_97726_ = 200;
        this.f_97727_ = 220;
    }

    /**
     * Order matters here because each call paints over the previous one: m_280273_ runs before the
     * superclass pass, m_280072_ after it, and renderCustomTooltips runs last so its boxes sit
     * above the buttons and labels.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
        // Renderizar tooltips customizados
        renderCustomTooltips(guiGraphics, mouseX, mouseY);
    }

    /**
     * Draws the background texture at f_97735_, f_97736_, starting from its corner at 0,0.
     * f_97726_ and f_97727_ are passed both as the drawn size and as the texture size, so the
     * image is expected to match the 200 by 220 panel exactly.
     */
    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the shader color to opaque white so that a color left set by earlier drawing does
        // not tint the texture.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Usar a imagem original da interface
        guiGraphics.m_280163_(BACKGROUND_TEXTURE, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
    }

    // Método para renderizar os tooltips dos botões de categoria
    private void renderCustomTooltips(GuiGraphics guiGraphics, int mouseX, int mouseY) {

        // Tooltip do botão Classes
        if (this.button_classes != null && this.button_classes.m_5953_(mouseX, mouseY) && this.button_classes.f_93624_) {
            // The block runs only when the field is non-null, m_5953_ accepts the mouse position
            // and f_93624_ is set. The text is rebuilt on every frame the pointer stays there. The
            // § codes are Minecraft formatting codes, §r ends the title styling, and each empty
            // string becomes a blank spacer line inside the box.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6📚 Informações das Classes§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Descubra tudo sobre as classes"));
            tooltipLines.add(Component.m_237113_("§7disponíveis no servidor:"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§f• Guerreiro ⚔️"));
            tooltipLines.add(Component.m_237113_("§f• Mago 🔮"));
            tooltipLines.add(Component.m_237113_("§f• Ranger 🏹"));
            tooltipLines.add(Component.m_237113_("§f• Clérigo ✨"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§aHabilidades, vantagens e muito mais!"));

            // m_280245_ takes FormattedCharSequence values rather than Components, so each line is
            // converted with m_7532_ first. The whole list is then drawn as one box placed from
            // mouseX and mouseY.
            List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip do botão Combate PvP
        if (this.button_combatepvp != null && this.button_combatepvp.m_5953_(mouseX, mouseY) && this.button_combatepvp.f_93624_) {
            // Same structure as the Classes block, with only the lines different, so a change to
            // the conversion or the draw call has to be repeated in all five blocks.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6⚔️ Sistema de Combate PvP§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Todas as regras e mecânicas do"));
            tooltipLines.add(Component.m_237113_("§7sistema de combate entre jogadores:"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§f• Áreas PvP permitidas"));
            tooltipLines.add(Component.m_237113_("§f• Sistema de recompensas"));
            tooltipLines.add(Component.m_237113_("§f• Regras de fair play"));
            tooltipLines.add(Component.m_237113_("§f• Proteções e imunidades"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§cLute com honra!"));

            List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip do botão Morte
        if (this.button_morte != null && this.button_morte.m_5953_(mouseX, mouseY) && this.button_morte.f_93624_) {
            // Like Danos and Grupos, this box has two lines before the bullets instead of three,
            // so it is 10 lines tall against 11 for Classes and PvP.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6💀 Sistema de Morte§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7O que acontece quando você morre:"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§f• Penalidades por morte"));
            tooltipLines.add(Component.m_237113_("§f• Recuperação de itens"));
            tooltipLines.add(Component.m_237113_("§f• Pontos de spawn"));
            tooltipLines.add(Component.m_237113_("§f• Proteções especiais"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§eMantenha-se vivo!"));

            List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip do botão Danos
        if (this.button_danos != null && this.button_danos.m_5953_(mouseX, mouseY) && this.button_danos.f_93624_) {
            // Danos tooltip, closed by an §b line; otherwise identical in shape to the Morte
            // block.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6💥 Sistema de Danos§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Como o sistema de danos funciona:"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§f• Tipos de dano"));
            tooltipLines.add(Component.m_237113_("§f• Resistências e fraquezas"));
            tooltipLines.add(Component.m_237113_("§f• Críticos e acertos especiais"));
            tooltipLines.add(Component.m_237113_("§f• Cálculos de dano"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§bAprenda a causar mais dano!"));

            List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }

        // Tooltip do botão Grupos
        if (this.button_grupos != null && this.button_grupos.m_5953_(mouseX, mouseY) && this.button_grupos.f_93624_) {
            // Grupos tooltip, the last check, so if more than one block ever matched, this box
            // would be painted on top.
            List<Component> tooltipLines = new ArrayList<>();
            tooltipLines.add(Component.m_237113_("§6👥 Sistema de Grupos§r"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§7Jogue em grupo com amigos:"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§f• Criar e gerenciar grupos"));
            tooltipLines.add(Component.m_237113_("§f• Compartilhamento de experiência"));
            tooltipLines.add(Component.m_237113_("§f• Buffs em grupo"));
            tooltipLines.add(Component.m_237113_("§f• Missões cooperativas"));
            tooltipLines.add(Component.m_237113_(""));
            tooltipLines.add(Component.m_237113_("§aA união faz a força!"));

            List<net.minecraft.util.FormattedCharSequence> formattedTooltip = new ArrayList<>();
            for (Component line : tooltipLines) {
                formattedTooltip.add(line.m_7532_());
            }
            guiGraphics.m_280245_(this.f_96547_, formattedTooltip, mouseX, mouseY);
        }
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 never reaches the superclass: it calls m_6915_ on f_91074_ of f_96541_ and
        // returns true to report the key as handled. Every other key goes to super.m_7933_ with
        // the same arguments.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    /**
     * Unlike the button positions in m_7856_, these coordinates add no f_97735_ or f_97736_
     * offset, so they are treated as offsets from the panel corner. Titles are centered as
     * f_97726_ / 2 minus half the measured width; a 120-pixel string starts at 100 - 60 = 40.
     * 16777215 is 0xFFFFFF, white.
     */
    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Título da janela
        guiGraphics.m_280614_(f_96547_, Component.m_237113_("Centro de Informações"), f_97726_ / 2 - f_96547_.m_92895_("Centro de Informações") / 2, 15, 16777215, false);

        // Descrição resumida do centro de informações
        String desc = "Bem-vindo ao centro de informações! Aqui você encontra todos os detalhes sobre as mecânicas do servidor.";
        // The description starts at x 20 and is 180 wide, reaching x 200, the right edge of the
        // panel. With a 9-pixel step from y 28, the first four lines land at 28, 37, 46 and 55,
        // all above the subtitle at y 70.
        renderWrappedText(guiGraphics, desc, 20, 28, 180, 16777215);

        // Tópicos disponíveis
        guiGraphics.m_280614_(f_96547_, Component.m_237113_("Selecione uma categoria:"), f_97726_ / 2 - f_96547_.m_92895_("Selecione uma categoria:") / 2, 70, 16777215, false);

        // Dica adicional
        guiGraphics.m_280614_(f_96547_, Component.m_237113_("Dúvidas? Contate um administrador."), 10, 200, 16777215, false);
    }

    // Método auxiliar para renderizar texto com quebra de linha, limite de largura e máximo 4 linhas
    private void renderWrappedText(GuiGraphics guiGraphics, String text, int x, int y, int maxWidth, int color) {
        // Greedy word wrap: the text is split on single spaces, and each word joins currentLine
        // while the measured width of the joined test line stays within maxWidth. Two spaces in a
        // row give an empty word, which adds only a separator.
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
        int currentY = y;
        // lineHeight 9 is the vertical step between lines; with maxLines 4 the cut-off is y + 9 *
        // 3, that is y + 27, the top of the fourth line.
        int lineHeight = 9; // altura aproximada de uma linha
        int maxLines = 4;

        for (String word : words) {
            // The separating space is added only when the line already has text, so the first word
            // has no leading space; "Bem-vindo" followed by "ao" gives "Bem-vindo ao".
            String testLine = currentLine + (currentLine.length() > 0 ? " " : "") + word;
            if (f_96547_.m_92895_(testLine) <= maxWidth) {
                currentLine.append(currentLine.length() > 0 ? " " : "").append(word);
            } else {
                // Renderiza a linha atual e inicia uma nova
                if (currentLine.length() > 0) {
                    // When a word does not fit, the finished line is drawn first, the cursor moves
                    // down one line, and the word starts the next line. The length check skips all
                    // this when nothing is pending.
                    guiGraphics.m_280056_(f_96547_, currentLine.toString(), x, currentY, color, false);
                    currentY += lineHeight;
                    currentLine = new StringBuilder(word);
                }
                // Limita a 4 linhas
                if (currentY > y + lineHeight * (maxLines - 1)) {
                    // Truncar a palavra até caber com '...'
                    if (f_96547_.m_92895_(word) > maxWidth) {
                        // Once currentY is past the cut-off, the overflowing word is drawn alone
                        // at currentY. It is shortened by truncateText if it is wider than
                        // maxWidth, and the loop ends, so the remaining words are dropped.
                        String truncated = truncateText(word, maxWidth);
                        guiGraphics.m_280056_(f_96547_, truncated, x, currentY, color, false);
                        break;
                    } else {
                        // Either branch breaks while currentLine still holds this same word. The
                        // final check then skips it because currentY is already past the cut-off,
                        // so the word is not drawn twice.
                        guiGraphics.m_280056_(f_96547_, word, x, currentY, color, false);
                        break;
                    }
                }
            }
        }
        // Renderiza o que sobrou, respeitando o limite de linhas
        if (currentLine.length() > 0 && currentY <= y + lineHeight * (maxLines - 1)) {
            // Draws the last, partly filled line after a normal loop end. A short text that fits
            // on one line never enters the else branch and is drawn only here, at y.
            guiGraphics.m_280056_(f_96547_, currentLine.toString(), x, currentY, color, false);
        }
    }

    // Método para truncar texto com '...' se necessário
    private String truncateText(String text, int maxWidth) {
        // Text that already fits is returned unchanged, including an empty string, whose width is
        // zero.
        if (f_96547_.m_92895_(text) <= maxWidth) return text;
        String ellipsis = "...";
        f_96547_.m_92895_(ellipsis);
        // Otherwise the prefix shrinks one character at a time, each try followed by "...", and
        // the first one that fits is returned. For "Experiência" it tries "Experiênci..." first,
        // then "Experiênc...", and so on. If no prefix of at least one character fits, or the text
        // is one character long (the loop needs i > 0), only "..." comes back.
        for (int i = text.length() - 1; i > 0; i--) {
            String test = text.substring(0, i) + ellipsis;
            if (f_96547_.m_92895_(test) <= maxWidth) {
                return test;
            }
        }
        return ellipsis;
    }

    /**
     * super.m_7856_() runs first, and the positions below add f_97735_ and f_97736_ explicitly.
     * Each call creates six new Button objects, adds them with m_142416_, and then stores them in
     * guistate, replacing the entries from any earlier call.
     */
    @Override
    public void m_7856_() {
        super.m_7856_();
        
        // Layout em duas colunas de botões
        int buttonWidth = 85;
        // Columns at 10 and 105 with width 85 span 10 to 95 and 105 to 190, leaving 10-pixel
        // margins and a 10-pixel gap in the 200-wide panel. Rows step by 25 with a height of 20,
        // so rows at 85, 110 and 135 leave 5 pixels between them, and the first row sits below the
        // subtitle at 70.
        int buttonHeight = 20;
        int column1X = this.f_97735_ + 10;
        int column2X = this.f_97735_ + 105;
        int startY = this.f_97736_ + 85; // Posição Y da primeira linha de botões
        int buttonSpacing = 25;
        
        // Botão Classes (primeira coluna, primeira linha)
        this.button_classes = new Button(column1X, startY, buttonWidth, buttonHeight, Component.m_237113_("Classes"), button -> {
            // Sends id 0 to the server together with the screen's x, y, z fields (there are no
            // local x, y, z in this method), then calls handleButtonAction with the same id for
            // entity here as well. The ids are Classes 0, Fechar 1, PvP 2, Morte 3, Danos 4 and
            // Grupos 5, following neither layout nor field order, and the receiving side is keyed
            // on these numbers.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(0, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }, s -> s.get()) {
            // The narration supplier s -> s.get() returns the default narration unchanged; this
            // override replaces the inherited button drawing with a flat fill, a frame and a
            // label.
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // When f_93622_ is set, the button uses the lighter background 0xFFF5E6C3 and
                // darker text 0xFF654321; otherwise it uses 0xFFF0E0B0 and 0xFF8B4513. The leading
                // FF is full alpha in these ARGB values.
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                // The frame is made of 1-pixel lines: horizontal ones on the top row and on the
                // bottom row at y + height - 1, and vertical ones at x and x + width - 1. This
                // keeps the frame inside the filled rectangle rather than outside it.
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "Classes";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                // textX is left + width / 2 - textWidth / 2, and textY is top + (height - 8) / 2,
                // which is top + 6 for a 20-high button and centers an 8-pixel line. The drawn
                // string is the hardcoded buttonText, not the Component passed to the constructor,
                // so renaming a button means changing both.
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_classes);

        // Botão Combate PvP (primeira coluna, segunda linha)
        this.button_combatepvp = new Button(column1X, startY + buttonSpacing, buttonWidth, buttonHeight, Component.m_237113_("PvP"), button -> {
            // Sends id 2. The same painting code as Classes is repeated in full in each anonymous
            // subclass, so a style change has to be made six times.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(2, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }, s -> s.get()) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "PvP";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_combatepvp);

        // Botão Morte (primeira coluna, terceira linha)
        this.button_morte = new Button(column1X, startY + buttonSpacing * 2, buttonWidth, buttonHeight, Component.m_237113_("Morte"), button -> {
            // Sends id 3; this button fills the third row of the first column at startY + 50.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(3, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }, s -> s.get()) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "Morte";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_morte);

        // Botão Danos (segunda coluna, primeira linha)
        this.button_danos = new Button(column2X, startY, buttonWidth, buttonHeight, Component.m_237113_("Danos"), button -> {
            // Sends id 4; this button starts the second column on the first row, level with
            // Classes.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(4, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }, s -> s.get()) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "Danos";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_danos);

        // Botão Grupos (segunda coluna, segunda linha)
        this.button_grupos = new Button(column2X, startY + buttonSpacing, buttonWidth, buttonHeight, Component.m_237113_("Grupos"), button -> {
            // Sends id 5; the second column holds only two buttons, so the third-row slot on the
            // right stays empty.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(5, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }, s -> s.get()) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "Grupos";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_grupos);

        // Botão Fechar (centralizado na parte inferior)
        this.button_fechar = new Button(this.f_97735_ + 75, this.f_97736_ + 175, 50, 20, Component.m_237113_("Fechar"), button -> {
            // The close button is 50 wide at x 75, spanning 75 to 125 and centered on 100, the
            // middle of the panel; it runs from y 175 to 195, above the footer line at y 200.
            // Clicking sends id 1, and this handler calls no close method itself; only the two
            // message calls run.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuGuiButtonMessage(1, x, y, z));
            MenuGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }, s -> s.get()) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                int bgColor = f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
                int borderColor = 0xFF8B4513; // Marrom escuro
                int textColor = f_93622_ ? 0xFF654321 : 0xFF8B4513;
                
                // Fundo do botão
                guiGraphics.m_280509_(m_252754_(), m_252907_(), m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);
                
                // Bordas do botão
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_-1, m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(), m_252907_() + f_93619_-1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_-1, m_252907_(), m_252907_() + f_93619_-1, borderColor);
                
                // Texto
                String buttonText = "Fechar";
                int textWidth = f_96547_.m_92895_(buttonText);
                int textX = m_252754_() + f_93618_ / 2 - textWidth / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;
                guiGraphics.m_280056_(f_96547_, buttonText, textX, textY, textColor, false);
            }
            
            @Override
            public void m_168797_(net.minecraft.client.gui.narration.NarrationElementOutput output) {
                this.m_168802_(output);
            }
        };
        this.m_142416_(button_fechar);

        // Each button is stored under "button:" plus its field name; HashMap.put replaces an older
        // entry under the same key.
        guistate.put("button:button_classes", this.button_classes);
        guistate.put("button:button_combatepvp", this.button_combatepvp);
        guistate.put("button:button_morte", this.button_morte);
        guistate.put("button:button_danos", this.button_danos);
        guistate.put("button:button_grupos", this.button_grupos);
        guistate.put("button:button_fechar", this.button_fechar);
    }
}
