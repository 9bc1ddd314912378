package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CreeperAvoidCatPlayerProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Needs is_cat with neither is_dog nor is_hamster set; any extra flag returns false.
		if (entity instanceof Player && (entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_cat
				&& !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_dog)
				&& !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_hamster)) {
			return true;
		}
		return false;
	}
}
