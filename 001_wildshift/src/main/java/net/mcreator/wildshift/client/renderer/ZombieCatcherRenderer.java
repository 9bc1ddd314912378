/*
 * Draws the zombie catcher with the vanilla zombie humanoid model and a shadow radius of 0.5.
 * Every instance takes its texture from one fixed image in the wildshift namespace.
 */
package net.mcreator.wildshift.client.renderer;

import net.mcreator.wildshift.entity.ZombieCatcherEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ZombieCatcherRenderer extends HumanoidMobRenderer<ZombieCatcherEntity, HumanoidModel<ZombieCatcherEntity>> {
	public ZombieCatcherRenderer(EntityRendererProvider.Context context) {
		// The zombie layer supplies the geometry, so the texture has to follow that model's
		// layout.
		super(context, new HumanoidModel<>(context.bakeLayer(ModelLayers.ZOMBIE)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(ZombieCatcherEntity entity) {
		return ResourceLocation.parse("wildshift:textures/entities/zombie_catcher.png");
	}
}
