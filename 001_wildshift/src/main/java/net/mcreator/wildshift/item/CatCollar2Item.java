/*
 * A plain item with default properties and no behavior of its own.
 */
package net.mcreator.wildshift.item;

import net.minecraft.world.item.Item;

public class CatCollar2Item extends Item {
	public CatCollar2Item() {
		super(new Item.Properties());
	}
}
