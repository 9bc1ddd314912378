/*
 * On every post-tick of a player, runs the countdowns for the two morph particle timers set by the
 * morph key procedure. While a timer is above 0 it shows cloud particles, sent only when the level
 * is a ServerLevel, and custom paw particles. It then lowers the timer by 1. The first timer makes
 * a dense, slow cloud with paws scattered up the body. The second makes a wider, faster cloud with
 * more paws at foot height.
 */
package net.mcreator.wildshift.procedures;

import javax.annotation.Nullable;

import net.mcreator.wildshift.init.WildshiftModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MorphIntoAnimalParticleTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player's own level is passed as the world.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Emit morph particles each tick while the timer runs down
		if (entity.getPersistentData().getDouble("morphParticleTimer") > 0) {
			// Sends 30 clouds with a spread of 2 blocks per axis and a speed of 0.01.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), entity.getY(), entity.getZ(), 30, 2, 2, 2, 0.01);
			// Adds five paws per tick, each offset up to ±1.5 horizontally and 0 to 2 upward, with
			// a fresh RandomSource for each coordinate.
			for (int index0 = 0; index0 < 5; index0++) {
				world.addParticle(WildshiftModParticleTypes.PAW.get(),
						(entity.getX() + Mth.nextDouble(RandomSource.create(), -1.5, 1.5)), (entity.getY() + Mth.nextDouble(RandomSource.create(), 0, 2)),
						(entity.getZ() + Mth.nextDouble(RandomSource.create(), -1.5, 1.5)), 0, 0, 0);
			}
			// A timer started at 40 emits on 40 ticks and then fails the check above. A key that
			// was never set reads as 0.
			entity.getPersistentData().putDouble("morphParticleTimer", (entity.getPersistentData().getDouble("morphParticleTimer") - 1));
		}
		if (entity.getPersistentData().getDouble("morphParticleTimer1") > 0) {
			if (world instanceof ServerLevel _level) {
				// Sends 10 clouds with a wider spread of 3 and a faster speed of 0.1.
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), entity.getY(), entity.getZ(), 10, 3, 3, 3, 0.1);
			}
			// Adds fifteen paws at the entity's foot height within ±1 horizontally, each passed 1,
			// 1, 1 as velocity arguments.
			for (int index0 = 0; index0 < 15; index0++) {
				world.addParticle(WildshiftModParticleTypes.PAW.get(),
						entity.getX() + Mth.nextDouble(RandomSource.create(), (-1), 1), entity.getY(),
						entity.getZ() + Mth.nextDouble(RandomSource.create(), (-1), 1), 1, 1, 1);
			}
			// Counts down exactly like the first timer.
			entity.getPersistentData().putDouble("morphParticleTimer1", (entity.getPersistentData().getDouble("morphParticleTimer1") - 1));
		}
	}
}
