/*
 * Declares the menu types of the dungeons_and_monsters mod by queuing one entry per menu class on
 * a single Forge deferred register. Each public field is a RegistryObject handle through which a
 * menu type is referred to. A handle resolves only after the register has run its suppliers during
 * the menu-type registry event. Every supplier builds its MenuType through IForgeMenuType.create,
 * so each menu instance is constructed from a window id, the player inventory and a network
 * buffer. Fields are initialised in declaration order when the class loads, and that is when the
 * entries are queued.
 */
package net.mcreator.dungeonsandmonsters.init;

import net.mcreator.dungeonsandmonsters.world.inventory.AlmaDeAlathorGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoCidadeGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoPantanoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoSavanaGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcoVipParaIlhaFeericaGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BarcpVipFeericoParaCidadeMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.BauVipGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.ClerigoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.ClerigoHabilidadesComprarMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.CombatePVPMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.DanosMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.DelegadoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.DelegadoQuestGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.DirigivelCidadeGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.DirigivelPicosGeladosGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.GruposGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.GuerreiroHabilidadeComprarMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesClerigoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesGuerreiroGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesMagoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HabilidadesRangerGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.HistoriaPescadorMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.InformacoesClassesMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.LivroDoFogoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.LoginGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.LoginSelectPlayerMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MageGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MagoHabilidadesComprarMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MenuGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MissoesMordenkainenGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MordenkainenGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.MorteMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.ObterVipMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.OracleGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.PergaminhoDeHeironeusGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.PescadorGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.RangerGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.RangerHabilidadesComprarMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.ReiSalomaoGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.SumoSacerdoteGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiCompraDeItensMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeGuardaGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeLeatherGui2Menu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeLeatherGui4Menu;
import net.mcreator.dungeonsandmonsters.world.inventory.TradeLeatherGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.TrocarGuiMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.VipMenu;
import net.mcreator.dungeonsandmonsters.world.inventory.WarriorGuiMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, and nothing is queued until the class is loaded. The class must be
 * loaded, and REGISTRY attached to the mod event bus, before the menu-type registry event fires,
 * or none of these entries will exist in the game registry.
 */
public class DungeonsAndMonstersModMenus {
	/**
	 * The namespace string forms the first half of every id below, so trade_leather_gui becomes
	 * dungeons_and_monsters:trade_leather_gui. Changing it changes every id at once, and it must
	 * follow ResourceLocation character rules.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "dungeons_and_monsters");
	/**
	 * The lambda is stored, not run. DeferredRegister calls it during the registry event, so the
	 * MenuType is created at the moment the registry accepts new entries. TradeLeatherGuiMenu::new
	 * compiles only because that class offers a constructor taking an int window id, an Inventory
	 * and a FriendlyByteBuf, the shape IForgeMenuType.create expects.
	 */
	public static final RegistryObject<MenuType<TradeLeatherGuiMenu>> TRADE_LEATHER_GUI = REGISTRY.register("trade_leather_gui",
			() -> IForgeMenuType.create(TradeLeatherGuiMenu::new));
	/**
	 * BARCO_CIDADE_GUI, BARCO_PANTANO_GUI and BARCO_SAVANA_GUI each produce a distinct MenuType
	 * object, so anything matched against one of them does not match the other two, even though
	 * they are declared alike.
	 */
	public static final RegistryObject<MenuType<BarcoCidadeGuiMenu>> BARCO_CIDADE_GUI = REGISTRY.register("barco_cidade_gui",
			() -> IForgeMenuType.create(BarcoCidadeGuiMenu::new));
	public static final RegistryObject<MenuType<BarcoPantanoGuiMenu>> BARCO_PANTANO_GUI = REGISTRY.register("barco_pantano_gui",
			() -> IForgeMenuType.create(BarcoPantanoGuiMenu::new));
	public static final RegistryObject<MenuType<BarcoSavanaGuiMenu>> BARCO_SAVANA_GUI = REGISTRY.register("barco_savana_gui",
			() -> IForgeMenuType.create(BarcoSavanaGuiMenu::new));
	/**
	 * Registry paths must be unique within REGISTRY. Registering delegado_gui a second time makes
	 * DeferredRegister throw while this class initialises, so every new entry needs a fresh path.
	 */
	public static final RegistryObject<MenuType<DelegadoGuiMenu>> DELEGADO_GUI = REGISTRY.register("delegado_gui",
			() -> IForgeMenuType.create(DelegadoGuiMenu::new));
	public static final RegistryObject<MenuType<DelegadoQuestGuiMenu>> DELEGADO_QUEST_GUI = REGISTRY.register("delegado_quest_gui",
			() -> IForgeMenuType.create(DelegadoQuestGuiMenu::new));
	/**
	 * The numeric suffixes in trade_leather_gui_2 and trade_leather_gui_4 are just path text. The
	 * registry attaches no ordering or grouping to them, and each is an independent entry beside
	 * TRADE_LEATHER_GUI.
	 */
	public static final RegistryObject<MenuType<TradeLeatherGui2Menu>> TRADE_LEATHER_GUI_2 = REGISTRY.register("trade_leather_gui_2",
			() -> IForgeMenuType.create(TradeLeatherGui2Menu::new));
	public static final RegistryObject<MenuType<TradeLeatherGui4Menu>> TRADE_LEATHER_GUI_4 = REGISTRY.register("trade_leather_gui_4",
			() -> IForgeMenuType.create(TradeLeatherGui4Menu::new));
	/**
	 * Calling ORACLE_GUI.get() before the register has fired throws, because the RegistryObject is
	 * still empty. Code that runs at class-load time should keep the RegistryObject and call get()
	 * later.
	 */
	public static final RegistryObject<MenuType<OracleGuiMenu>> ORACLE_GUI = REGISTRY.register("oracle_gui", () -> IForgeMenuType.create(OracleGuiMenu::new));
	public static final RegistryObject<MenuType<WarriorGuiMenu>> WARRIOR_GUI = REGISTRY.register("warrior_gui", () -> IForgeMenuType.create(WarriorGuiMenu::new));
	public static final RegistryObject<MenuType<RangerGuiMenu>> RANGER_GUI = REGISTRY.register("ranger_gui", () -> IForgeMenuType.create(RangerGuiMenu::new));
	public static final RegistryObject<MenuType<MageGuiMenu>> MAGE_GUI = REGISTRY.register("mage_gui", () -> IForgeMenuType.create(MageGuiMenu::new));
	public static final RegistryObject<MenuType<HabilidadesMagoGuiMenu>> HABILIDADES_MAGO_GUI = REGISTRY.register("habilidades_mago_gui",
			() -> IForgeMenuType.create(HabilidadesMagoGuiMenu::new));
	/**
	 * The game id comes only from the path string, here mago_habilidades_comprar, never from the
	 * Java field name. A field can be renamed without affecting the registered id, while editing
	 * the string changes it.
	 */
	public static final RegistryObject<MenuType<MagoHabilidadesComprarMenu>> MAGO_HABILIDADES_COMPRAR = REGISTRY.register("mago_habilidades_comprar",
			() -> IForgeMenuType.create(MagoHabilidadesComprarMenu::new));
	public static final RegistryObject<MenuType<HabilidadesGuerreiroGuiMenu>> HABILIDADES_GUERREIRO_GUI = REGISTRY.register("habilidades_guerreiro_gui",
			() -> IForgeMenuType.create(HabilidadesGuerreiroGuiMenu::new));
	public static final RegistryObject<MenuType<GuerreiroHabilidadeComprarMenu>> GUERREIRO_HABILIDADE_COMPRAR = REGISTRY.register("guerreiro_habilidade_comprar",
			() -> IForgeMenuType.create(GuerreiroHabilidadeComprarMenu::new));
	public static final RegistryObject<MenuType<RangerHabilidadesComprarMenu>> RANGER_HABILIDADES_COMPRAR = REGISTRY.register("ranger_habilidades_comprar",
			() -> IForgeMenuType.create(RangerHabilidadesComprarMenu::new));
	public static final RegistryObject<MenuType<HabilidadesRangerGuiMenu>> HABILIDADES_RANGER_GUI = REGISTRY.register("habilidades_ranger_gui",
			() -> IForgeMenuType.create(HabilidadesRangerGuiMenu::new));
	public static final RegistryObject<MenuType<HabilidadesClerigoGuiMenu>> HABILIDADES_CLERIGO_GUI = REGISTRY.register("habilidades_clerigo_gui",
			() -> IForgeMenuType.create(HabilidadesClerigoGuiMenu::new));
	public static final RegistryObject<MenuType<ClerigoHabilidadesComprarMenu>> CLERIGO_HABILIDADES_COMPRAR = REGISTRY.register("clerigo_habilidades_comprar",
			() -> IForgeMenuType.create(ClerigoHabilidadesComprarMenu::new));
	public static final RegistryObject<MenuType<ClerigoGuiMenu>> CLERIGO_GUI = REGISTRY.register("clerigo_gui", () -> IForgeMenuType.create(ClerigoGuiMenu::new));
	public static final RegistryObject<MenuType<TrocarGuiMenu>> TROCAR_GUI = REGISTRY.register("trocar_gui", () -> IForgeMenuType.create(TrocarGuiMenu::new));
	public static final RegistryObject<MenuType<LivroDoFogoGuiMenu>> LIVRO_DO_FOGO_GUI = REGISTRY.register("livro_do_fogo_gui",
			() -> IForgeMenuType.create(LivroDoFogoGuiMenu::new));
	/**
	 * The generic parameter MenuGuiMenu must be the class the factory constructs. The compiler
	 * checks this pairing through the method reference, so a mismatched field type and constructor
	 * fails to build rather than failing at runtime.
	 */
	public static final RegistryObject<MenuType<MenuGuiMenu>> MENU_GUI = REGISTRY.register("menu_gui", () -> IForgeMenuType.create(MenuGuiMenu::new));
	public static final RegistryObject<MenuType<InformacoesClassesMenu>> INFORMACOES_CLASSES = REGISTRY.register("informacoes_classes",
			() -> IForgeMenuType.create(InformacoesClassesMenu::new));
	public static final RegistryObject<MenuType<CombatePVPMenu>> COMBATE_PVP = REGISTRY.register("combate_pvp", () -> IForgeMenuType.create(CombatePVPMenu::new));
	/**
	 * Short paths such as morte and danos still live under the dungeons_and_monsters namespace.
	 * They therefore cannot collide with a menu of the same path in another namespace.
	 */
	public static final RegistryObject<MenuType<MorteMenu>> MORTE = REGISTRY.register("morte", () -> IForgeMenuType.create(MorteMenu::new));
	public static final RegistryObject<MenuType<DanosMenu>> DANOS = REGISTRY.register("danos", () -> IForgeMenuType.create(DanosMenu::new));
	public static final RegistryObject<MenuType<GruposGuiMenu>> GRUPOS_GUI = REGISTRY.register("grupos_gui", () -> IForgeMenuType.create(GruposGuiMenu::new));
	public static final RegistryObject<MenuType<PescadorGuiMenu>> PESCADOR_GUI = REGISTRY.register("pescador_gui", () -> IForgeMenuType.create(PescadorGuiMenu::new));
	public static final RegistryObject<MenuType<HistoriaPescadorMenu>> HISTORIA_PESCADOR = REGISTRY.register("historia_pescador",
			() -> IForgeMenuType.create(HistoriaPescadorMenu::new));
	/**
	 * The client rebuilds each of these menus through the FriendlyByteBuf factory. Any extra data
	 * the server writes when opening this menu must therefore be read back by the menu's
	 * constructor in the same order and with the same types.
	 */
	public static final RegistryObject<MenuType<TradeGuardaGuiMenu>> TRADE_GUARDA_GUI = REGISTRY.register("trade_guarda_gui",
			() -> IForgeMenuType.create(TradeGuardaGuiMenu::new));
	public static final RegistryObject<MenuType<TradeGuardaGuiCompraDeItensMenu>> TRADE_GUARDA_GUI_COMPRA_DE_ITENS = REGISTRY.register("trade_guarda_gui_compra_de_itens",
			() -> IForgeMenuType.create(TradeGuardaGuiCompraDeItensMenu::new));
	public static final RegistryObject<MenuType<DirigivelCidadeGuiMenu>> DIRIGIVEL_CIDADE_GUI = REGISTRY.register("dirigivel_cidade_gui",
			() -> IForgeMenuType.create(DirigivelCidadeGuiMenu::new));
	public static final RegistryObject<MenuType<DirigivelPicosGeladosGuiMenu>> DIRIGIVEL_PICOS_GELADOS_GUI = REGISTRY.register("dirigivel_picos_gelados_gui",
			() -> IForgeMenuType.create(DirigivelPicosGeladosGuiMenu::new));
	/**
	 * Declaration order decides the order in which suppliers are queued, and DeferredRegister runs
	 * them in that order. No entry here reads another, so moving a field changes only the queue
	 * order.
	 */
	public static final RegistryObject<MenuType<LoginGuiMenu>> LOGIN_GUI = REGISTRY.register("login_gui", () -> IForgeMenuType.create(LoginGuiMenu::new));
	public static final RegistryObject<MenuType<LoginSelectPlayerMenu>> LOGIN_SELECT_PLAYER = REGISTRY.register("login_select_player",
			() -> IForgeMenuType.create(LoginSelectPlayerMenu::new));
	/**
	 * VIP and OBTER_VIP use bare paths without the _gui suffix. The suffix is only a naming
	 * pattern and has no effect on how an entry registers.
	 */
	public static final RegistryObject<MenuType<VipMenu>> VIP = REGISTRY.register("vip", () -> IForgeMenuType.create(VipMenu::new));
	public static final RegistryObject<MenuType<ObterVipMenu>> OBTER_VIP = REGISTRY.register("obter_vip", () -> IForgeMenuType.create(ObterVipMenu::new));
	public static final RegistryObject<MenuType<SumoSacerdoteGuiMenu>> SUMO_SACERDOTE_GUI = REGISTRY.register("sumo_sacerdote_gui",
			() -> IForgeMenuType.create(SumoSacerdoteGuiMenu::new));
	public static final RegistryObject<MenuType<PergaminhoDeHeironeusGuiMenu>> PERGAMINHO_DE_HEIRONEUS_GUI = REGISTRY.register("pergaminho_de_heironeus_gui",
			() -> IForgeMenuType.create(PergaminhoDeHeironeusGuiMenu::new));
	public static final RegistryObject<MenuType<AlmaDeAlathorGuiMenu>> ALMA_DE_ALATHOR_GUI = REGISTRY.register("alma_de_alathor_gui",
			() -> IForgeMenuType.create(AlmaDeAlathorGuiMenu::new));
	/**
	 * BAU_VIP_GUI goes through the same buffer-based factory as the rest. Any state its
	 * client-side instance needs at creation must arrive through that buffer or through later menu
	 * synchronisation.
	 */
	public static final RegistryObject<MenuType<BauVipGuiMenu>> BAU_VIP_GUI = REGISTRY.register("bau_vip_gui", () -> IForgeMenuType.create(BauVipGuiMenu::new));
	public static final RegistryObject<MenuType<ReiSalomaoGuiMenu>> REI_SALOMAO_GUI = REGISTRY.register("rei_salomao_gui",
			() -> IForgeMenuType.create(ReiSalomaoGuiMenu::new));
	public static final RegistryObject<MenuType<MordenkainenGuiMenu>> MORDENKAINEN_GUI = REGISTRY.register("mordenkainen_gui",
			() -> IForgeMenuType.create(MordenkainenGuiMenu::new));
	public static final RegistryObject<MenuType<MissoesMordenkainenGuiMenu>> MISSOES_MORDENKAINEN_GUI = REGISTRY.register("missoes_mordenkainen_gui",
			() -> IForgeMenuType.create(MissoesMordenkainenGuiMenu::new));
	public static final RegistryObject<MenuType<BarcoVipParaIlhaFeericaGuiMenu>> BARCO_VIP_PARA_ILHA_FEERICA_GUI = REGISTRY.register("barco_vip_para_ilha_feerica_gui",
			() -> IForgeMenuType.create(BarcoVipParaIlhaFeericaGuiMenu::new));
	/**
	 * Forge matches registry entries between client and server by id. Changing
	 * barcp_vip_feerico_para_cidade, or any other path here, on one side only leaves the two sides
	 * with different menu ids, so both must be rebuilt together.
	 */
	public static final RegistryObject<MenuType<BarcpVipFeericoParaCidadeMenu>> BARCP_VIP_FEERICO_PARA_CIDADE = REGISTRY.register("barcp_vip_feerico_para_cidade",
			() -> IForgeMenuType.create(BarcpVipFeericoParaCidadeMenu::new));
}
