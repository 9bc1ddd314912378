/*
 * Draws the white cat entity with the cat pet model, baked from its registered layer, and one
 * fixed texture for every cat.
 */
package net.mcreator.wildshift.client.renderer;

import net.mcreator.wildshift.client.model.Modelcat_pet;
import net.mcreator.wildshift.entity.WhiteCatEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WhiteCatRenderer extends MobRenderer<WhiteCatEntity, Modelcat_pet<WhiteCatEntity>> {
	public WhiteCatRenderer(EntityRendererProvider.Context context) {
		// The layer is registered in WildshiftModModels, and 0.5f is the shadow radius MobRenderer
		// draws under the cat.
		super(context, new Modelcat_pet<>(context.bakeLayer(Modelcat_pet.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(WhiteCatEntity entity) {
		return ResourceLocation.parse("wildshift:textures/entities/texture_cat_pet.png");
	}
}
