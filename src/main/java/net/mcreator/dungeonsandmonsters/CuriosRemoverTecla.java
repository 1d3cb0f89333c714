/*
 * Rebinds a Curios key mapping away from the G key on the client. After client setup, a new thread
 * sleeps 2 seconds and then hands execute to the client thread through Minecraft.execute, so the
 * scan itself runs on that thread. removeCuriosGKey walks the options' f_92059_ mappings and
 * rebinds the first Curios-like mapping whose key name contains key.keyboard.g to
 * InputConstants.f_84822_, then calls m_92169_ on the options. If no mapping matches, it prints
 * every mapping with its category and key.
 */
package net.mcreator.dungeonsandmonsters;

import com.mojang.blaze3d.platform.InputConstants;

import javax.annotation.Nullable;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CuriosRemoverTecla {

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void init(FMLClientSetupEvent event) {
        // Wait so that other mods have registered their key mappings first
        event.enqueueWork(() -> {
            // The sleep happens on a separate thread, so the enqueued setup work does not block
            // for 2 seconds. If the thread is interrupted, the stack trace is printed and the scan
            // never runs.
            new Thread(() -> {
                try {
                    Thread.sleep(2000L);
                    Minecraft.m_91087_().execute(() -> {
                        execute();
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        });
    }

    /**
     * Public entry point used by the delayed task; it passes a null event to the private overload.
     */
    public static void execute() {
        execute(null);
    }

    private static void execute(@Nullable Event event) {

        System.out.println("[CuriosRemover] Executando remo\u00e7\u00e3o do keybind G do Curios...");

        removeCuriosGKey();
    }

    private static void removeCuriosGKey() {
        try {
            Minecraft mc = Minecraft.m_91087_();

            // If the options or their mapping array are null, the method schedules itself again
            // through two nested m_6937_ calls and returns. There is no retry limit, so it repeats
            // until both are non-null.
            if (mc.f_91066_ == null || mc.f_91066_.f_92059_ == null) {
                System.out.println("[CuriosRemover] Options n\u00e3o carregados ainda, tentando novamente em 1 segundo...");
                mc.m_6937_(() -> {
                    mc.m_6937_(() -> {
                        removeCuriosGKey();
                    });
                });
                return;
            }

            System.out.println("[CuriosRemover] Procurando keybind do Curios...");

            boolean found = false;

            for (KeyMapping key : mc.f_91066_.f_92059_) {
                String name = key.m_90860_().toLowerCase();
                String category = key.m_90858_().toLowerCase();

                // && binds tighter than ||, so a match needs either a name containing curios plus
                // gui, inventory or open, or a category containing curios. For example, a mapping
                // named key.curios.open.desc matches, and so does any mapping in a category
                // containing curios, whatever its name.
                boolean isCuriosKeybind = name.contains("curios") &&
                        (name.contains("gui") || name.contains("inventory") || name.contains("open")) ||
                        category.contains("curios");

                if (isCuriosKeybind) {
                    InputConstants.Key currentKey = key.getKey();
                    if (currentKey != null) {
                        String keyName = currentKey.m_84874_().toLowerCase();

                        // Only mappings whose key name contains key.keyboard.g are changed; Curios
                        // mappings bound to other keys are left as they are.
                        if (keyName.contains("key.keyboard.g")) {
                            System.out.println("[CuriosRemover] Encontrado: " + key.m_90860_());
                            System.out.println("[CuriosRemover] Tecla atual: " + keyName);

                            key.m_90848_(InputConstants.f_84822_);
                            key.m_7249_(false);
                            KeyMapping.m_90854_();

                            mc.f_91066_.m_92169_();

                            System.out.println("[CuriosRemover] \u2705 Keybind alterado com sucesso!");
                            found = true;
                            // Stops at the first rebound mapping, so if several Curios mappings
                            // sit on G, only the first in array order changes.
                            break;
                        }
                    }
                }
            }

            if (!found) {
                System.out.println("[CuriosRemover] \u26a0\ufe0f Keybind do Curios com tecla G n\u00e3o encontrado.");
                System.out.println("[CuriosRemover] Listando todos os keybinds dispon\u00edveis:");
                for (KeyMapping key : mc.f_91066_.f_92059_) {
                    System.out.println("  - " + key.m_90860_() + " [" + key.m_90858_() + "]: " + key.getKey().m_84874_());
                }
            }

        } catch (Exception e) {
            // Any exception from the scan is printed and swallowed here; unlike the null-options
            // case, no retry is scheduled.
            System.err.println("[CuriosRemover] \u274c Erro: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
