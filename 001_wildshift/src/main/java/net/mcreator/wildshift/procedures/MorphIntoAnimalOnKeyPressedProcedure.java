/*
 * Toggles the player's animal morph. The state lives in the synced player variables and the body
 * size lives in the SCALE attribute. Morphing in needs exactly one of is_cat, is_dog or
 * is_hamster; it sets the scale to 0.4, 0.55 or 0.25 respectively. Morphing out resets the scale
 * to 1. Both directions start a 40-tick particle timer in persistent data, which
 * MorphIntoAnimalParticleTimerProcedure counts down, and play a lava-extinguish sound. Changes are
 * pushed to the client only from the server side.
 */
package net.mcreator.wildshift.procedures;

import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class MorphIntoAnimalOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Every change below is made on this attachment object, then synced at the end.
		WildshiftModVariables.PlayerVariables vars = entity.getData(WildshiftModVariables.PLAYER_VARIABLES);

		if (!vars.morphAnimal) {
			// Morphing only happens when exactly one animal type is set
			if (vars.is_cat && !vars.is_dog && !vars.is_hamster) {
				vars.morphAnimal = true;

				// Cats use the first timer key; the particle procedure emits for as long as it
				// stays above 0.
				entity.getPersistentData().putDouble("morphParticleTimer", 40);
				playExtinguishSound(world, x, y, z);

				// The hasAttribute check comes first because getAttribute returns null for an
				// attribute the entity lacks.
				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.SCALE)) {
					_livingEntity.getAttribute(Attributes.SCALE).setBaseValue(0.4D);
				}
			} else if (vars.is_dog && !vars.is_cat && !vars.is_hamster) {
				vars.morphAnimal = true;

				// Dogs and hamsters share the second timer key, so they get the same particle
				// style.
				entity.getPersistentData().putDouble("morphParticleTimer1", 40);
				playExtinguishSound(world, x, y, z);

				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.SCALE)) {
					_livingEntity.getAttribute(Attributes.SCALE).setBaseValue(0.55D);
				}
			} else if (vars.is_hamster && !vars.is_dog && !vars.is_cat) {
				vars.morphAnimal = true;

				entity.getPersistentData().putDouble("morphParticleTimer1", 40);
				playExtinguishSound(world, x, y, z);

				if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.SCALE)) {
					_livingEntity.getAttribute(Attributes.SCALE).setBaseValue(0.25D);
				}
			}
		} else {
			// Unmorphing runs whatever the flags are.
			vars.morphAnimal = false;

			// Any non-cat uses the second timer, including a player with no animal flag set.
			if (vars.is_cat) {
				entity.getPersistentData().putDouble("morphParticleTimer", 40);
			} else {
				entity.getPersistentData().putDouble("morphParticleTimer1", 40);
			}
			playExtinguishSound(world, x, y, z);

			if (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(Attributes.SCALE)) {
				_livingEntity.getAttribute(Attributes.SCALE).setBaseValue(1);
			}
		}

		// Sync also runs when no branch matched, for example when both is_cat and is_dog are true;
		// the values are then unchanged.
		if (!world.isClientSide()) {
			vars.syncPlayerVariables(entity);
		}
	}
	/**
	 * The sound plays only on a ServerLevel. The null player argument means nearby players all
	 * hear it, the presser included.
	 */
	private static void playExtinguishSound(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level) {
			_level.playSound(null, x, y, z, SoundEvents.LAVA_EXTINGUISH, SoundSource.PLAYERS, 1, 1);
		}
	}
}
