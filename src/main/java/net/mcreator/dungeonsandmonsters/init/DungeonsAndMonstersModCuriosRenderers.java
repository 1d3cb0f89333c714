/*
 * Wires client-side rendering for the mod's Curios accessories in two stages on the mod event bus,
 * on the client only. First it registers model layer definitions, so that each accessory's layer
 * location has geometry to bake. Then, during client setup, it binds each accessory item to a
 * renderer factory in CuriosRendererRegistry. The same fourteen accessories appear in both stages:
 * six rings, four necklaces and four wing sets. Adding an accessory usually means adding a line in
 * each method. The item lookups in the second stage depend on the item registry having been
 * populated before client setup fires.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.client.model.ModelAnelDaForcaEsquerdo;
import net.mcreator.dungeonsandmonsters.client.model.ModelAsaDeAnjo;
import net.mcreator.dungeonsandmonsters.client.model.ModelColarDeProtecaoEntidade;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDaDefesaRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDaDestrezaRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDaForcaRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDaRegeneracaoDeManaRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDaRegeneracaoRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AnelDoSaltoRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AsasDeAnjoRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AsasDeAnjoSuperiorRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AsasDeCorruptorRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.AsasDeMorcegoRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.ColarDaEletricidadeRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.ColarDaMiraRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.ColarDaRegeneracaoRenderer;
import net.mcreator.dungeonsandmonsters.client.renderer.ColarDeProtecaoRenderer;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DungeonsAndMonstersModCuriosRenderers {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		// Several layer locations share one geometry builder. All six ring layers use
		// ModelAnelDaForcaEsquerdo's createBodyLayer, so they get identical meshes. Any difference
		// between the rings must come from their renderers or textures.
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DA_FORCA, ModelAnelDaForcaEsquerdo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DA_DESTREZA, ModelAnelDaForcaEsquerdo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DA_REGENERACAO, ModelAnelDaForcaEsquerdo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DA_DEFESA, ModelAnelDaForcaEsquerdo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DO_SALTO, ModelAnelDaForcaEsquerdo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ANEL_DA_REGENERACAO_DE_MANA, ModelAnelDaForcaEsquerdo::createBodyLayer);
		// The four necklace layers all build their geometry from ModelColarDeProtecaoEntidade.
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.COLAR_DE_PROTECAO, ModelColarDeProtecaoEntidade::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.COLAR_DA_REGENERACAO, ModelColarDeProtecaoEntidade::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.COLAR_DA_ELETRICIDADE, ModelColarDeProtecaoEntidade::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.COLAR_DA_MIRA, ModelColarDeProtecaoEntidade::createBodyLayer);
		// The four wing layers all reuse ModelAsaDeAnjo's geometry, including the bat and
		// corruptor variants.
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ASAS_DE_ANJO, ModelAsaDeAnjo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ASAS_DE_ANJO_SUPERIOR, ModelAsaDeAnjo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ASAS_DE_MORCEGO, ModelAsaDeAnjo::createBodyLayer);
		evt.registerLayerDefinition(DungeonsAndMonstersModLayerDefinitions.ASAS_DE_CORRUPTOR, ModelAsaDeAnjo::createBodyLayer);
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// Each call reads the item from its RegistryObject with get(), so it needs item
		// registration to be complete, which holds by the time FMLClientSetupEvent runs. The
		// renderer is passed as a constructor reference, so Curios creates renderer instances
		// itself rather than sharing one built here. Each item gets its own renderer class, even
		// where items share a layer geometry above.
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DA_FORCA.get(), AnelDaForcaRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DA_DESTREZA.get(), AnelDaDestrezaRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO.get(), AnelDaRegeneracaoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DA_DEFESA.get(), AnelDaDefesaRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DO_SALTO.get(), AnelDoSaltoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ANEL_DA_REGENERACAO_DE_MANA.get(), AnelDaRegeneracaoDeManaRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.COLAR_DE_PROTECAO.get(), ColarDeProtecaoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.COLAR_DA_REGENERACAO.get(), ColarDaRegeneracaoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.COLAR_DA_ELETRICIDADE.get(), ColarDaEletricidadeRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.COLAR_DA_MIRA.get(), ColarDaMiraRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ASAS_DE_ANJO.get(), AsasDeAnjoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ASAS_DE_ANJO_SUPERIOR.get(), AsasDeAnjoSuperiorRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ASAS_DE_MORCEGO.get(), AsasDeMorcegoRenderer::new);
		CuriosRendererRegistry.register(DungeonsAndMonstersModItems.ASAS_DE_CORRUPTOR.get(), AsasDeCorruptorRenderer::new);
	}
}
