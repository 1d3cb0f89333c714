/*
 * Makes a reflective write that is attempted during common setup and retried at server start until
 * the static limiteModificado flag records a successful write. The write targets one of two
 * private double fields of the RangedAttribute behind Attributes.f_22276_.
 */
package net.mcreator.dungeonsandmonsters;

import java.lang.reflect.Field;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

// Esta classe eleva o limite máximo do atributo MAX_HEALTH para 10000.0 via reflexão.

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MaximoHealth {
	
	/**
	 * This is set only after the write happens. If the bound was already at least 10000.0, or the
	 * lookup threw, it stays false and serverLoad repeats the whole check.
	 */
	private static boolean limiteModificado = false;
	
	public MaximoHealth() {
		System.out.println("MaximoHealth: Construtor chamado");
	}
	
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		System.out.println("MaximoHealth: init() chamado");
		// The call is queued through enqueueWork instead of running directly in the setup handler.
		event.enqueueWork(() -> {
			modificarLimiteMaxHealth();
		});
	}
	
	private static void modificarLimiteMaxHealth() {
		if (limiteModificado) {
			System.out.println("MaximoHealth: Limite já foi modificado, ignorando...");
			return;
		}
		
		System.out.println("MaximoHealth: Tentando modificar limite do MAX_HEALTH...");
		try {
			// Usar reflexão para acessar os campos privados de limite do RangedAttribute
			if (Attributes.f_22276_ instanceof RangedAttribute) {
				RangedAttribute attribute = (RangedAttribute) Attributes.f_22276_;
				// getDeclaredField throws NoSuchFieldException when no field has this exact name.
				// That failure, or a failed Double cast, lands in the catch.
				Field campo1 = RangedAttribute.class.getDeclaredField("f_22307_");
				campo1.setAccessible(true);
				double valor1 = (Double) campo1.get(attribute);
				System.out.println("MaximoHealth: Campo f_22307_ = " + valor1);
				Field campo2 = RangedAttribute.class.getDeclaredField("f_22308_");
				campo2.setAccessible(true);
				double valor2 = (Double) campo2.get(attribute);
				System.out.println("MaximoHealth: Campo f_22308_ = " + valor2);
				Field maxValueField = null;
				double limiteAtual = 0.0;
				// The fields are told apart only by size. Reads of 1.0 and 1024.0 pick the second,
				// and a tie also picks the second.
				if (valor1 > valor2) {
					maxValueField = campo1;
					limiteAtual = valor1;
					System.out.println("MaximoHealth: f_22307_ parece ser o MAX_VALUE (maior)");
				} else {
					maxValueField = campo2;
					limiteAtual = valor2;
					System.out.println("MaximoHealth: f_22308_ parece ser o MAX_VALUE (maior)");
				}
				// A bound already at or above 10000.0 is left alone, so this never lowers it. The
				// value read back after set is logged.
				if (limiteAtual < 10000.0) {
					System.out.println("MaximoHealth: AUMENTANDO limite de " + limiteAtual + " para 10000.0");
					maxValueField.set(attribute, 10000.0);
					limiteModificado = true;
					double novoLimite = (Double) maxValueField.get(attribute);
					System.out.println("==========================================");
					System.out.println("MaximoHealth: LIMITE aumentado com sucesso!");
					System.out.println("MaximoHealth: Novo limite = " + novoLimite);
					System.out.println("==========================================");
				} else {
					System.out.println("MaximoHealth: Limite atual (" + limiteAtual + ") já é >= 10000.0");
				}
			}
		} catch (Exception e) {
			System.err.println("MaximoHealth: Erro: " + e.getMessage());
			e.printStackTrace();
		}
	}
	
	@Mod.EventBusSubscriber
	public static class ForgeBusEvents {
		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			System.out.println("MaximoHealth: Servidor iniciando - verificando limite...");
			if (!limiteModificado) {
				modificarLimiteMaxHealth();
			}
		}
		
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {
		}
	}
}
