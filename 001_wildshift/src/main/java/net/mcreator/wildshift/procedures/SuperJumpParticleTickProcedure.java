/*
 * Sets two locals, for particle radius and amount, both to 0.
 */
package net.mcreator.wildshift.procedures;

public class SuperJumpParticleTickProcedure {
	public static void execute() {
		double particleRadius = 0.0;
		double particleAmount = 0.0;
	}
}
