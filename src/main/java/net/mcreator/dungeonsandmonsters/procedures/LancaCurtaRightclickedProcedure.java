/*
 * Throws a short spear held in either hand as a custom arrow projectile, and turns the thrown item
 * into a dropped item where it lands. The stack to drop is copied and worn down before the hand is
 * emptied. The anonymous projectile captures that copy, so later changes to the hand do not affect
 * it. Only the server builds and spawns the projectile, while the hand is cleared without a side
 * check.
 */
package net.mcreator.dungeonsandmonsters.procedures;

import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.HitResult;

public class LancaCurtaRightclickedProcedure {

	// Define a quantidade de durabilidade que será gasta a cada uso
	private static final int DURABILIDADE_GASTA = 2;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof Player player))
			return;

		ItemStack lancaOriginal = player.m_21120_(InteractionHand.MAIN_HAND);
		// The main hand is checked first. The off hand is only used when the main hand holds
		// something else, and the call returns if neither hand holds the spear.
		if (lancaOriginal.m_41720_() != DungeonsAndMonstersModItems.LANCA_CURTA.get()) {
			lancaOriginal = player.m_21120_(InteractionHand.OFF_HAND);
			if (lancaOriginal.m_41720_() != DungeonsAndMonstersModItems.LANCA_CURTA.get())
				return;
		}

		final ItemStack lancaParaDroparFinal = lancaOriginal.m_41777_();
		lancaParaDroparFinal.m_41764_(1);
		// Only damageable stacks lose durability. With max damage 10 and current damage 8, adding
		// 2 reaches 10, so the copy shrinks to empty and nothing is dropped on impact.
		if (lancaParaDroparFinal.m_41763_()) {
			lancaParaDroparFinal.m_41721_(lancaParaDroparFinal.m_41773_() + DURABILIDADE_GASTA);
			if (lancaParaDroparFinal.m_41773_() >= lancaParaDroparFinal.m_41776_()) {
				lancaParaDroparFinal.m_41774_(1);
			}
		}
		// Players whose abilities grant instant building keep the spear. Otherwise the hand
		// holding it is emptied, checking the main hand first just as the search above did.
		if (!player.m_150110_().f_35937_) {
			if (player.m_21120_(InteractionHand.MAIN_HAND).m_41720_() == DungeonsAndMonstersModItems.LANCA_CURTA.get()) {
				player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			} else {
				player.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
			}
			player.m_150109_().m_6596_();
		}
		if (!player.m_9236_().m_5776_()) {
			AbstractArrow projectile = new AbstractArrow(
					(EntityType<? extends AbstractArrow>) DungeonsAndMonstersModEntities.LANCA_CURTA_PROJETIL.get(), player,
					player.m_9236_()) {
				@Override
				protected void m_6532_(HitResult hitResult) {
					super.m_6532_(hitResult);
					// Any hit that is not a miss drops the worn copy at the exact hit location
					// with a 10-tick pickup delay. A fresh copy is spawned, so the captured stack
					// stays untouched.
					if (!this.m_9236_().f_46443_ && hitResult.m_6662_() != HitResult.Type.MISS) {
						// Deixa a lança no ponto de impacto
						if (!lancaParaDroparFinal.m_41619_()) {
							ItemEntity itemEntity = new ItemEntity(
									this.m_9236_(),
									hitResult.m_82450_().f_82479_,
									hitResult.m_82450_().f_82480_,
									hitResult.m_82450_().f_82481_,
									lancaParaDroparFinal.m_41777_()
							);
							itemEntity.m_32010_(10);
							this.m_9236_().m_7967_(itemEntity);
						}
					}
					// The projectile is removed after every hit, including a miss.
					this.m_146870_();
				}

				// Returning an empty stack means picking up the projectile itself yields nothing,
				// so the spear only comes back through the dropped item.
				protected ItemStack m_7941_() {
					return ItemStack.f_41583_;
				}
			};
			// Base damage is rolled once per throw, from 0 up to 25.
			float danoAleatorio = (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 25);
			projectile.m_36781_(danoAleatorio);
			projectile.m_36735_(1);
			projectile.m_20225_(true);
			// The projectile spawns 0.1 below eye height and is launched along the look direction
			// at speed 2 with no spread.
			projectile.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
			projectile.m_6686_(player.m_20154_().f_82479_, player.m_20154_().f_82480_, player.m_20154_().f_82481_, 2, 0);
			player.m_9236_().m_7967_(projectile);
			// The swing animation plays for the main hand, even when the spear came from the off
			// hand.
			player.m_21011_(InteractionHand.MAIN_HAND, true);
		}
	}
}
