// Stand-in for the game's class.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final String id;

	protected Attribute(String id) { this.id = id; }
}
