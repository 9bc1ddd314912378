// Stand-in for the game's class.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class ServerLevel extends Level {
	public ServerLevel(ResourceLocation dimension) {
		super(dimension, false);
	}

	public boolean addFreshEntity(Entity entity) {
		entities().add(entity);
		NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		Level client = Minecraft.getInstance().level;
		if (!(entity instanceof Player) && client != null) {
			Entity copy = entity.getType().create(client);
			copy.setId(entity.getId());
			copy.setPos(entity.getX(), entity.getY(), entity.getZ());
			client.entities().add(copy);
		}
		// Always true; the game returns false if the join is refused.
		return true;
	}

	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount, double xOffset, double yOffset, double zOffset, double speed) {
		Level client = Minecraft.getInstance().level;
		for (int i = 0; i < particleCount; i++)
			client.addParticle(type, posX + xOffset * (Math.random() * 2 - 1), posY + yOffset * (Math.random() * 2 - 1), posZ + zOffset * (Math.random() * 2 - 1), 0, speed, 0);
		// The game returns the number of players reached instead.
		return particleCount;
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.printf("sound %s at (%.2f, %.2f, %.2f)%n", sound.location(), x, y, z);
	}
}
