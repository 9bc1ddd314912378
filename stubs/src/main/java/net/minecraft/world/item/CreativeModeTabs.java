// Stand-in for the game's class.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> TOOLS_AND_UTILITIES = key("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");
	public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
	public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = key("spawn_eggs");
	/**
	 * Only six tab keys are listed; the game also has colored, natural, functional and redstone
	 * block tabs.
	 */
	public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(key("building_blocks"), TOOLS_AND_UTILITIES, key("combat"), FOOD_AND_DRINKS, INGREDIENTS, SPAWN_EGGS);

	private static ResourceKey<CreativeModeTab> key(String name) { return ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name)); }
}
