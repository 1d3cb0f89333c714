// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client.gui.components;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Button extends AbstractButton {
	protected static final CreateNarration f_252438_ = Supplier::get;
	protected final OnPress f_93717_;
	protected final CreateNarration f_252416_;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) {
		super(x, y, width, height, message);
		this.f_93717_ = onPress;
		this.f_252416_ = createNarration;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void m_5691_() {
		f_93717_.m_93750_(this);
	}

	public static interface OnPress {
		void m_93750_(Button button);
	}

	public static interface CreateNarration {
		MutableComponent m_253229_(Supplier<MutableComponent> defaultNarration);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The button always gets the default narration and no tooltip, because this stub's builder
		 * has no setter for either, unlike Minecraft's.
		 */
		public Button m_253136_() {
			return new Button(x, y, width, height, message, onPress, f_252438_);
		}
	}
}
