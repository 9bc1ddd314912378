// Stand-in for the game's class.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public final Map<String, Integer> particlesAdded = new TreeMap<>();

	public ClientLevel(ResourceLocation dimension) {
		super(dimension, true);
	}

	@Override
	@SuppressWarnings({"rawtypes", "unchecked"})
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		// The created particle is discarded here; the game's particle engine keeps, ticks and
		// draws it.
		ParticleProvider provider = Minecraft.getInstance().particleProviders.get(particle.getType());
		if (provider != null)
			provider.createParticle(particle, this, x, y, z, xSpeed, ySpeed, zSpeed);
		particlesAdded.merge(String.valueOf(Registry.get(Registries.PARTICLE_TYPE).getKey(particle.getType())), 1, Integer::sum);
	}
}
