/*
 * Gives each creeper that joins a server level an avoid goal at priority 3. The goal's filter
 * accepts only players flagged as cat and as neither dog nor hamster, so creepers run from those
 * players.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber
public class CreeperAvoidCatPlayerProcedure {
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		// Creepers keep away from cat players as they do from cats: within 6 blocks, at speeds 1.0 and 1.2.
		if (event.getLevel() instanceof ServerLevel && event.getEntity() instanceof Creeper _creeper)
			_creeper.goalSelector.addGoal(3, new AvoidEntityGoal<>(_creeper, Player.class, 6, 1.0, 1.2, CreeperAvoidCatPlayerProcedure::execute));
	}

	/**
	 * Filter used by the avoid goal; it also rejects null entities and any non-player before it
	 * reads the player data.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player && (entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_cat
				&& !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_dog)
				&& !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_hamster)) {
			return true;
		}
		return false;
	}
}
