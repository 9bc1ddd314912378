package net.mcreator.wildshift.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * No Dist is given, so this subscriber loads on both client and server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class WildshiftModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "wildshift");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The == comparison works because tab keys are shared ResourceKey constants. Each item
		// goes into one vanilla tab only. An item added to WildshiftModItems but not here won't
		// appear in creative mode.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
			tabData.accept(WildshiftModItems.ANIMAL_CATCH_NET.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR_1.get());
			tabData.accept(WildshiftModItems.CAT_COLLAR_2.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
			tabData.accept(WildshiftModItems.CAT_TREATS.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
			tabData.accept(WildshiftModItems.ZOMBIE_CATCHER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.INGREDIENTS) {
			tabData.accept(WildshiftModItems.CAT_HAIRBALL.get());
			tabData.accept(WildshiftModItems.CAT_COTTON_BALL.get());
			tabData.accept(WildshiftModItems.FISH_BONES.get());
		}
	}
}
