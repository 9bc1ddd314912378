// Stand-in for the game's class.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public abstract class Level implements LevelAccessor {
	public static final double GROUND = 64;
	public static final HolderLookup.Provider REGISTRY_ACCESS = new HolderLookup.Provider() {
	};
	public final ResourceLocation dimension;
	private final boolean isClientSide;
	private final List<Entity> entities = new ArrayList<>();

	protected Level(ResourceLocation dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	@Override
	public boolean isClientSide() { return isClientSide; }

	public List<Entity> entities() { return entities; }

	public List<Player> players() { return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

	public Entity getEntity(int id) { return entities.stream().filter(e -> e.getId() == id).findFirst().orElse(null); }

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}
}
