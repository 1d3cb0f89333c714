/*
 * Client-side container screen that draws a 300 by 200 textured panel with a centred title, eight
 * lines of text and two hand-painted buttons. The constructor copies the world, block coordinates
 * and player from the ReiSalomaoGuiMenu; the button handlers then reuse these values. m_7856_
 * creates both buttons, stores them in the guistate map it shares with the menu, and registers
 * them. Each click sends a ReiSalomaoGuiButtonMessage with id 0 or 1 and the stored coordinates to
 * the server, and also runs the same action locally through handleButtonAction.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.ReiSalomaoGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.ReiSalomaoGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ReiSalomaoGuiScreen extends AbstractContainerScreen<ReiSalomaoGuiMenu> {
    /**
     * Same static map object as the menu's, so buttons stored here under "button:" keys can be
     * reached from the menu side.
     */
    private final static HashMap<String, Object> guistate = ReiSalomaoGuiMenu.guistate;
    private final Level world;
    /**
     * Block coordinates from the container, passed unchanged in every button message so the action
     * knows where the screen was opened.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * Package-private and null until m_7856_ runs; each call to m_7856_ replaces them and
     * overwrites their guistate entries.
     */
    Button button_avancar_classe, button_cancelar;

    private static final ResourceLocation BACKGROUND_TEXTURE =
            new ResourceLocation("dungeons_and_monsters:textures/screens/guilogin.png");

    public ReiSalomaoGuiScreen(ReiSalomaoGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        // Copied once here, so later changes to the container's fields do not reach this screen.
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // These two values are the draw size of the background texture and the base for centring
        // every label and button.
        this.f_97726_ = 300;
        this.f_97727_ = 200;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // m_280273_ draws before the inherited drawing and m_280072_ after it, so the first ends
        // up beneath the panel and the last on top of it.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        // Resets the shader colour to opaque white so the texture is not tinted by a colour left
        // over from earlier drawing.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // Source offset 0,0 and a texture size equal to the drawn size map the whole image one to
        // one onto the panel at f_97735_, f_97736_.
        guiGraphics.m_280163_(
                BACKGROUND_TEXTURE,
                this.f_97735_,
                this.f_97736_,
                0f,
                0f,
                this.f_97726_,
                this.f_97727_,
                this.f_97726_,
                this.f_97727_
        );
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 calls m_6915_ on the player and returns true, which consumes the event so
        // the inherited handler never sees it; other keys fall through.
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

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        String title = "Rei Salomão";
        // Positions here leave out f_97735_, so they are relative to the panel, unlike the button
        // positions in m_7856_. For example, a 60-pixel-wide title in a 300-wide panel starts at
        // 150 - 30 = 120.
        int titleX = this.f_97726_ / 2 - this.f_96547_.m_92895_(title) / 2;
        // The formatting-code prefix gives the title a colour of its own; the body lines use plain
        // white.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("§e" + title), titleX, 15, 0xFFFFFF, false);

        String[] lines = {
                "Olá, aventureiro! Sou o Rei Salomão,",
                "o sábio governante destas terras.",
                "",
                "Posso fazer você evoluir para uma",
                "classe avançada com meus conhecimentos",
                "antigos. Mas sabedoria tem seu preço...",
                "",
                "Cobro um valor simbólico de 20 Gold"
        };

        // Lines start at y 45 and step 12 pixels, so the eighth line lands at 45 + 7 * 12 = 129,
        // clear of the buttons at 150.
        int currentY = 45;
        for (String line : lines) {
            int lineX = this.f_97726_ / 2 - this.f_96547_.m_92895_(line) / 2;
            guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(line), lineX, currentY, 0xFFFFFF, false);
            // Empty entries still advance currentY, which leaves a blank gap between paragraphs.
            currentY += 12;
        }
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();

        // Unlike the labels, the buttons use absolute screen coordinates that include the panel
        // origin.
        int centerX = this.f_97735_ + (this.f_97726_ / 2);
        int buttonY = this.f_97736_ + 150;
        int buttonWidth = 120;
        int buttonHeight = 24;
        // The two 120-wide buttons sit on either side of centerX with this gap split between them:
        // the first spans centerX-130 to centerX-10 and the second centerX+10 to centerX+130.
        int spacing = 20;

        // Botão de Avançar Classe
        button_avancar_classe = new Button(
                centerX - buttonWidth - (spacing / 2),
                buttonY,
                buttonWidth,
                buttonHeight,
                Component.m_237113_("Avançar Classe"),
                e -> {
                    // The packet carries id 0 to the server, and the next line runs the same id-0
                    // action on this client straight away.
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                            new ReiSalomaoGuiButtonMessage(0, x, y, z)
                    );
                    ReiSalomaoGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
                },
                supplier -> supplier.get()
        ) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // f_93622_ chooses between two fill colours and two text colours; the border and
                // shadow colours do not change.
                int bgColor = this.f_93622_ ? 0xFF4CAF50 : 0xFF45A049;
                int borderColor = 0xFF2E7D32;
                int textColor = this.f_93622_ ? 0xFFE8F5E9 : 0xFFC8E6C9;
                int textShadowColor = 0xFF1B5E20;

                // Fills the full button rectangle. The four line calls after it trace the top and
                // bottom rows and the left and right columns, offset by width-1 and height-1 so
                // they stay inside the rectangle.
                guiGraphics.m_280509_(m_252754_(), m_252907_(),
                        m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);

                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_ - 1,
                        m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_ - 1,
                        m_252907_() + f_93619_ - 1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(),
                        m_252907_() + f_93619_ - 1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_ - 1, m_252907_(),
                        m_252907_() + f_93619_ - 1, borderColor);

                String text = "Avançar Classe";
                int textX = m_252754_() + f_93618_ / 2 - ReiSalomaoGuiScreen.this.f_96547_.m_92895_(text) / 2;
                // (f_93619_ - 8) / 2 centres an 8-pixel-high line vertically, so in a 24-high
                // button the text starts 8 pixels below the top.
                int textY = m_252907_() + (f_93619_ - 8) / 2;

                // The text is drawn four times in the shadow colour, shifted one pixel left,
                // right, up and down, then once on top, which outlines it on every side.
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX - 1, textY, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX + 1, textY, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY - 1, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY + 1, textShadowColor, false);

                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY, textColor, false);
            }

            @Override
            public void m_168797_(NarrationElementOutput narrationElementOutput) {
                this.m_168802_(narrationElementOutput);
            }
        };
        // Stored before m_142416_ registers it, so the guistate entry exists as soon as the button
        // is added.
        guistate.put("button:button_avancar_classe", button_avancar_classe);
        this.m_142416_(button_avancar_classe);

        // Botão de Cancelar
        button_cancelar = new Button(
                centerX + (spacing / 2),
                buttonY,
                buttonWidth,
                buttonHeight,
                Component.m_237113_("Cancelar"),
                e -> {
                    // Same path as the first button but with id 1: the server is notified and
                    // handleButtonAction runs locally with id 1.
                    DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(
                            new ReiSalomaoGuiButtonMessage(1, x, y, z)
                    );
                    ReiSalomaoGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
                },
                supplier -> supplier.get()
        ) {
            @Override
            public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
                // Painted the same way as the first button, with red-range colours in place of
                // green.
                int bgColor = this.f_93622_ ? 0xFFF44336 : 0xFFE53935;
                int borderColor = 0xFFC62828;
                int textColor = this.f_93622_ ? 0xFFFFEBEE : 0xFFFFCDD2;
                int textShadowColor = 0xFFB71C1C;

                guiGraphics.m_280509_(m_252754_(), m_252907_(),
                        m_252754_() + f_93618_, m_252907_() + f_93619_, bgColor);

                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_ - 1,
                        m_252907_(), borderColor);
                guiGraphics.m_280656_(m_252754_(), m_252754_() + f_93618_ - 1,
                        m_252907_() + f_93619_ - 1, borderColor);
                guiGraphics.m_280315_(m_252754_(), m_252907_(),
                        m_252907_() + f_93619_ - 1, borderColor);
                guiGraphics.m_280315_(m_252754_() + f_93618_ - 1, m_252907_(),
                        m_252907_() + f_93619_ - 1, borderColor);

                String text = "Cancelar";
                int textX = m_252754_() + f_93618_ / 2 - ReiSalomaoGuiScreen.this.f_96547_.m_92895_(text) / 2;
                int textY = m_252907_() + (f_93619_ - 8) / 2;

                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX - 1, textY, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX + 1, textY, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY - 1, textShadowColor, false);
                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY + 1, textShadowColor, false);

                guiGraphics.m_280056_(ReiSalomaoGuiScreen.this.f_96547_, text, textX, textY, textColor, false);
            }

            @Override
            public void m_168797_(NarrationElementOutput narrationElementOutput) {
                this.m_168802_(narrationElementOutput);
            }
        };
        guistate.put("button:button_cancelar", button_cancelar);
        this.m_142416_(button_cancelar);
    }
}
