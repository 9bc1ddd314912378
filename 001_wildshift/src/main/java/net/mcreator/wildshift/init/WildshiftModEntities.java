/*
 * Registers the mod's two entity types through a deferred register, so each type is built only
 * when the entity registry fires. It also supplies each type's attributes when the attribute
 * creation event arrives. The register only works once it is attached to the mod bus, which the
 * main mod constructor does.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.WildshiftMod;
import net.mcreator.wildshift.entity.WhiteCatEntity;
import net.mcreator.wildshift.entity.ZombieCatcherEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, WildshiftMod.MODID);
	/**
	 * A hitbox 0.6 blocks wide and 1.8 tall, the size of a player. The MONSTER category places the
	 * type under hostile spawning rules.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<ZombieCatcherEntity>> ZOMBIE_CATCHER = register("zombie_catcher",
			EntityType.Builder.<ZombieCatcherEntity>of(ZombieCatcherEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * Same width, but only 0.7 tall, in the CREATURE category.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WhiteCatEntity>> WHITE_CAT = register("white_cat",
			EntityType.Builder.<WhiteCatEntity>of(WhiteCatEntity::new, MobCategory.CREATURE).sized(0.6f, 0.7f));

	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is turned into a type inside the supplier, so this happens during
		// registration, under the same id it is registered with.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living type needs an attribute map supplied here. The holders can be resolved at
		// this point because this event fires after registration.
		event.put(ZOMBIE_CATCHER.get(), ZombieCatcherEntity.createAttributes().build());
		event.put(WHITE_CAT.get(), WhiteCatEntity.createAttributes().build());
	}
}
