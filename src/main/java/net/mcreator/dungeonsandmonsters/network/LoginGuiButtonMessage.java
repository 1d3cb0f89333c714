/*
 * Carries a login or registration request, with the typed login and senha, from the client GUI to
 * the server and acts on the result. The wire format is four ints followed by two strings, and the
 * buffer constructor reads them back in that order. On the server the handler queues
 * handleButtonAction. That method checks the position and runs LoginProcedure for button 0 or
 * RegisterProcedure for button 1, passing the text fields in a map. On success it puts the player
 * into spectator mode and sends chat guidance; on failure it sends an error message.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.HashMap;
import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.LoginProcedure;
import net.mcreator.dungeonsandmonsters.procedures.RegisterProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class LoginGuiButtonMessage {
    private final int buttonID;
    private final int x;
    private final int y;
    private final int z;
    private final String login;
    /**
     * Sent as typed, but the server log shows only a mask in its place.
     */
    private final String senha;

    public LoginGuiButtonMessage(FriendlyByteBuf buffer) {
        this.buttonID = buffer.readInt();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        // Both strings are read with the same 32767 limit, in the order that buffer writes them.
        this.login = buffer.m_130136_(32767);
        this.senha = buffer.m_130136_(32767);
    }

    public LoginGuiButtonMessage(int buttonID, int x, int y, int z, String login, String senha) {
        this.buttonID = buttonID;
        this.x = x;
        this.y = y;
        this.z = z;
        // Null strings become empty here and again in buffer, so encoding never writes null.
        this.login = login != null ? login : "";
        this.senha = senha != null ? senha : "";
    }

    public static void buffer(LoginGuiButtonMessage message, FriendlyByteBuf buffer) {
        buffer.writeInt(message.buttonID);
        buffer.writeInt(message.x);
        buffer.writeInt(message.y);
        buffer.writeInt(message.z);
        buffer.m_130070_(message.login != null ? message.login : "");
        buffer.m_130070_(message.senha != null ? message.senha : "");
    }

    public static void handler(LoginGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            // The sender and every field are handed to handleButtonAction as they are.
            Player entity = context.getSender();
            int buttonID = message.buttonID;
            int x = message.x;
            int y = message.y;
            int z = message.z;
            String login = message.login;
            String senha = message.senha;
            handleButtonAction(entity, buttonID, x, y, z, login, senha);
        });
        context.setPacketHandled(true);
    }

    public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, String login, String senha) {
        // Expects a non-null player, because its level is read before any other check.
        Level world = entity.m_9236_();
        if (!world.m_46805_(new BlockPos(x, y, z)))
            return;
            
        // The procedures read the typed values from this map under the keys text:Login and
        // text:Senha.
        HashMap<String, Object> guistate = new HashMap<>();
        guistate.put("text:Login", login);
        guistate.put("text:Senha", senha);
        
        DungeonsAndMonstersMod.LOGGER.info("=== PACOTE RECEBIDO NO SERVIDOR ===");
        DungeonsAndMonstersMod.LOGGER.info("Login: '{}'", login);
        DungeonsAndMonstersMod.LOGGER.info("Senha: '***'");
        
        boolean success = false;
        // Stays empty, and success stays false, for any button ID other than 0 or 1.
        String actionType = "";
        
        if (buttonID == 0) {
            actionType = "login";
            success = LoginProcedure.execute(world, entity, guistate);
            DungeonsAndMonstersMod.LOGGER.info("Resultado do login: {}", success ? "SUCESSO" : "FALHA");
        }
        if (buttonID == 1) {
            actionType = "registro";
            success = RegisterProcedure.execute(world, entity, guistate);
            DungeonsAndMonstersMod.LOGGER.info("Resultado do registro: {}", success ? "SUCESSO" : "FALHA");
        }
        
        // Both branches need a ServerPlayer, so for any other entity nothing is changed or sent.
        if (success && entity instanceof ServerPlayer serverPlayer) {
            // Switches to spectator, sets two ability flags on the player and calls m_6885_, after
            // which the chat lines tell the player to pick a class.
            serverPlayer.m_143403_(GameType.SPECTATOR);
            serverPlayer.m_150110_().f_35935_ = true;
            serverPlayer.m_150110_().f_35936_ = true;
            serverPlayer.m_6885_();
            
            if (buttonID == 0) {
                serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§a✅ Login bem-sucedido!"));
            } else {
                serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§a✅ Registro bem-sucedido!"));
            }
            serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§eAgora escolha sua classe para começar a jogar no modo sobrevivência!"));
            serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§6Você está em modo espectador até escolher uma classe."));
            
            DungeonsAndMonstersMod.LOGGER.info("Player {} colocado em modo espectador para {}", serverPlayer.m_7755_().getString(), actionType);
        } else if (!success && entity instanceof ServerPlayer serverPlayer) {
            // A failed request with any ID other than 0, including unknown ones, gets the
            // registration failure text.
            if (buttonID == 0) {
                serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§c❌ Falha no login!"));
            } else {
                serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§c❌ Falha no registro!"));
            }
        }
    }

    @SubscribeEvent
    public static void registerMessage(FMLCommonSetupEvent event) {
        // Registers the encoder, the buffer constructor and the handler at common setup, with the
        // same registration call used for the ability messages.
        DungeonsAndMonstersMod.addNetworkMessage(LoginGuiButtonMessage.class, LoginGuiButtonMessage::buffer, LoginGuiButtonMessage::new, LoginGuiButtonMessage::handler);
    }
}
