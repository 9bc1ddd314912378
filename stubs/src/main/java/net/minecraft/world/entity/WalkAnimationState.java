// Stand-in for the game's class.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speed, position;

	public void setSpeed(float speed) { this.speed = speed; }

	public float speed() { return speed; }

	/**
	 * Never advances here, unlike the game.
	 */
	public float position() { return position; }

	public float position(float partialTick) { return position - speed * (1 - partialTick); }
}
