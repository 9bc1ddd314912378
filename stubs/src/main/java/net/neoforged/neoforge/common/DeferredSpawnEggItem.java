// Stand-in for the game's class.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class DeferredSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> type;

	public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
		// Colours are ignored, while the game tints the egg.
		super(props);
		this.type = type;
	}

	public EntityType<?> getType(ItemStack stack) {
		return type.get();
	}
}
