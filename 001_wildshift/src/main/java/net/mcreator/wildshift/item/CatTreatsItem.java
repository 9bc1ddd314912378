/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatTreatsItem extends Item {
	public CatTreatsItem() {
		super(new Item.Properties());
	}
}
