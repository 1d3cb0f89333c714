/*
 * Shows a paged, scrollable dialog whose text is picked by dialogStage, and a Continue button that
 * moves through the stages. The stage is stored in the menu's static guistate map, so m_7856_
 * reads it back each time the screen is initialised and the button writes it back after every
 * click. The label-drawing method builds the stage's lines each frame, clips them to a text band
 * and recomputes maxScroll. The mouse-wheel handler clamps scrollOffset against that last computed
 * maxScroll. At stages 2 and 3 the button also sends a SumoSacerdoteGuiButtonMessage carrying the
 * block position.
 */
package net.mcreator.dungeonsandmonsters.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.SumoSacerdoteGuiButtonMessage;
import net.mcreator.dungeonsandmonsters.world.inventory.SumoSacerdoteGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SumoSacerdoteGuiScreen extends AbstractContainerScreen<SumoSacerdoteGuiMenu> {
	/**
	 * Static and owned by SumoSacerdoteGuiMenu, so every screen instance reads and writes the same
	 * map; here it holds "dialogStage" and both buttons.
	 */
	private final static HashMap<String, Object> guistate = SumoSacerdoteGuiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_continuar;
	Button button_cancelar;
	/**
	 * Valid values are 0 to 5; any other value selects no text block and draws an empty dialog.
	 */
	private int dialogStage = 0;
	/**
	 * Pixel offset into the dialog text, kept between 0 and maxScroll by both the scroll handler
	 * and the draw method.
	 */
	private int scrollOffset = 0;
	private int maxScroll = 0;
	private static final ResourceLocation TEXTURE = new ResourceLocation("dungeons_and_monsters:textures/screens/sumo_sacerdote_gui.png");

	public SumoSacerdoteGuiScreen(SumoSacerdoteGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Width 256 and height 356 drive every layout value below, for example the text band from
		// y 64 to 356 - 72 = 284.
		this.f_97726_ = 256;
		this.f_97727_ = 356;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The same width and height are passed as both the drawn size and the texture size, so the
		// image is stretched to fill the whole panel.
		guiGraphics.m_280163_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and never reaches the superclass handler; the call on
		// f_91074_ is made only when both references are non-null.
		if (key == 256) {
			if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
				this.f_96541_.f_91074_.m_6915_();
			}
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Matches the band used by the draw method, but in screen coordinates; only the vertical
		// position is tested.
		int textAreaTop = this.f_97736_ + 64;
		int textAreaBottom = this.f_97736_ + this.f_97727_ - 72;
		if (mouseY >= textAreaTop && mouseY <= textAreaBottom && maxScroll > 0) {
			// Each wheel unit moves 8 pixels, so delta 1 scrolls the text up toward offset 0 and
			// delta -1 scrolls it down toward maxScroll.
			scrollOffset = (int) (scrollOffset - delta * 8.0);
			if (scrollOffset < 0)
				scrollOffset = 0;
			if (scrollOffset > maxScroll)
				scrollOffset = maxScroll;
			return true;
		}
		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		int guiCenterX = this.f_97726_ / 2;
		int textLeft = 20;
		int textRight = this.f_97726_ - 20;
		int textCenterX = (textLeft + textRight) / 2;
		int textTop = 64;
		int lineHeight = 10;
		String titulo = "§6§lO Oráculo de Pedra§r";
		guiGraphics.m_280137_(this.f_96547_, titulo, guiCenterX, 50, 0xFFD700);
		int textAreaTop = textTop;
		// With height 356 the band is 64..284, giving visibleHeight 220.
		int textAreaBottom = this.f_97727_ - 72;
		int visibleHeight = textAreaBottom - textAreaTop;
		// clip the dialog text to the scrollable area (screen coordinates)
		int scissorX0 = this.f_97735_ + textLeft;
		int scissorY0 = this.f_97736_ + textAreaTop;
		int scissorX1 = this.f_97735_ + textRight;
		int scissorY1 = this.f_97736_ + textAreaBottom;
		guiGraphics.m_280588_(scissorX0, scissorY0, scissorX1, scissorY1);
		List<String> lines = new ArrayList<>();
		if (dialogStage == 0) {
			String[] base = {"§7Muito antes dos reinos atuais,§r", "§7Alathor, o Oráculo Alado, guiava§r",
					"§7esta região.§r", "", "§7Não era um deus — mas algo§r",
					"§7muito próximo disso.§r", "", "§7Tinha asas negras e olhos que§r",
					"§7viam o futuro.§r", "§7Reis viajavam dias para ouvir§r",
					"§7seus julgamentos.§r", "", "§7Suas palavras decidiam guerras,§r",
					"§7coroações e o destino de povos.§r", "",
					"§cMas então... o silêncio caiu.§r", "", "§7Certa manhã, Alathor foi encontrado§r",
					"§7aos pés do templo, como estátua§r", "§7de pedra, asas abertas e rosto§r",
					"§7congelado em dor eterna.§r", "", "§6A Igreja declarou:§r",
					"§e\"Foi punido por desafiar os deuses.\"§r", "",
					"§7O povo acreditou.§r", "§7Quase todos.§r", "",
					"§7Eu sinto uma energia estranha§r", "§7emanando da estátua.§r",
					"§6Eu descobri a verdade.§r", "§bGostaria de saber?§r"};
			for (String s : base)
				lines.add(s);
		} else if (dialogStage == 1) {
			String[] base = {"§6\"O castigo não o destruiu...§r", "§6apenas o selou.\"§r", "",
					"§7A essência de Alathor — sua§r", "§7consciência e poder profético —§r",
					"§7vaza lentamente para a terra§r", "§7ao redor da estátua.§r", "",
					"§7Com as décadas, essa energia se§r", "§7acumulou no antigo cemitério§r",
					"§7aos pés do monumento.§r", "", "§7E então algo começou a mudar...§r",
					"", "§cMortos passaram a se levantar§r", "§csem invocação.§r",
					"§7Almas não encontravam descanso.§r", "§7Criaturas deformadas pelo§r",
					"§7desespero surgiram na noite.§r"};
			for (String s : base)
				lines.add(s);
		} else if (dialogStage == 2) {
			String[] base = {"§6Poucos sabem a verdade completa.§r", "",
					"§7Existe um pergaminho antigo,§r", "§7selado com símbolos pré-divinos,§r",
					"§7escondido no coração do cemitério.§r", "", "§7Esse pergaminho contém:§r",
					"§7• A verdade sobre o julgamento§r", "§7  de Alathor.§r", "§7• O ritual que pode libertá-lo.§r",
					"§7• Ou destruí-lo de vez.§r", "", "§7Mas o local é profanado.§r",
					"§7A energia sombria atrai mortos-vivos,§r",
					"§7espíritos errantes e guardiões§r", "§7corrompidos pela essência do Oráculo.§r",
					"", "§7O sacerdote encara você:§r", "§e\"A corrupção está naquele lugar.\"§r",
					"§b\"Você teria coragem de buscar§r",
					"§bo pergaminho selado?\"§r"};
			for (String s : base)
				lines.add(s);
		} else if (dialogStage == 3) {
			String[] base = {"§7Muito cuidado.§r", "", "§7Não se sabe ao certo o que§r",
					"§7você vai encontrar lá dentro.§r", "", "§7Sinto uma energia negra vindo§r",
					"§7do interior do cemitério.§r", "", "§7Quando estiver com o Pergaminho§r",
					"§7de Heironeus em mãos, volte até§r", "§7mim para concluirmos o julgamento.§r"};
			for (String s : base)
				lines.add(s);
		} else if (dialogStage == 4) {
			String[] base = {"§aIsso é incrível.§r", "", "§7Você realmente encontrou o§r",
					"§7Pergaminho de Heironeus.§r", "",
					"§7Hmmm... Então essa é a verdade.§r", "", "§7As correntes de Alathor não são§r",
					"§7apenas punição, mas proteção.§r", "",
					"§7Preciso avisar ao rei com urgência.§r", "",
					"§7O que você descobriu pode mudar o modo§r",
					"§7como todo o reino enxerga o Oráculo.§r"};
			for (String s : base)
				lines.add(s);
		} else if (dialogStage == 5) {
			String[] base = {"§6O sacerdote arregala os olhos.§r", "",
					"§7\"Oh... então foi isso o que§r", "§7realmente aconteceu.\"§r", "",
					"§7Jovem aventureiro, o mundo pode§r", "§7estar em perigo.§r", "",
					"§7Você precisa ir ainda mais profundo§r",
					"§7para achar a estatua de Alathor§r", "§7mas tenha muito cuidado.§r",
					"", "§7Meu coração avisa que um grande§r",
					"§7perigo se aproxima...§r", "", "§bAceitar nova missão: O Destino§r",
					"§bdo Oráculo?§r"};
			for (String s : base)
				lines.add(s);
		}
		// Each line takes lineHeight + 2 = 12 pixels, without trailing spacing after the last;
		// stage 0 has 32 lines, so 32 * 12 - 2 = 382 pixels.
		int contentHeight = 0;
		for (int i = 0; i < lines.size(); i++)
			contentHeight += (lineHeight + 2);
		if (!lines.isEmpty())
			contentHeight -= 2;
		int visibleHeightClamped = Math.max(1, visibleHeight);
		// For stage 0, maxScroll = 382 - 220 = 162; text that fits gives 0, which hides the
		// scrollbar and disables wheel scrolling.
		maxScroll = Math.max(0, contentHeight - visibleHeightClamped);
		// Clamps an offset left over from a longer stage once a shorter one is shown.
		if (scrollOffset > maxScroll)
			scrollOffset = maxScroll;
		// Lines start above the band when scrolled; the clip set earlier hides whatever falls
		// outside 64..284.
		int y = textTop - scrollOffset;
		for (String line : lines) {
			// Blank entries are not drawn but still take a full line of spacing, which gives the
			// paragraph gaps.
			if (!line.isEmpty()) {
				guiGraphics.m_280137_(this.f_96547_, line, textCenterX, y, 0xFFFFDD);
			}
			y += lineHeight + 2;
		}
		// The clip ends before the scrollbar is drawn, because the bar at x 250 lies outside the
		// clip's right edge at 236.
		guiGraphics.m_280618_();
		if (maxScroll > 0) {
			int barX = this.f_97726_ - 6;
			int barTop = textAreaTop;
			int barBottom = textAreaBottom;
			int barHeight = barBottom - barTop;
			float progress = (float) scrollOffset / (float) maxScroll;
			// For a 220-pixel bar the knob is max(20, 44) = 44 pixels tall; at offset 81 of 162
			// the progress is 0.5, so knobY = 64 + 176 * 0.5 = 152.
			int knobHeight = Math.max(20, barHeight / 5);
			int knobY = barTop + (int) ((barHeight - knobHeight) * progress);
			guiGraphics.m_280509_(barX, barTop, barX + 3, barBottom, 0x66000000);
			guiGraphics.m_280509_(barX, knobY, barX + 3, knobY + knobHeight, 0x88FFFFFF);
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A missing or non-Integer value resets the dialog to stage 0.
		if (guistate.containsKey("dialogStage")) {
			Object o = guistate.get("dialogStage");
			if (o instanceof Integer i) {
				dialogStage = i;
			} else {
				dialogStage = 0;
			}
		} else {
			dialogStage = 0;
		}
		// Each initialisation starts at the top of the text, and the stage is written back so the
		// map always holds an Integer after this point.
		scrollOffset = 0;
		guistate.put("dialogStage", dialogStage);
		// The label is picked only here, from the stage at initialisation time; clicks change the
		// stage but not the label.
		Component botaoTexto = (dialogStage == 3) ? Component.m_237113_("§lConcluir missão§r") : Component.m_237113_("§lContinuar§r");
		// No branch in this handler moves to stage 4; stages 4 and 5 are reached only when
		// guistate already holds 4 or 5 when the screen initialises.
		button_continuar = Button.m_253074_(botaoTexto, e -> {
			if (dialogStage == 0) {
				dialogStage = 1;
				scrollOffset = 0;
			} else if (dialogStage == 1) {
				dialogStage = 2;
				scrollOffset = 0;
			} else if (dialogStage == 2) {
				// The message is sent before the stage changes, with button index 2 and this
				// screen's block position from the fields x, y and z.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new SumoSacerdoteGuiButtonMessage(2, x, y, z));
				dialogStage = 3;
				scrollOffset = 0;
			} else if (dialogStage == 3) {
				// Stage 3 stays unchanged here; the message with index 3 is sent and the same call
				// on f_91074_ as the cancel path follows.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new SumoSacerdoteGuiButtonMessage(3, x, y, z));
				if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
					this.f_96541_.f_91074_.m_6915_();
				}
			} else if (dialogStage == 4) {
				dialogStage = 5;
				scrollOffset = 0;
			} else if (dialogStage == 5) {
				if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
					this.f_96541_.f_91074_.m_6915_();
				}
			}
			// Runs after every branch, so the stored stage always matches the one the screen now
			// shows.
			guistate.put("dialogStage", dialogStage);
		}).m_252987_(this.f_97735_ + 30, this.f_97736_ + this.f_97727_ - 65, 120, 20).m_253136_();
		guistate.put("button:button_continuar", button_continuar);
		this.m_142416_(button_continuar);
		// Does not touch dialogStage or guistate's stage, so reopening resumes at the same point.
		button_cancelar = Button.m_253074_(Component.m_237113_("§lCancelar§r"), e -> {
			if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
				this.f_96541_.f_91074_.m_6915_();
			}
		}).m_252987_(this.f_97735_ + this.f_97726_ - 130, this.f_97736_ + this.f_97727_ - 65, 100, 20).m_253136_();
		guistate.put("button:button_cancelar", button_cancelar);
		this.m_142416_(button_cancelar);
	}
}
