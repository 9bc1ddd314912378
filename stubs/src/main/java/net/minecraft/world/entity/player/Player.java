// Stand-in for the game's class.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData();
	public AbstractContainerMenu containerMenu;

	protected Player(Level level) { super(EntityType.PLAYER, level); }

	public Inventory getInventory() { return inventory; }

	public FoodData getFoodData() { return foodData; }

	/**
	 * The game resets to the inventory menu, not null.
	 */
	public void closeContainer() { containerMenu = null; }
}
