// Stand-in for the game's class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent LAVA_EXTINGUISH = new SoundEvent(ResourceLocation.withDefaultNamespace("block.lava.extinguish"));
}
