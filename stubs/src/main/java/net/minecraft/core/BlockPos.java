// Stand-in for the game's class.
package net.minecraft.core;

import net.minecraft.util.Mth;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z));
	}
}
