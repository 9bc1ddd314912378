// Stand-in for the game's class.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	public final boolean edible;

	public Item(Properties properties) { this.edible = properties.edible; }

	@Override
	public Item asItem() { return this; }

	@Override
	public String toString() { return String.valueOf(Registry.get(Registries.ITEM).getKey(this)); }

	public static class Properties {
		/**
		 * The game stores food properties, not a flag.
		 */
		boolean edible;
	}
}
