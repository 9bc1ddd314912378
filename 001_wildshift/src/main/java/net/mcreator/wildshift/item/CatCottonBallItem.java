/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatCottonBallItem extends Item {
	public CatCottonBallItem() {
		super(new Item.Properties());
	}
}
