/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatHairballItem extends Item {
	public CatHairballItem() {
		super(new Item.Properties());
	}
}
