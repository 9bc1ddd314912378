// Stand-in for the game's class.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
	}

	@Override
	public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		System.out.printf("  draws %s at (%.2f, %.2f, %.2f), yaw %.1f, body %.1f, head %.1f%n", entity.getType(), entity.getX(), entity.getY(), entity.getZ(), entity.getYRot(), entity.yBodyRot, entity.yHeadRot);
		model.setupAnim(entity, entity.walkAnimation.position(partialTicks), entity.walkAnimation.speed(), entity.tickCount + partialTicks, entity.yHeadRot - entity.yBodyRot, 0);
		// Draws with no pose transforms, overlay or layers, which the game's renderer applies
		// first.
		model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(entity))), packedLight, 0, -1);
	}
}
