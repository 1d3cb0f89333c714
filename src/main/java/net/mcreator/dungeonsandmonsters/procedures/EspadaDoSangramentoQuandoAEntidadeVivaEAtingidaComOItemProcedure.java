/*
 * Hurts the struck entity with the mod's "necrotico" damage type for a random amount between the
 * attacker's Level and 30. With a 10% chance it also starts a bleed: an immediate hit of 1 to 10,
 * with heart particles run as a command, and then three more such hits queued through
 * DungeonsAndMonstersMod.queueServerWork at 60, 120 and 180 after the first. Each delayed step
 * queues the next, so the timing adds up.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.DungeonsAndMonstersMod;
import net.mcreator.dungeonsandmonsters.network.DungeonsAndMonstersModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EspadaDoSangramentoQuandoAEntidadeVivaEAtingidaComOItemProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		{
			Entity _ent = entity;
			// The damage type is looked up by its registry key on every hit, using the world's
			// registry access.
			_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico")))),
					(float) Mth.m_216263_(RandomSource.m_216327_(), (sourceentity.getCapability(DungeonsAndMonstersModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new DungeonsAndMonstersModVariables.PlayerVariables())).Level, 30));
		}
		// Math.random() below 0.1 gives a one-in-ten chance of the bleed.
		if (Math.random() < 0.1) {
			{
				Entity _ent = entity;
				// Bleed hits ignore the attacker's Level and use a random amount between 1 and 10.
				_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico")))),
						(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
			}
			{
				Entity _ent = entity;
				// The command runs only on the server and only when the entity has a server. It
				// runs as the entity at permission level 4, and "execute at @s" centres the 10
				// heart particles on it.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
							_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute at @s run particle minecraft:heart ~ ~1 ~ 0 1 0 0.3 10");
				}
			}
			// Second bleed hit, 60 after the first; the lambda captures the same entity and world.
			DungeonsAndMonstersMod.queueServerWork(60, () -> {
				{
					Entity _ent = entity;
					_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico")))),
							(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
				}
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
								_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute at @s run particle minecraft:heart ~ ~1 ~ 0 1 0 0.3 10");
					}
				}
				// Third hit; queued from inside the previous step, so it comes 120 after the
				// first.
				DungeonsAndMonstersMod.queueServerWork(60, () -> {
					{
						Entity _ent = entity;
						_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico")))),
								(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
									_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
									4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute at @s run particle minecraft:heart ~ ~1 ~ 0 1 0 0.3 10");
						}
					}
					// Fourth and last hit, 180 after the first; nothing further is queued.
					DungeonsAndMonstersMod.queueServerWork(60, () -> {
						{
							Entity _ent = entity;
							_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("dungeons_and_monsters:necrotico")))),
									(float) Mth.m_216263_(RandomSource.m_216327_(), 1, 10));
						}
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
										_ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null,
										4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "execute at @s run particle minecraft:heart ~ ~1 ~ 0 1 0 0.3 10");
							}
						}
					});
				});
			});
		}
	}
}
