// Stand-in for Minecraft 1.20.1 with Forge: written from what the mod calls, not taken from the original.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

// The client: one instance, a fixed 427 x 240 window; the launcher sets f_91074_ (player) and f_91073_ (level).
public class Minecraft {
	/** Width and height of the (invisible) window, in GUI pixels. */
	public static final int WINDOW_WIDTH = 427, WINDOW_HEIGHT = 240;
	private static Minecraft instance;

	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public HitResult f_91077_;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	private final Window window = new Window(WINDOW_WIDTH, WINDOW_HEIGHT);
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private volatile Thread gameThread = Thread.currentThread();

	private Minecraft() {
	}

	/** Hook: the launcher sets the entity model set over the registered layer definitions. */
	public net.minecraft.client.model.geom.EntityModelSet entityModels = new net.minecraft.client.model.geom.EntityModelSet();

	// getEntityModels
	public net.minecraft.client.model.geom.EntityModelSet m_167973_() {
		return entityModels;
	}

	public static synchronized Minecraft m_91087_() {
		if (instance == null)
			instance = new Minecraft();
		return instance;
	}

	// Closes the current screen (removed()) and opens the new one, running its init at the window size.
	public void m_91152_(Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (old != null && old != screen)
			old.m_7861_();
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	// Runs at once on the client thread; from another thread it waits for runTasks().
	public void execute(Runnable task) {
		if (Thread.currentThread() == gameThread)
			task.run();
		else
			tasks.add(task);
	}

	// Always queued: runs at the next runTasks().
	public void m_6937_(Runnable task) {
		tasks.add(task);
	}

	/** Hook: makes the calling thread the client thread (the launcher's main thread by default: the one that first asked for the instance). */
	public void setClientThread(Thread thread) {
		gameThread = thread;
	}

	/** Hook: runs the queued tasks (those sent with m_6937_ or from other threads); returns how many ran. */
	public int runTasks() {
		int count = 0;
		Runnable task;
		while ((task = tasks.poll()) != null) {
			task.run();
			count++;
		}
		return count;
	}

	/** Hook: one client tick: runs the queued tasks and ticks the open screen (containerTick). The launcher posts TickEvent.ClientTickEvent around it. */
	public void clientTick() {
		runTasks();
		if (f_91080_ != null)
			f_91080_.m_86600_();
	}

	/** Hook: renders the open screen on a fresh GuiGraphics and returns it (its drawnStrings hold the text). */
	public GuiGraphics renderScreen(int mouseX, int mouseY) {
		GuiGraphics guiGraphics = new GuiGraphics();
		if (f_91080_ != null)
			f_91080_.m_88315_(guiGraphics, mouseX, mouseY, 0.0F);
		return guiGraphics;
	}

	/** Hook: renders the HUD: posts RenderGuiEvent.Pre (the overlays) on the Forge bus with a fresh GuiGraphics and returns it. */
	public GuiGraphics renderGui() {
		GuiGraphics guiGraphics = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, guiGraphics, 0.0F));
		return guiGraphics;
	}

	/** Hook: a key press then release, as the keyboard would: the open screen gets keyPressed, or with no screen the key mappings bound to that GLFW key code are pressed; InputEvent.Key (action 1, then 0) is posted on the Forge bus. */
	public void pressKey(int keyCode) {
		if (f_91080_ != null)
			f_91080_.m_7933_(keyCode, 0, 0);
		else
			KeyMapping.setKey(keyCode, true);
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, 1, 0));
		KeyMapping.setKey(keyCode, false);
		MinecraftForge.EVENT_BUS.post(new InputEvent.Key(keyCode, 0, 0, 0));
	}

	/** Hook: types a character into the open screen (its focused widget, e.g. an EditBox); false if nothing took it. */
	public boolean typeChar(char c) {
		return f_91080_ != null && f_91080_.m_5534_(c, 0);
	}
}
