package net.mcreator.wildshift.init;

import net.mcreator.wildshift.item.AnimalCatchNetItem;
import net.mcreator.wildshift.item.CatCollar1Item;
import net.mcreator.wildshift.item.CatCollar2Item;
import net.mcreator.wildshift.item.CatCollarItem;
import net.mcreator.wildshift.item.CatCottonBallItem;
import net.mcreator.wildshift.item.CatHairballItem;
import net.mcreator.wildshift.item.CatTreatsItem;
import net.mcreator.wildshift.item.FishBonesItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WildshiftModItems {
	/**
	 * Every item is registered under the "wildshift" namespace. The names are saved in worlds, so
	 * renaming one drops the existing item stacks. Calling get() works only after this register
	 * has run on the mod bus.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("wildshift");
	public static final DeferredItem<Item> ANIMAL_CATCH_NET = REGISTRY.register("animal_catch_net", AnimalCatchNetItem::new);
	public static final DeferredItem<Item> CAT_TREATS = REGISTRY.register("cat_treats", CatTreatsItem::new);
	/**
	 * The egg takes the deferred entity holder, not the entity type, so it resolves after entities
	 * register. The two ints are the egg's base and spot colours.
	 */
	public static final DeferredItem<Item> ZOMBIE_CATCHER_SPAWN_EGG = REGISTRY.register("zombie_catcher_spawn_egg",
			() -> new DeferredSpawnEggItem(WildshiftModEntities.ZOMBIE_CATCHER, -11633866, -15371923, new Item.Properties()));
	public static final DeferredItem<Item> CAT_HAIRBALL = REGISTRY.register("cat_hairball", CatHairballItem::new);
	public static final DeferredItem<Item> CAT_COTTON_BALL = REGISTRY.register("cat_cotton_ball", CatCottonBallItem::new);
	public static final DeferredItem<Item> FISH_BONES = REGISTRY.register("fish_bones", FishBonesItem::new);
	public static final DeferredItem<Item> CAT_COLLAR = REGISTRY.register("cat_collar", CatCollarItem::new);
	public static final DeferredItem<Item> CAT_COLLAR_1 = REGISTRY.register("cat_collar_1", CatCollar1Item::new);
	public static final DeferredItem<Item> CAT_COLLAR_2 = REGISTRY.register("cat_collar_2", CatCollar2Item::new);
}
