/*
 * Returns true only when the player's stored morph page is 2, and false for a null entity.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;

public class HamsterPictureMorphpageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).morph_page == 2);
	}
}
