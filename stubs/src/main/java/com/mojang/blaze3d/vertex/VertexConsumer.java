// Stand-in for the game's class.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/**
	 * Only addVertex is declared here; the game's interface also takes colour, texture, light and
	 * normal per vertex.
	 */
	VertexConsumer addVertex(float x, float y, float z);
}
