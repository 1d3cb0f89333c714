/*
 * Defines a network message with no payload that, when it arrives on a client, resets the spell
 * hotbar by reflection. At mod-bus common setup it registers itself on a channel it creates
 * itself, with an empty encoder and a decoder that just builds a new instance. Either send method
 * can be used, but the handler only does work on the receiving client, so a copy that reaches the
 * server is just marked handled. The client-side reset writes -1 into a list of static slot index
 * fields of HotBarSlotOverlay and clears its SLOT_OCCUPIED array.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "dungeons_and_monsters", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClearSpellSlotsPacket {
    /**
     * Both peers must report this exact string, because the channel's client and server acceptance
     * tests are equals checks against it and any other value is refused.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("dungeons_and_monsters", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    /**
     * Discriminator for the next message registered on CHANNEL; it is bumped after each use, and
     * this class registers one message, which gets 0.
     */
    private static int packetId = 0;

    @SubscribeEvent
    public static void register(FMLCommonSetupEvent event) {
        // Nothing is written for this message, so the decoder ignores the buffer and returns a
        // fresh instance.
        CHANNEL.registerMessage(packetId++, ClearSpellSlotsPacket.class,
            (msg, buf) -> {},
            buf -> new ClearSpellSlotsPacket(),
            ClearSpellSlotsPacket::handle
        );
    }

    public static void sendToServer() {
        CHANNEL.sendToServer(new ClearSpellSlotsPacket());
    }

    public static void sendToClient(ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new ClearSpellSlotsPacket());
    }

    public static void handle(ClearSpellSlotsPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Only a client reacts, so on the server this queued work does nothing.
            if (ctx.get().getDirection().getReceptionSide().isClient()) {
                clearSpellSlotsOnClient();
            }
        });
        ctx.get().setPacketHandled(true);
    }

    private static void clearSpellSlotsOnClient() {
        Minecraft.m_91087_().execute(() -> {
            try {
                Class<?> hotBarClass = Class.forName("net.mcreator.dungeonsandmonsters.client.screens.HotBarSlotOverlay");
                
                // Each name is looked up as a static int field, and a field that doesn't exist or
                // can't be set is skipped on its own, so the others still get reset.
                String[] slotFieldNames = {
                    "fireSlotIndex", "mistyStepSlotIndex", "divineBoltSlotIndex",
                    "healingBlastSlotIndex", "divineSmiteSlotIndex", "cutSlotIndex",
                    "rageSlotIndex", "slashSlotIndex", "summonWolfSlotIndex",
                    "crescerEspinhosSlotIndex", "saraivadaSlotIndex", "explosiveShotSlotIndex",
                    "escudoArcanoSlotIndex", "escudoMagicoSlotIndex", "coneEletricoSlotIndex",
                    "meteoroSlotIndex", "labaredaSlotIndex", "boladeFogoSlotIndex",
                    "muralhadeFogoSlotIndex"
                };

                for (String fieldName : slotFieldNames) {
                    try {
                        Field field = hotBarClass.getDeclaredField(fieldName);
                        field.setAccessible(true);
                        // The null target means the field is set as a static field, shared by the
                        // whole overlay class.
                        field.setInt(null, -1);
                    } catch (Exception e) {
                        // Ignora campos que não existem
                    }
                }
                
                try {
                    Field occupiedField = hotBarClass.getDeclaredField("SLOT_OCCUPIED");
                    occupiedField.setAccessible(true);
                    // The array is cleared in place, so its length is whatever the overlay
                    // allocated, and a failure here leaves the index fields already reset as they
                    // are.
                    boolean[] occupied = (boolean[]) occupiedField.get(null);
                    for (int i = 0; i < occupied.length; i++) {
                        occupied[i] = false;
                    }
                } catch (Exception e) {
                    // Ignora
                }

                System.out.println("Slots de magia limpos via pacote no cliente!");
            } catch (ClassNotFoundException e) {
                System.out.println("Classe HotBarSlotOverlay não encontrada!");
            }
        });
    }
}
