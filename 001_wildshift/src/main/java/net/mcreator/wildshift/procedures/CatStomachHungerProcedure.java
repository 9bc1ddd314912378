/*
 * Tags a cat-morphed player whose food level is exactly 8 by storing 120 under a persistent-data
 * key.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CatStomachHungerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-player entities are read as food level 0, so they never match.
		if ((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_cat
				&& (entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) == 8) {
			entity.getPersistentData().putDouble("catHungerParticle", 120);
		}
	}
}
