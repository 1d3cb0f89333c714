package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModMenus;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class BootTest {
	@Test
	void registriesHoldTheModsObjects() {
		Game.get();
		assertEquals(DungeonsAndMonstersModItems.ELECTRO_COIN.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dungeons_and_monsters", "electro_coin")));
		assertEquals(DungeonsAndMonstersModEntities.HEALER.get(), ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("dungeons_and_monsters", "healer")));
		assertNotNull(DungeonsAndMonstersModMenus.LOGIN_GUI.get());
		assertEquals(DungeonsAndMonstersModItems.REGISTRY.getEntries().size(), ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals("dungeons_and_monsters")).count());
	}

	@Test
	void everyCommandIsRegistered() {
		Set<String> roots = new TreeSet<>();
		Game.get().server.m_129892_().m_82094_().getRoot().getChildren().forEach(node -> roots.add(node.getName()));
		assertTrue(roots.containsAll(List.of("trocar", "vip", "removevip", "addvip", "addvip30", "addvip60", "addvip90", "listvip", "checkvip", "vipstatus", "checkvipall", "loja", "site", "status", "aceitar",
				"zerarsistemadenivelmana", "trocarclasse", "condicaobotaoconeeletrico", "grupo", "pktime", "AddFuriousSpeed", "mistystep", "rezetsummonwolfrangercommando", "zerarcountzombie", "sairgrupo",
				"aceitartroca", "condicaobotaoescudoarcano", "debugchar")), roots.toString());
	}

	@Test
	void theJoinedPlayerHasTheModsVariables() {
		assertNotNull(Game.vars());
	}

	@Test
	void queuedServerWorkRunsOnceItsTicksHavePassed() {
		AtomicInteger runs = new AtomicInteger();
		DungeonsAndMonstersMod.queueServerWork(3, runs::incrementAndGet);
		Game.get().tick(2);
		assertEquals(0, runs.get());
		Game.get().tick(1);
		assertEquals(1, runs.get());
		Game.get().tick(5);
		assertEquals(1, runs.get());
	}
}
