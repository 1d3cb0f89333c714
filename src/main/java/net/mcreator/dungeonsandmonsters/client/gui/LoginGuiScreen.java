/*
 * Shows a fixed 300 by 200 login panel with an account-name field, a masked password field and two
 * buttons, Entrar and Registrar. The fields and buttons are built in m_7856_ and also stored in
 * the static guistate map shared with LoginGuiMenu, under keys such as "text:Login". Either button
 * reads both fields and sends a LoginGuiButtonMessage to the server, with action 0 for Entrar or 1
 * for Registrar plus the menu's x, y and z. It then runs LoginGuiButtonMessage.handleButtonAction
 * locally with the same arguments.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.LoginGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.LoginGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LoginGuiScreen extends AbstractContainerScreen<LoginGuiMenu> {
	/**
	 * This is the same map object as LoginGuiMenu.guistate, so entries put here are visible
	 * through the menu class, and each run of m_7856_ overwrites the entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = LoginGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox Login;
	EditBox Senha;
	Button button_entrar;
	Button button_registrar;
	private static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/guilogin.png");

	public LoginGuiScreen(LoginGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The position and player come from the container unchanged and are passed as-is in every
		// button message.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The background is stretched to exactly this size, and all field, label and button
		// offsets assume it: the buttons start at 135 and, being 24 tall, end at 159.
		this.f_97726_ = 300;
		this.f_97727_ = 200;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		// Login and Senha are only assigned in m_7856_, so this relies on that having run before
		// the first render.
		Login.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		Senha.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);

		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The texture size is passed equal to the region size, so the whole image maps once onto
		// the panel.
		guiGraphics.m_280163_(BACKGROUND_TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
	}
	
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape is swallowed so the login screen cannot be dismissed
		if (key == 256) {
			return true;
		}
		// A focused field's answer is returned even when false, so super never sees keys while a
		// field has focus; Login is checked before Senha.
		if (Login.m_93696_())
			return Login.m_7933_(key, b, c);
		if (Senha.m_93696_())
			return Senha.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		Login.m_94120_();
		Senha.m_94120_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Coordinates are panel-relative: "LOGIN" starts at 300 / 2 - 25 = 125, and the two labels
		// sit at x 35 on rows 60 and 90, three pixels below the tops of the fields at 57 and 87.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("LOGIN"), this.f_97726_ / 2 - 25, 15, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("Nome da Conta:"), 35, 60, 0xFFFFFF, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237113_("Senha:"), 35, 90, 0xFFFFFF, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();

		Login = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 57, 120, 20, Component.m_237115_("gui.dungeons_and_monsters.login_gui.Login"));
		// The account name is capped at 16 characters, while the password is capped at 32.
		Login.m_94199_(16); 
		guistate.put("text:Login", Login);
		this.m_7787_(this.Login);
		
		Senha = new EditBox(this.f_96547_, this.f_97735_ + 140, this.f_97736_ + 87, 120, 20, Component.m_237115_("gui.dungeons_and_monsters.login_gui.Senha"));
		Senha.m_94199_(32); 
		// The formatter ignores pos and returns one '*' per character of the text it gets, so a
		// 5-character fragment shows as "*****".
		Senha.m_94149_((text, pos) -> FormattedCharSequence.m_13714_("*".repeat(text.length()), Style.f_131099_));
		guistate.put("text:Senha", Senha);
		this.m_7787_(this.Senha);

		button_entrar = new Button(this.f_97735_ + 40, this.f_97736_ + 135, 100, 24, Component.m_237113_("Entrar"), e -> {
            String nomeConta = Login.m_94155_();
            String senhaUsuario = Senha.m_94155_();
            
            // Sending and the local call use identical arguments, so the client and server sides
            // receive the same action code and text.
            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new LoginGuiButtonMessage(0, x, y, z, nomeConta, senhaUsuario));

			LoginGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, nomeConta, senhaUsuario);
		}, supplier -> supplier.get()) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// When f_93622_ is set, the button gets a lighter background and darker text.
				int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
				int borderColor = 0xFF8B4513;
				int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;
				
				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
				// The four one-pixel lines use width or height minus 1, so the border lies on the
				// outermost pixels inside the filled box.
				guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
				guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, borderColor);
				guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, borderColor);
				guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, borderColor);
				
				int textWidth = LoginGuiScreen.this.f_96547_.m_92895_("Entrar");
				// The label is centred: with width 100 and a text width of 34, textX = x + 50 - 17
				// = x + 33, and textY = y + (24 - 8) / 2 = y + 8.
				int textX = this.m_252754_() + (this.f_93618_ / 2) - (textWidth / 2);
				int textY = this.m_252907_() + ((this.f_93619_ - 8) / 2); 
				guiGraphics.m_280056_(LoginGuiScreen.this.f_96547_, "Entrar", textX, textY, textColor, false);
			}
			@Override
			public void m_168797_(NarrationElementOutput narrationOutput) {
				// Narration is limited to what m_168802_ writes.
				this.m_168802_(narrationOutput);
			}
		};
		// The buttons are registered with m_142416_, not m_7787_, and unlike the fields they are
		// not drawn explicitly in m_88315_.
		guistate.put("button:button_entrar", button_entrar);
		this.m_142416_(button_entrar);

		// Registrar follows the same path as Entrar with action 1, and sits 10 pixels to the right
		// of Entrar's right edge at 140.
		button_registrar = new Button(this.f_97735_ + 150, this.f_97736_ + 135, 100, 24, Component.m_237113_("Registrar"), e -> {
            String nomeConta = Login.m_94155_();
            String senhaUsuario = Senha.m_94155_();

            DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new LoginGuiButtonMessage(1, x, y, z, nomeConta, senhaUsuario));
           
			LoginGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, nomeConta, senhaUsuario);
		}, supplier -> supplier.get()) {
			@Override
			public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// These colours and drawing steps repeat Entrar's, so a change to one button's
				// look must be copied here.
				int bgColor = this.f_93622_ ? 0xFFF5E6C3 : 0xFFF0E0B0;
				int borderColor = 0xFF8B4513;
				int textColor = this.f_93622_ ? 0xFF654321 : 0xFF8B4513;

				guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.f_93618_, this.m_252907_() + this.f_93619_, bgColor);
				
				guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), borderColor);
				guiGraphics.m_280656_(this.m_252754_(), this.m_252754_() + this.f_93618_ - 1, this.m_252907_() + this.f_93619_ - 1, borderColor);
				guiGraphics.m_280315_(this.m_252754_(), this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, borderColor);
				guiGraphics.m_280315_(this.m_252754_() + this.f_93618_ - 1, this.m_252907_(), this.m_252907_() + this.f_93619_ - 1, borderColor);

				int textWidth = LoginGuiScreen.this.f_96547_.m_92895_("Registrar");
				int textX = this.m_252754_() + (this.f_93618_ / 2) - (textWidth / 2);
				int textY = this.m_252907_() + ((this.f_93619_ - 8) / 2);
				guiGraphics.m_280056_(LoginGuiScreen.this.f_96547_, "Registrar", textX, textY, textColor, false);
			}
			@Override
			public void m_168797_(NarrationElementOutput narrationOutput) {
				this.m_168802_(narrationOutput);
			}
		};
		guistate.put("button:button_registrar", button_registrar);
		this.m_142416_(button_registrar);
	}
}
