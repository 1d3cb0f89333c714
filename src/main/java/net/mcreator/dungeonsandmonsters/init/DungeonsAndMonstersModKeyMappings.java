/*
 * Defines twelve client-side key mappings. On a fresh press, each one sends its own message object
 * to the server through the mod's packet handler. It then runs that message's static pressAction
 * on the client with the local player field. Each mapping is an anonymous KeyMapping subclass that
 * keeps its own previous-state flag, so holding a key triggers it once per press.
 * registerKeyMappings, on the mod event bus, hands all twelve to Forge's RegisterKeyMappingsEvent.
 * The nested listener, on the game event bus, calls m_90859_ on each mapping every client tick
 * while the checked client field is null.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.AbrirLivroFogoGuiMessage;
import net.mcreator.dungeonsandmonsters.network.BMessage;
import net.mcreator.dungeonsandmonsters.network.CMessage;
import net.mcreator.dungeonsandmonsters.network.GMessage;
import net.mcreator.dungeonsandmonsters.network.KMessage;
import net.mcreator.dungeonsandmonsters.network.MMessage;
import net.mcreator.dungeonsandmonsters.network.MenuMessage;
import net.mcreator.dungeonsandmonsters.network.NMessage;
import net.mcreator.dungeonsandmonsters.network.OMessage;
import net.mcreator.dungeonsandmonsters.network.VMessage;
import net.mcreator.dungeonsandmonsters.network.XMessage;
import net.mcreator.dungeonsandmonsters.network.ZMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed to the mod event bus and registered as a listener only for the client distribution,
 * so the registration handler below does not run on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DungeonsAndMonstersModKeyMappings {
	/**
	 * Uses translation key key.dungeons_and_monsters.z, default key code 90 and the misc category;
	 * every mapping below repeats this pattern and changes only the key name, code and message
	 * type.
	 */
	public static final KeyMapping Z = new KeyMapping("key.dungeons_and_monsters.z", 90, "key.categories.misc") {
		// Pressed state seen on the previous call; it starts false, so the first call with true
		// counts as a press.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// The superclass call comes first, so the inherited handling happens on every call
			// regardless of the edge check below.
			super.m_7249_(isDown);
			// Fires only on a false-to-true transition: for calls true, true, false, true the
			// block runs on the first and fourth only, so a held key does not resend the message.
			if (this.isDownOld != isDown && isDown) {
				// The server receives a ZMessage built with (0, 0), and pressAction then runs the
				// same handler locally with the client's player field and the same two zeros, so a
				// press carries no data beyond its message type.
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new ZMessage(0, 0));
				ZMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// Updated on every call, releases included, so releasing the key re-arms the next
			// press.
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping X = new KeyMapping("key.dungeons_and_monsters.x", 88, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new XMessage(0, 0));
				XMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping K = new KeyMapping("key.dungeons_and_monsters.k", 75, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new KMessage(0, 0));
				KMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping C = new KeyMapping("key.dungeons_and_monsters.c", 67, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new CMessage(0, 0));
				CMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping V = new KeyMapping("key.dungeons_and_monsters.v", 86, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new VMessage(0, 0));
				VMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping N = new KeyMapping("key.dungeons_and_monsters.n", 78, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new NMessage(0, 0));
				NMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping M = new KeyMapping("key.dungeons_and_monsters.m", 77, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MMessage(0, 0));
				MMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping B = new KeyMapping("key.dungeons_and_monsters.b", 66, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new BMessage(0, 0));
				BMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping G = new KeyMapping("key.dungeons_and_monsters.g", 71, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new GMessage(0, 0));
				GMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Default key code 74; the same edge-triggered pattern, sending AbrirLivroFogoGuiMessage to
	 * the server and running its pressAction locally.
	 */
	public static final KeyMapping ABRIR_LIVRO_FOGO_GUI = new KeyMapping("key.dungeons_and_monsters.abrir_livro_fogo_gui", 74, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new AbrirLivroFogoGuiMessage(0, 0));
				AbrirLivroFogoGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Default key code 73; same pattern with MenuMessage.
	 */
	public static final KeyMapping MENU = new KeyMapping("key.dungeons_and_monsters.menu", 73, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new MenuMessage(0, 0));
				MenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping O = new KeyMapping("key.dungeons_and_monsters.o", 79, "key.categories.misc") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				DungeonsAndMonstersMod.PACKET_HANDLER.sendToServer(new OMessage(0, 0));
				OMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(Z);
		event.register(X);
		event.register(K);
		event.register(C);
		event.register(V);
		event.register(N);
		event.register(M);
		event.register(B);
		event.register(G);
		event.register(ABRIR_LIVRO_FOGO_GUI);
		event.register(MENU);
		event.register(O);
	}

	/**
	 * No bus is named here, so this nested class listens on the default Forge game bus rather than
	 * the mod bus used by the outer class; it is still limited to the client distribution.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// The mappings are only touched while this client field is null; otherwise the tick
			// handler does nothing.
			if (Minecraft.m_91087_().f_91080_ == null) {
				// m_90859_ is called once per mapping per tick, in the same order the mappings are
				// registered.
				Z.m_90859_();
				X.m_90859_();
				K.m_90859_();
				C.m_90859_();
				V.m_90859_();
				N.m_90859_();
				M.m_90859_();
				B.m_90859_();
				G.m_90859_();
				ABRIR_LIVRO_FOGO_GUI.m_90859_();
				MENU.m_90859_();
				O.m_90859_();
			}
		}
	}
}
