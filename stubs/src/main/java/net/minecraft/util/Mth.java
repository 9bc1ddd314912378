// Stand-in for the game's class.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact here; game uses table.
	 */
	public static float cos(float value) { return (float) Math.cos(value); }

	public static int floor(double value) { return (int) Math.floor(value); }

	public static double nextDouble(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}
}
