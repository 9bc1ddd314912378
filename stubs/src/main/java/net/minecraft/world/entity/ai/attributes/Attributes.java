// Stand-in for the game's class.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	/**
	 * These holders wrap values directly and are not registered, unlike the game's registry
	 * holders.
	 */
	public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("minecraft:generic.max_health"));
	public static final Holder<Attribute> MOVEMENT_SPEED = Holder.direct(new Attribute("minecraft:generic.movement_speed"));
	public static final Holder<Attribute> SCALE = Holder.direct(new Attribute("minecraft:generic.scale"));
}
