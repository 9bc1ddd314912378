// Stand-in for the game's class.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType CLOUD = Registry.register(Registries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace("cloud"), new SimpleParticleType(false));
}
