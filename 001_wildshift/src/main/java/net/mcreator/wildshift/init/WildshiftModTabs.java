/*
 * Adds the mod's items to four vanilla creative tabs as each tab's contents are built, choosing
 * the tab by its key. Tools and utilities get the net and collars, food gets the treats, spawn
 * eggs get both eggs, and ingredients get the hairball, cotton ball and bones.
 */
package net.mcreator.wildshift.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModTabs {
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so comparing keys sends each item to a single tab. Tabs
		// not listed here get nothing from this mod.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			// get() needs the items to be registered already, which holds by the time tab contents
			// are built.
			tabData.accept(WildshiftModItems.ANIMAL_CATCH_NET.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR_1.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR_2.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(WildshiftModItems.CAT_TREATS.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(WildshiftModItems.ZOMBIE_CATCHER_SPAWN_EGG.get());
			tabData.accept(WildshiftModItems.WHITE_CAT_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(WildshiftModItems.CAT_HAIRBALL.get());
			tabData.accept(WildshiftModItems.CAT_COTTON_BALL.get());
			tabData.accept(WildshiftModItems.FISH_BONES.get());
		}
	}

	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wildshift");
}
