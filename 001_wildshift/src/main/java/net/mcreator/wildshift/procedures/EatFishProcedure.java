/*
 * Runs when an entity finishes using an item and, on the server side only, may punish eating
 * cooked cod or cooked salmon. Each fish type gets its own one-in-four roll. On success a player
 * receives one fish bones item, and any entity is hurt for 1 point a short delay later through the
 * mod's server work queue. The event handler and the public overload both lead into the same
 * private method.
 */
package net.mcreator.wildshift.procedures;

import javax.annotation.Nullable;

import net.mcreator.wildshift.WildshiftMod;
import net.mcreator.wildshift.init.WildshiftModItems;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.items.ItemHandlerHelper;

@EventBusSubscriber
public class EatFishProcedure {
	/**
	 * Forwards the entity that finished using the item, its level and the finished stack.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getItem());
		}
	}

	/**
	 * Event-free entry point that runs the same logic with a null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		// The event fires on both sides; only the server rolls, gives the bones and hurts.
		if (entity == null || world.isClientSide())
			return;
		// Cooked fish sometimes leaves bones behind and hurts the eater shortly after
		if ((itemstack.getItem() == Items.COOKED_COD)) {
			// Math.random() returns a value in [0, 1), so a roll of 0.12 gives bones and damage
			// while 0.31 does nothing.
			if ((Math.random() < 0.25)) {
				// Only players get the bones, but any entity passing the roll is still hurt below.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WildshiftModItems.FISH_BONES.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// The damage is deferred by 10 in queueServerWork's units and uses the in-wall
				// damage type from the level's registry. The lambda captures entity and world.
				WildshiftMod.queueServerWork(10, () -> {
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.IN_WALL)), 1);
				});
			}
		}
		// This check is independent of the cod check and makes its own roll with the same outcome.
		if ((itemstack.getItem() == Items.COOKED_SALMON)) {
			if ((Math.random() < 0.25)) {
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(WildshiftModItems.FISH_BONES.get()).copy();
					_setstack.setCount(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				WildshiftMod.queueServerWork(10, () -> {
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.IN_WALL)), 1);
				});
			}
		}
	}
}
