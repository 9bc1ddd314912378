/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatCollar1Item extends Item {
	public CatCollar1Item() {
		super(new Item.Properties());
	}
}
