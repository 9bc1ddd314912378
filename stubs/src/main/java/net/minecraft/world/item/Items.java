// Stand-in for the game's class.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item COOKED_COD = food("cooked_cod");
	public static final Item COOKED_SALMON = food("cooked_salmon");
	public static final Item BREAD = food("bread");

	private static Item food(String name) {
		Item.Properties properties = new Item.Properties();
		properties.edible = true;
		return Registry.register(Registries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(properties));
	}
}
