// Stand-in for the game's class.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
	int cubes;

	public static CubeListBuilder create() { return new CubeListBuilder(); }

	/**
	 * Ignored here; the game stores offsets for later boxes.
	 */
	public CubeListBuilder texOffs(int xTexOffs, int yTexOffs) { return this; }

	public CubeListBuilder mirror() { return this; }

	public CubeListBuilder mirror(boolean mirror) { return this; }

	public CubeListBuilder addBox(float originX, float originY, float originZ, float dimensionX, float dimensionY, float dimensionZ, CubeDeformation cubeDeformation) {
		cubes++;
		return this;
	}
}
