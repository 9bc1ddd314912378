// Stand-in for the game's class.
package net.minecraft.client.model.geom;

import java.util.*;

import com.mojang.blaze3d.vertex.*;

public final class ModelPart {
	private final int cubes;
	private final Map<String, ModelPart> children;
	public float xRot, yRot;

	public ModelPart(int cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		// One origin vertex per cube; the game draws each cube's transformed faces.
		for (int i = 0; i < cubes; i++)
			buffer.addVertex(0, 0, 0);
		children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, color));
	}
}
