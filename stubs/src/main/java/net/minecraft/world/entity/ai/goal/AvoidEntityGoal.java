// Stand-in for the game's class.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.function.Predicate;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDist;
	private final double walkSpeedModifier, sprintSpeedModifier;
	private final Predicate<LivingEntity> avoidPredicate;
	private T toAvoid;

	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> avoidPredicate) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.sprintSpeedModifier = sprintSpeedModifier;
		this.avoidPredicate = avoidPredicate;
	}

	@Override
	public boolean canUse() {
		toAvoid = mob.level().entities().stream().filter(avoidClass::isInstance).map(avoidClass::cast).filter(e -> distance(e) <= maxDist && avoidPredicate.test(e))
				.min(Comparator.comparingDouble(this::distance)).orElse(null);
		return toAvoid != null;
	}

	@Override
	public void tick() {
		double distance = Math.max(distance(toAvoid), 1.0E-4);
		double step = (distance < 7 ? sprintSpeedModifier : walkSpeedModifier) * mob.getAttribute(Attributes.MOVEMENT_SPEED).getValue() / distance;
		// Moves the mob straight away from the target with setPos each tick, while the game's goal
		// picks a path and runs navigation.
		mob.setPos(mob.getX() + (mob.getX() - toAvoid.getX()) * step, mob.getY(), mob.getZ() + (mob.getZ() - toAvoid.getZ()) * step);
	}

	private double distance(LivingEntity entity) { return Math.hypot(mob.getX() - entity.getX(), mob.getZ() - entity.getZ()); }
}
