/*
 * Declares the white cat as a plain pathfinding mob that adds no AI goals. Its attribute set is
 * built from the default mob attributes.
 */
package net.mcreator.wildshift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class WhiteCatEntity extends PathfinderMob {
	public WhiteCatEntity(EntityType<WhiteCatEntity> type, Level world) {
		super(type, world);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the standard mob attributes and sets movement speed to 0.3 and maximum
		// health to 10, which is five hearts. WildshiftModEntities registers the built result for
		// the white cat type.
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
