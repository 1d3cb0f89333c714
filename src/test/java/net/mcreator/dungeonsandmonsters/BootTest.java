/*
 * Checks two parts of mod startup: that every command the mod registers sits at the root of the
 * server's command tree, and that work queued with a tick delay runs exactly once when that many
 * ticks have passed.
 */
package net.mcreator.dungeonsandmonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class BootTest {
	@Test
	void everyCommandIsRegistered() {
		Set<String> roots = new TreeSet<>();
		// Root names go into a sorted set, so a failure lists them in order; containsAll lets
		// extra commands pass.
		Game.get().server.m_129892_().m_82094_().getRoot().getChildren().forEach(node -> roots.add(node.getName()));
		assertTrue(roots.containsAll(List.of("trocar", "vip", "removevip", "addvip", "addvip30", "addvip60", "addvip90", "listvip", "checkvip", "vipstatus", "checkvipall", "loja", "site", "status", "aceitar",
				"zerarsistemadenivelmana", "trocarclasse", "condicaobotaoconeeletrico", "grupo", "pktime", "AddFuriousSpeed", "mistystep", "rezetsummonwolfrangercommando", "zerarcountzombie", "sairgrupo",
				"aceitartroca", "condicaobotaoescudoarcano", "debugchar")), roots.toString());
	}

	@Test
	void queuedServerWorkRunsOnceItsTicksHavePassed() {
		AtomicInteger runs = new AtomicInteger();
		// With a delay of 3, two ticks run nothing, the third runs the task, and five more show it
		// does not run again.
		DungeonsAndMonstersMod.queueServerWork(3, runs::incrementAndGet);
		Game.get().tick(2);
		assertEquals(0, runs.get());
		Game.get().tick(1);
		assertEquals(1, runs.get());
		Game.get().tick(5);
		assertEquals(1, runs.get());
	}
}
