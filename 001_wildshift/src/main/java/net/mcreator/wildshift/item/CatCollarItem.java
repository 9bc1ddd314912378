/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatCollarItem extends Item {
	public CatCollarItem() {
		super(new Item.Properties());
	}
}
