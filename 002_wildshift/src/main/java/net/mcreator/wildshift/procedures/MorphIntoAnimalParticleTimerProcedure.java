package net.mcreator.wildshift.procedures;

import javax.annotation.Nullable;

import net.mcreator.wildshift.init.WildshiftModParticleTypes;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The timer counts calls. A timer of 20 gives 20 ticks of particles, and each side counts
		// down its own copy.
		if (entity.getPersistentData().getDouble("morphParticleTimer") > 0) {
			if (world instanceof ServerLevel _level) {
				// Ten clouds spread up to 3 blocks on each axis; only the server sends them.
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), entity.getY(), entity.getZ(), 10, 3, 3, 3, 0.1);
			}
			for (int index0 = 0; index0 < 15; index0++) {
				// Paw particles land within 1 block in X and Z at foot height.
				world.addParticle((SimpleParticleType) (WildshiftModParticleTypes.PAW.get()),
						entity.getX() + Mth.nextDouble(RandomSource.create(), (-1), 1), entity.getY(),
						entity.getZ() + Mth.nextDouble(RandomSource.create(), (-1), 1), 1, 1, 1);
			}
			entity.getPersistentData().putDouble("morphParticleTimer", (entity.getPersistentData().getDouble("morphParticleTimer") - 1));
		}
	}
}
