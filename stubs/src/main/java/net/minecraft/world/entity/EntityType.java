// Stand-in for the game's class.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null, LivingEntity.createLivingAttributes().add(Attributes.MOVEMENT_SPEED, 0.1));
	public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.25));
	private final EntityFactory<T> factory;
	public AttributeSupplier attributes;

	private EntityType(EntityFactory<T> factory) { this.factory = factory; }

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, AttributeSupplier.Builder attributes) {
		EntityType<T> type = new EntityType<>(factory);
		type.attributes = attributes.build();
		return Registry.register(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), type);
	}

	public T create(Level level) { return factory.create(this, level); }

	@Override
	public String toString() { return String.valueOf(Registry.get(Registries.ENTITY_TYPE).getKey(this)); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

		/**
		 * Width and height are ignored, and of drops the category, while the game's builder keeps
		 * both for the built type.
		 */
		public Builder<T> sized(float width, float height) { return this; }

		public EntityType<T> build(String name) { return new EntityType<>(factory); }
	}
}
