// Stand-in for the game's class.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) { this.player = player; }

	/**
	 * Always appends, with no slots.
	 */
	public boolean add(ItemStack stack) { return items.add(stack); }
}
