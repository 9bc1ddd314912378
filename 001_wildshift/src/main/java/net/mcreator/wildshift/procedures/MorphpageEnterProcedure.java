/*
 * Turns the player's current menu page into the chosen animal, setting exactly one flag for pages
 * 0 to 2 or none for any other page, and then syncs the result.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;

public class MorphpageEnterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		WildshiftModVariables.PlayerVariables _vars = entity.getData(WildshiftModVariables.PLAYER_VARIABLES);
		_vars.is_cat = _vars.morph_page == 0;
		_vars.is_dog = _vars.morph_page == 1;
		_vars.is_hamster = _vars.morph_page == 2;
		// The sync has to happen here, or the client copy keeps the old flags.
		_vars.syncPlayerVariables(entity);
	}
}
