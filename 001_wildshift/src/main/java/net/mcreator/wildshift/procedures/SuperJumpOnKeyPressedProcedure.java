/*
 * Launches a player that is on the ground and flagged as cat but not as dog or hamster, then
 * records the jump in synced player data.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SuperJumpOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_cat && !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_dog)
				&& !((entity.getData(WildshiftModVariables.PLAYER_VARIABLES)).is_hamster) && entity.onGround()) {
			{
				// Doubles horizontal speed and sets vertical speed to 0.85. For example, x 0.1 and
				// z -0.2 become 0.2 and -0.4.
				final Vec3 _vec = new Vec3(((entity.getDeltaMovement().x()) * 2), 0.85, ((entity.getDeltaMovement().z()) * 2));
				entity.setDeltaMovement(_vec);
			}
			{
				WildshiftModVariables.PlayerVariables _vars = entity.getData(WildshiftModVariables.PLAYER_VARIABLES);
				_vars.jumped_with_x = true;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
