/*
 * Draws a 300 by 200 class-choice panel for a LoginSelectPlayerMenu with eight buttons arranged as
 * four pairs, each pair sharing one rectangle: an advanced class and a basic class. On every frame
 * and every click, a CondicaoBotao procedure called with the container's entity decides whether
 * each button is drawn and whether it reacts. A basic button also stands down when the advanced
 * procedure of its pair is true. A click sends a LoginSelectPlayerButtonMessage carrying the
 * button's id and the container coordinates to the server, runs handleButtonAction locally with
 * the same values, and sets classeSelecionada, which the render and key handlers then read.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.LoginSelectPlayerButtonMessage;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoArquimagoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoCacadorProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoClerigoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoGuerreiroDeEliteProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoMagoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.CondicaoBotaoSacerdoteProcedure;
import net.mcreator.dungeonsandmonsters.world.inventory.LoginSelectPlayerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LoginSelectPlayerScreen extends AbstractContainerScreen<LoginSelectPlayerMenu> {
   /**
    * Static alias of LoginSelectPlayerMenu.guistate, so the button entries written in m_7856_ land
    * in the map the menu class holds, shared by every instance of this screen.
    */
   private final static HashMap<String, Object> guistate = LoginSelectPlayerMenu.guistate;
   private final Level world;
   /**
    * Copied once from the container and passed unchanged in every message and local
    * handleButtonAction call; the screen never alters them.
    */
   private final int x, y, z;
   /**
    * Player handed to every CondicaoBotao procedure and to handleButtonAction; all visibility and
    * click decisions depend on it.
    */
   private final Player entity;
   /**
    * Each button field is reassigned whenever m_7856_ runs; the pairs
    * guerreiro/guerreiro_de_elite, mago/arquimago, clerigo/sacerdote and ranger/cacador each share
    * one position.
    */
   Button button_guerreiro;
   Button button_mago;
   Button button_clerigo;
   Button button_ranger;
   Button button_guerreiro_de_elite;
   Button button_arquimago;
   Button button_sacerdote;
   Button button_cacador;
   /**
    * Starts false and turns true only inside a click handler whose procedure passed; nothing in
    * this class sets it back to false. While it is false, m_88315_ draws the prompt and key code
    * 256 is swallowed without further effect.
    */
   private boolean classeSelecionada = false;

   public LoginSelectPlayerScreen(LoginSelectPlayerMenu container, Inventory inventory, Component text) {
      super(container, inventory, text);
      world = container.world;
      x = container.x;
      y = container.y;
      z = container.z;
      entity = container.entity;
      // Set here, before m_7856_ runs, because the layout, the background blit and all centring
      // read these two fields as the panel's width (300) and height (200).
      this.f_97726_ = 300;
      this.f_97727_ = 200;
   }
   /**
    * Drawn by m_7286_ stretched to nothing: its region and texture size both equal the panel size.
    */
   private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation(
         "dungeons_and_monsters:textures/screens/guilogin.png");

   @Override
   public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
      // m_280273_ runs before super, so what it draws lies beneath the background and buttons;
      // m_280072_ runs after super, so its output lands on top of them.
      m_280273_(guiGraphics);
      super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
      m_280072_(guiGraphics, mouseX, mouseY);

      // Shown only until a class is chosen. Centred on the panel: with f_97735_ = 10 and a message
      // 180 pixels wide, msgX = 10 + 150 - 90 = 70. It sits 140 below f_97736_, under the second
      // button row, which ends at 129.
      if (!classeSelecionada) {
         String mensagem = "Selecione uma classe para continuar";
         int msgX = this.f_97735_ + (this.f_97726_ / 2) - (this.f_96547_.m_92895_(mensagem) / 2);
         guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(mensagem), msgX, this.f_97736_ + 140, 0xFF8B0000, false);
      }
   }

   protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
      // Resets the shader colour to opaque white so a tint left by earlier drawing does not colour
      // the texture.
      RenderSystem.setShaderColor(1, 1, 1, 1);
      // Source offset 0,0 with a region and a texture size both equal to f_97726_ by f_97727_, so
      // the whole image is drawn once, unscaled, at the panel's corner.
      guiGraphics.m_280163_(BACKGROUND_TEXTURE, this.f_97735_, this.f_97736_,
            0, 0, this.f_97726_, this.f_97727_,
            this.f_97726_, this.f_97727_);
   }

   @Override
   public boolean m_7933_(int key, int scanCode, int modifiers) {
      // Key code 256 never reaches super. Before a class is chosen, it is only consumed. After a
      // class is chosen, the call on f_96541_.f_91074_ runs first. Both paths return true, and
      // every other key goes to super.
      if (key == 256) {
         if (classeSelecionada) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
         }
         return true;
      }
      return super.m_7933_(key, scanCode, modifiers);
   }

   @Override
   public void m_181908_() {
      super.m_181908_();
   }

   protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
      String titulo = "Selecione sua Classe";
      // Centred using f_97726_ alone at a fixed y of 15, with no f_97735_ or f_97736_ added,
      // unlike the prompt in m_88315_, which adds both offsets.
      int titleX = this.f_97726_ / 2 - this.f_96547_.m_92895_(titulo) / 2;
      guiGraphics.m_280614_(this.f_96547_, Component.m_237113_(titulo), titleX, 15, 0xFFFFFF, false);
   }

   @Override
   public void m_7379_() {
      super.m_7379_();
   }

   @Override
   public void m_7856_() {
      super.m_7856_();

      // Trace: centerX = f_97735_ + 150, so col1X = centerX - 70 - 60 = f_97735_ + 20 and col2X =
      // centerX + 70 - 60 = f_97735_ + 160. The 120-wide columns therefore span 20..140 and
      // 160..280 inside the panel, 20 pixels apart. The rows start 50 and 105 below f_97736_,
      // leaving 31 pixels between the 24-tall buttons.
      int centerX = this.f_97735_ + (this.f_97726_ / 2);
      int startY = this.f_97736_ + 50;
      int buttonWidth = 120;
      int buttonHeight = 24;
      int colSpacing = 70;
      int rowSpacing = 55;

      int col1X = centerX - colSpacing - (buttonWidth / 2);
      int col2X = centerX + colSpacing - (buttonWidth / 2);

      int row1Y = startY;
      int row2Y = startY + rowSpacing;

      // Coluna 1 (Esquerda)

      // Guerreiro de Elite
      this.button_guerreiro_de_elite = new Button(col1X, row1Y, buttonWidth, buttonHeight,
            Component.m_237113_("Guerreiro Elite"),
            button -> {
               // The procedure is checked again at press time, so a press only acts while the
               // condition holds at that moment. Id 5 is sent to the server and then applied
               // locally with the same coordinates; the flag is set last, after both calls.
               if (CondicaoBotaoGuerreiroDeEliteProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(5, x, y, z));
                  // Same id and coordinates as the packet just sent, so the client runs the action
                  // at once rather than only through the server.
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 5, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               // Returns whatever the supplier yields, unchanged.
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Draws nothing while its procedure is false, leaving the shared rectangle to the
            // Guerreiro button registered next at the same coordinates.
            if (!CondicaoBotaoGuerreiroDeEliteProcedure.execute(entity)) return;
            // f_93622_ chooses between two background and two text values. Advanced buttons use a
            // different background pair from the basic ones (0xFFF5E6C3 / 0xFFF0E0B0), so the two
            // tiers look different, while the border and text values are the same for all eight.
            int bgColor = this.f_93622_ ? 0xFFE6D0A4 : 0xFFD4B483;
            int borderColor = 0xFF8B4513;
            int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
            // The fill covers x..x+width by y..y+height. The four border calls follow: the first
            // two take two x values and one y (y and y+height-1), the last two take one x (x and
            // x+width-1) and two y values. Every edge stops at the last pixel inside the fill.
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                  this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            // Centring trace for a 120 by 24 button with a label 70 wide: textX = x + 60 - 35 = x
            // + 25 and textY = y + (24 - 8) / 2 = y + 8. The string measured here must match the
            // string drawn on the next lines for the label to stay centred.
            int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Guerreiro Elite") / 2;
            int textY = m_252907_() + (f_93619_ - 8) / 2;
            guiGraphics.m_280056_(f_96547_, "Guerreiro Elite", textX, textY, textColor, false);
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            // Delegates to m_168802_ with nothing added.
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Short-circuits: while the procedure is false, super is never called and false is
            // returned, so this button neither consumes the press nor runs its handler.
            return CondicaoBotaoGuerreiroDeEliteProcedure.execute(entity) && super.m_6375_(mouseX, mouseY, button);
         }
      };
      // Stored under "button:" plus the field name. HashMap.put replaces the earlier entry when
      // m_7856_ runs again, so the map holds the newest button object.
      guistate.put("button:button_guerreiro_de_elite", this.button_guerreiro_de_elite);
      // Registered before the Guerreiro button that shares its rectangle.
      this.m_142416_(this.button_guerreiro_de_elite);

      // Guerreiro
      this.button_guerreiro = new Button(col1X, row1Y, buttonWidth, buttonHeight,
            Component.m_237113_("Guerreiro"),
            button -> {
               // Id 0. The flow matches the elite handler: check, send, apply locally, set the
               // flag.
               if (CondicaoBotaoGuerreiroProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(0, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 0, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Drawn only when Guerreiro's procedure is true and the elite procedure is false. If
            // both are true, only the elite label appears here; if both are false, the slot stays
            // empty.
            if (CondicaoBotaoGuerreiroProcedure.execute(entity) 
               && !CondicaoBotaoGuerreiroDeEliteProcedure.execute(entity)) {
               int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
               int borderColor = 0xFF8B4513;
               int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
               guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                     this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Guerreiro") / 2;
               int textY = m_252907_() + (f_93619_ - 8) / 2;
               guiGraphics.m_280056_(f_96547_, "Guerreiro", textX, textY, textColor, false);
            }
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Uses the same two conditions as drawing, so clicks match what is visible. When the
            // elite procedure is true, this returns false even if Guerreiro's is true, leaving the
            // press to the elite button alone.
            return CondicaoBotaoGuerreiroProcedure.execute(entity) 
               && !CondicaoBotaoGuerreiroDeEliteProcedure.execute(entity) 
               && super.m_6375_(mouseX, mouseY, button);
         }
      };
      // Same key scheme as the other buttons; this entry is overwritten on each m_7856_ run.
      guistate.put("button:button_guerreiro", this.button_guerreiro);
      this.m_142416_(this.button_guerreiro);

      // Arquimago
      this.button_arquimago = new Button(col1X, row2Y, buttonWidth, buttonHeight,
            Component.m_237113_("Arquimago"),
            button -> {
               // Id 6, placed at col1X and row2Y, the same rectangle later given to Mago.
               if (CondicaoBotaoArquimagoProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(6, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 6, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Hidden entirely while Arquimago's procedure is false, so Mago can show through at
            // the shared position.
            if (!CondicaoBotaoArquimagoProcedure.execute(entity)) return;
            int bgColor = this.f_93622_ ? 0xFFE6D0A4 : 0xFFD4B483;
            int borderColor = 0xFF8B4513;
            int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                  this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Arquimago") / 2;
            int textY = m_252907_() + (f_93619_ - 8) / 2;
            guiGraphics.m_280056_(f_96547_, "Arquimago", textX, textY, textColor, false);
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Accepts a press only while Arquimago's procedure holds, mirroring the draw check
            // above.
            return CondicaoBotaoArquimagoProcedure.execute(entity) && super.m_6375_(mouseX, mouseY, button);
         }
      };
      guistate.put("button:button_arquimago", this.button_arquimago);
      this.m_142416_(this.button_arquimago);

      // Mago
      this.button_mago = new Button(col1X, row2Y, buttonWidth, buttonHeight,
            Component.m_237113_("Mago"),
            button -> {
               // Id 1, using the same check, send, local-apply and flag order as the other
               // handlers.
               if (CondicaoBotaoMagoProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(1, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 1, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Mago steps aside whenever Arquimago's procedure is true, so at most one label is
            // painted in the shared rectangle.
            if (CondicaoBotaoMagoProcedure.execute(entity) 
               && !CondicaoBotaoArquimagoProcedure.execute(entity)) {
               int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
               int borderColor = 0xFF8B4513;
               int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
               guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                     this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Mago") / 2;
               int textY = m_252907_() + (f_93619_ - 8) / 2;
               guiGraphics.m_280056_(f_96547_, "Mago", textX, textY, textColor, false);
            }
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Matches the draw condition. A true Arquimago procedure makes this return false, and
            // super is not reached.
            return CondicaoBotaoMagoProcedure.execute(entity) 
               && !CondicaoBotaoArquimagoProcedure.execute(entity) 
               && super.m_6375_(mouseX, mouseY, button);
         }
      };
      guistate.put("button:button_mago", this.button_mago);
      this.m_142416_(this.button_mago);

      // Coluna 2 (Direita)

      // Sacerdote
      this.button_sacerdote = new Button(col2X, row1Y, buttonWidth, buttonHeight,
            Component.m_237113_("Sacerdote"),
            button -> {
               // Id 8, placed at col2X and row1Y, a rectangle shared with Clérigo.
               if (CondicaoBotaoSacerdoteProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(8, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 8, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Advanced tier: this draws only on its own procedure, with no check against Clérigo.
            if (!CondicaoBotaoSacerdoteProcedure.execute(entity)) return;
            int bgColor = this.f_93622_ ? 0xFFE6D0A4 : 0xFFD4B483;
            int borderColor = 0xFF8B4513;
            int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                  this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Sacerdote") / 2;
            int textY = m_252907_() + (f_93619_ - 8) / 2;
            guiGraphics.m_280056_(f_96547_, "Sacerdote", textX, textY, textColor, false);
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // While Sacerdote's procedure is false, this returns false without calling super, so a
            // press here can reach Clérigo instead.
            return CondicaoBotaoSacerdoteProcedure.execute(entity) && super.m_6375_(mouseX, mouseY, button);
         }
      };
      guistate.put("button:button_sacerdote", this.button_sacerdote);
      this.m_142416_(this.button_sacerdote);

      // Clérigo
      this.button_clerigo = new Button(col2X, row1Y, buttonWidth, buttonHeight,
            Component.m_237113_("Clérigo"),
            button -> {
               // Id 2; the flag is set only after both the packet and the local call have run.
               if (CondicaoBotaoClerigoProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(2, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 2, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Clérigo is drawn only when its procedure is true and Sacerdote's is false.
            if (CondicaoBotaoClerigoProcedure.execute(entity) 
               && !CondicaoBotaoSacerdoteProcedure.execute(entity)) {
               int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
               int borderColor = 0xFF8B4513;
               int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
               guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                     this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               // The label includes an accented character; it is measured with the same string
               // that is drawn, so the centring stays consistent.
               int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Clérigo") / 2;
               int textY = m_252907_() + (f_93619_ - 8) / 2;
               guiGraphics.m_280056_(f_96547_, "Clérigo", textX, textY, textColor, false);
            }
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // The same pair of checks as drawing, so an invisible Clérigo never takes a press.
            return CondicaoBotaoClerigoProcedure.execute(entity) 
               && !CondicaoBotaoSacerdoteProcedure.execute(entity) 
               && super.m_6375_(mouseX, mouseY, button);
         }
      };
      guistate.put("button:button_clerigo", this.button_clerigo);
      this.m_142416_(this.button_clerigo);

      // Caçador
      this.button_cacador = new Button(col2X, row2Y, buttonWidth, buttonHeight,
            Component.m_237113_("Caçador"),
            button -> {
               // Id 7, placed at col2X and row2Y, the rectangle shared with Ranger.
               if (CondicaoBotaoCacadorProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(7, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 7, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Returns before any drawing while Caçador's procedure is false.
            if (!CondicaoBotaoCacadorProcedure.execute(entity)) return;
            int bgColor = this.f_93622_ ? 0xFFE6D0A4 : 0xFFD4B483;
            int borderColor = 0xFF8B4513;
            int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
            guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                  this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
            guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                  this.m_252907_() + this.f_93619_ - 1, borderColor);
            int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Caçador") / 2;
            int textY = m_252907_() + (f_93619_ - 8) / 2;
            guiGraphics.m_280056_(f_96547_, "Caçador", textX, textY, textColor, false);
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Press acceptance follows the same single procedure used for drawing.
            return CondicaoBotaoCacadorProcedure.execute(entity) && super.m_6375_(mouseX, mouseY, button);
         }
      };
      guistate.put("button:button_cacador", this.button_cacador);
      this.m_142416_(this.button_cacador);

      // Ranger
      this.button_ranger = new Button(col2X, row2Y, buttonWidth, buttonHeight,
            Component.m_237113_("Ranger"),
            button -> {
               // Id 3, sent and applied locally before classeSelecionada becomes true.
               if (CondicaoBotaoRangerProcedure.execute(entity)) {
                  DungeonsAndMonstersMod.PACKET_HANDLER
                        .sendToServer(new LoginSelectPlayerButtonMessage(3, x, y, z));
                  LoginSelectPlayerButtonMessage.handleButtonAction(entity, 3, x, y, z);
                  classeSelecionada = true;
               }
            }, supplier -> {
               return supplier.get();
            }) {
         @Override
         public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
            // Ranger hides whenever Caçador's procedure is true, keeping the lower-right slot to a
            // single label.
            if (CondicaoBotaoRangerProcedure.execute(entity) 
               && !CondicaoBotaoCacadorProcedure.execute(entity)) {
               int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
               int borderColor = 0xFF8B4513;
               int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
               guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(),
                     this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
               guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1,
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(),
                     this.m_252907_() + this.f_93619_ - 1, borderColor);
               int textX = m_252754_() + f_93618_ / 2 - f_96547_.m_92895_("Ranger") / 2;
               int textY = m_252907_() + (f_93619_ - 8) / 2;
               guiGraphics.m_280056_(f_96547_, "Ranger", textX, textY, textColor, false);
            }
         }
         @Override
         public void m_168797_(NarrationElementOutput narrationElementOutput) {
            this.m_168802_(narrationElementOutput);
         }
         @Override
         public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Ranger takes a press only under the same two conditions that make it visible.
            return CondicaoBotaoRangerProcedure.execute(entity) 
               && !CondicaoBotaoCacadorProcedure.execute(entity) 
               && super.m_6375_(mouseX, mouseY, button);
         }
      };
      // The last of the eight guistate entries; after m_7856_ finishes, all eight keys refer to
      // the buttons just built.
      guistate.put("button:button_ranger", this.button_ranger);
      // Added last, after Caçador, which occupies the same rectangle.
      this.m_142416_(this.button_ranger);
   }
}
