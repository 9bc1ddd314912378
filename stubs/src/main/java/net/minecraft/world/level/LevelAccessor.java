// Stand-in for the game's class.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;

public interface LevelAccessor {
	boolean isClientSide();

	void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) {
		T value = Registry.get(ResourceKey.<T>createRegistryKey(key.registry())).entries.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
		// Returns a direct holder, where the game returns a registry reference holder bound to the
		// key.
		return Holder.direct(value);
	}
}
