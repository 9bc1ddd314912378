// Stand-in for the game's class.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	/**
	 * Count is 1 here, while the game's empty stack has 0.
	 */
	public static final ItemStack EMPTY = new ItemStack(null);
	private final Item item;
	private int count = 1;

	public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }

	public Item getItem() { return item; }

	public void setCount(int count) { this.count = count; }

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		return copy;
	}

	@Override
	public String toString() { return count + " " + item; }
}
