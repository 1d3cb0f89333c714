/*
 * Holds fourteen model layer identifiers, each a constant ModelLayerLocation that pairs a resource
 * location in the dungeons_and_monsters namespace with a layer name.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

/**
 * Has no instance state; the constants are static final and are created when the class is first
 * loaded, so other code can use them as shared keys.
 */
public class DungeonsAndMonstersModLayerDefinitions {
	/**
	 * The path and the layer name are the same string in every entry. Here the id is
	 * dungeons_and_monsters:anel_da_forca with layer anel_da_forca, so renaming an entry means
	 * changing both strings.
	 */
	public static final ModelLayerLocation ANEL_DA_FORCA = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_da_forca"), "anel_da_forca");
	public static final ModelLayerLocation ANEL_DA_DESTREZA = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_da_destreza"), "anel_da_destreza");
	public static final ModelLayerLocation ANEL_DA_REGENERACAO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_da_regeneracao"), "anel_da_regeneracao");
	public static final ModelLayerLocation ANEL_DA_DEFESA = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_da_defesa"), "anel_da_defesa");
	public static final ModelLayerLocation ANEL_DO_SALTO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_do_salto"), "anel_do_salto");
	/**
	 * The long name is split over two lines only for width; its path and layer name still match.
	 */
	public static final ModelLayerLocation ANEL_DA_REGENERACAO_DE_MANA = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "anel_da_regeneracao_de_mana"),
			"anel_da_regeneracao_de_mana");
	public static final ModelLayerLocation COLAR_DE_PROTECAO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "colar_de_protecao"), "colar_de_protecao");
	public static final ModelLayerLocation COLAR_DA_REGENERACAO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "colar_da_regeneracao"), "colar_da_regeneracao");
	public static final ModelLayerLocation COLAR_DA_ELETRICIDADE = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "colar_da_eletricidade"), "colar_da_eletricidade");
	public static final ModelLayerLocation COLAR_DA_MIRA = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "colar_da_mira"), "colar_da_mira");
	/**
	 * The three wing variants that follow keep the same naming rule and differ only in their
	 * strings.
	 */
	public static final ModelLayerLocation ASAS_DE_ANJO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "asas_de_anjo"), "asas_de_anjo");
	public static final ModelLayerLocation ASAS_DE_ANJO_SUPERIOR = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "asas_de_anjo_superior"), "asas_de_anjo_superior");
	public static final ModelLayerLocation ASAS_DE_MORCEGO = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "asas_de_morcego"), "asas_de_morcego");
	public static final ModelLayerLocation ASAS_DE_CORRUPTOR = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "asas_de_corruptor"), "asas_de_corruptor");
}
