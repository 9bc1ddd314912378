/*
 * Moves the player's morph page forward by one, stopping at 2; it syncs only when the page
 * actually changes, so at page 2 nothing is sent.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;

public class MorphpageNextProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		WildshiftModVariables.PlayerVariables _vars = entity.getData(WildshiftModVariables.PLAYER_VARIABLES);
		if (_vars.morph_page < 2) {
			_vars.morph_page = _vars.morph_page + 1;
			_vars.syncPlayerVariables(entity);
		}
	}
}
