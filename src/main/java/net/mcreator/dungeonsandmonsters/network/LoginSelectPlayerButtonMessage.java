/*
 * Carries a button press from a character-selection screen to the server and applies the chosen
 * class. Each message holds a button id and a block position. The buffer method writes the four
 * ints in the same order the FriendlyByteBuf constructor reads them. During common setup,
 * registerMessage passes both, along with handler, to the mod's network registration. handler
 * queues handleButtonAction, which checks the position and the logged_in flag, resets a
 * ServerPlayer's mode and abilities, clears its login state, and dispatches on the button id.
 */
package net.mcreator.dungeonsandmonsters.network;

import java.util.function.Supplier;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.procedures.ChangeCharacterProcedure;
import net.mcreator.dungeonsandmonsters.procedures.LoginSpectatorProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SelectClerigoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SelectGuerreiroProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SelectMagoProcedure;
import net.mcreator.dungeonsandmonsters.procedures.SelectRangerProcedure;
import net.mcreator.dungeonsandmonsters.procedures.VoltarLoginProcedure;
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
public class LoginSelectPlayerButtonMessage {
	/**
	 * The four ints are the whole payload; the position is used only for the chunk check in
	 * handleButtonAction.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads id, x, y, z in exactly the order buffer writes them; changing either side alone would
	 * shift every value.
	 */
	public LoginSelectPlayerButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public LoginSelectPlayerButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(LoginSelectPlayerButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * enqueueWork defers the lambda to the main thread, so the packet is marked handled right away
	 * while the button action runs later.
	 */
	public static void handler(LoginSelectPlayerButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Ids 0–3 pick a base class through its Select procedure. Id 4 returns to login and exits
	 * before any message. Ids 5–8 set flags directly for a higher variant and call
	 * ChangeCharacterProcedure with the base class name. Any other id still resets mode and login
	 * state but picks nothing. Entities that are not a ServerPlayer stop after the two checks.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// ignore positions in unloaded chunks
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// só escolhe personagem quem fez login
		if (!entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DungeonsAndMonstersModVariables.PlayerVariables()).logged_in)
			return;
		
		// Se for um jogador, restaura o modo de jogo antes das seleções
		if (entity instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
			// Restaura modo survival
			serverPlayer.m_143403_(GameType.SURVIVAL);
			
			// Remove voo e construção instantânea
			serverPlayer.m_150110_().f_35935_ = false;
			serverPlayer.m_150110_().f_35936_ = false;
			serverPlayer.m_6885_();
			
			// Remove o jogador do estado de login antes de processar a seleção
			if (LoginSpectatorProcedure.isInLogin(serverPlayer)) {
				// Done before the switch, so every selection path runs on a player already taken
				// out of the login state.
				LoginSpectatorProcedure.removeFromLogin(serverPlayer);
			}
			// An empty className means no class was chosen; id 4 returns early, and unknown ids
			// leave it empty, so no welcome is sent.
			String className = "";
			String displayName = "";
			switch (buttonID) {
				case 0 -> {
					SelectGuerreiroProcedure.execute(world, entity);
					className = "guerreiro";
					displayName = "§c⚔️ Guerreiro";
				}
				case 1 -> {
					SelectMagoProcedure.execute(world, entity);
					className = "mago";
					displayName = "§b🔮 Mago";
				}
				case 2 -> {
					SelectClerigoProcedure.execute(world, entity);
					className = "clerigo";
					displayName = "§e✨ Clérigo";
				}
				case 3 -> {
					SelectRangerProcedure.execute(world, entity);
					className = "ranger";
					displayName = "§a🏹 Ranger";
				}
				case 4 -> {
					VoltarLoginProcedure.execute(entity);
					return;
				}
				case 5 -> {
					// Only Guerreiro and GuerreiroDeElite are set to 1; the other base flags are
					// zeroed, and other variant flags are left as they were. The flags are changed
					// and synced only if the capability is present, but ChangeCharacterProcedure
					// runs either way.
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Guerreiro = 1;
						capability.Ranger = 0;
						capability.Mage = 0;
						capability.Clerigo = 0;
						capability.GuerreiroDeElite = 1;
						capability.syncPlayerVariables(entity);
					});
					ChangeCharacterProcedure.execute(world, entity, "guerreiro");
					className = "guerreiro";
					displayName = "§4⚔️ Guerreiro de Elite";
				}
				case 6 -> {
					// Same pattern as case 5, with Mage and Arquimago set.
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Guerreiro = 0;
						capability.Ranger = 0;
						capability.Mage = 1;
						capability.Clerigo = 0;
						capability.Arquimago = 1;
						capability.syncPlayerVariables(entity);
					});
					ChangeCharacterProcedure.execute(world, entity, "mago");
					className = "mago";
					displayName = "§9🔮 Arquimago";
				}
				case 7 -> {
					// Same pattern, with Ranger and Cacador set.
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Guerreiro = 0;
						capability.Ranger = 1;
						capability.Mage = 0;
						capability.Clerigo = 0;
						capability.Cacador = 1;
						capability.syncPlayerVariables(entity);
					});
					ChangeCharacterProcedure.execute(world, entity, "ranger");
					className = "ranger";
					displayName = "§2🏹 Caçador";
				}
				case 8 -> {
					// Same pattern, with Clerigo and Sacerdote set.
					entity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Guerreiro = 0;
						capability.Ranger = 0;
						capability.Mage = 0;
						capability.Clerigo = 1;
						capability.Sacerdote = 1;
						capability.syncPlayerVariables(entity);
					});
					ChangeCharacterProcedure.execute(world, entity, "clerigo");
					className = "clerigo";
					displayName = "§6✨ Sacerdote";
				}
			}
			
			// Mostra mensagem de boas-vindas se uma classe foi selecionada
			if (!className.isEmpty()) {
				// displayName is spliced into the text, so id 1 yields "§a✅ Login completo! Você
				// agora é um §b🔮 Mago§a!".
				serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§a✅ Login completo! Você agora é um " + displayName + "§a!"));
				serverPlayer.m_213846_(net.minecraft.network.chat.Component.m_237113_("§eBem-vindo ao mundo de Dungeons & Monsters!"));
				
				// Debug: log da classe selecionada
				System.out.println("DEBUG: Classe selecionada: " + className);
				System.out.println("DEBUG: Display name: " + displayName);
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, the buffer-reading constructor as decoder, and the handler for
		// this message class.
		DungeonsAndMonstersMod.addNetworkMessage(LoginSelectPlayerButtonMessage.class, LoginSelectPlayerButtonMessage::buffer, LoginSelectPlayerButtonMessage::new,
				LoginSelectPlayerButtonMessage::handler);
	}
}
