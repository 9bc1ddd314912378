/*
 * Registers the paw particle type in the "wildshift" namespace. Its holder is looked up
 * client-side when the particle's renderer factory is bound.
 */
package net.mcreator.wildshift.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WildshiftModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "wildshift");
	/**
	 * false leaves the particle subject to the client's particle-amount limit instead of always
	 * spawning.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PAW = REGISTRY.register("paw", () -> new SimpleParticleType(false));
}
