// Stand-in for the game's class.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageTypes {
	public static final ResourceKey<DamageType> IN_WALL = register("in_wall", "inWall");

	private static ResourceKey<DamageType> register(String name, String msgId) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
		// The game defines damage types in data, not here.
		Registry.register(Registries.DAMAGE_TYPE, key.location(), new DamageType(msgId));
		return key;
	}
}
