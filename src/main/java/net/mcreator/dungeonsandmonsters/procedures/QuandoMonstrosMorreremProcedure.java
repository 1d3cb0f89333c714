/*
 * Drops copper coins when a spider, zombie or cave spider dies. Each such death rolls a number
 * from 1 to 6 and stores it in the world-wide map variables as DropCoinSpawn, then syncs it. That
 * stored value then decides the drop: 1 gives one coin, 2 gives three coins, and 3 to 6 give
 * nothing. On average that is four coins every six kills.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import javax.annotation.Nullable;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registering on the Forge event bus makes onEntityDeath run for every living death without any
 * other setup.
 */
@Mod.EventBusSubscriber
public class QuandoMonstrosMorreremProcedure {
	/**
	 * Guards against a null event or entity before passing the dead entity's level and position to
	 * execute.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}

	/**
	 * Lets other code run the same drop logic without an event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// instanceof also matches subclasses of these mob types.
		if ((entity instanceof Spider || entity instanceof Zombie || entity instanceof CaveSpider)) {
			{
				DungeonsAndMonstersModVariables.MapVariables _vars = DungeonsAndMonstersModVariables.MapVariables.get(world);
				// nextInt with bounds 1 and 6 is inclusive at both ends, so each value comes up
				// about one time in six.
				_vars.DropCoinSpawn = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				_vars.syncData(world);
			}
			// Reads back the value just stored. Coins are spawned only in a server level.
			if (DungeonsAndMonstersModVariables.MapVariables.get(world).DropCoinSpawn == 1 && world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()));
				// A pickup delay of 10 ticks, half a second, stops the coin being collected the
				// instant it appears.
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			// Spawns three separate one-coin item entities at the same spot, not a single stack of
			// three.
			if (DungeonsAndMonstersModVariables.MapVariables.get(world).DropCoinSpawn == 2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(DungeonsAndMonstersModItems.COPPER_COIN.get()));
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
