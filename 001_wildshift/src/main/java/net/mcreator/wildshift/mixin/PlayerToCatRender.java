/*
 * Hooks the start of the player render so that a player whose attachment has both is_cat and
 * morphAnimal set is drawn as a white cat instead. One client-side cat entity is reused for every
 * such player. Each frame it takes that player's pose and animation, the cat renderer draws it,
 * and the player render is cancelled.
 */
package net.mcreator.wildshift.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.wildshift.entity.WhiteCatEntity;
import net.mcreator.wildshift.init.WildshiftModEntities;
import net.mcreator.wildshift.network.WildshiftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerRenderer.class)
public class PlayerToCatRender {
	/**
	 * This field is shared by every rendered player, so each draw overwrites the previous player's
	 * pose. It is not added to the level here.
	 */
	private static WhiteCatEntity clientCatEntity = null;

	@Inject(method = "render(Lnet/minecraft/client/player/AbstractClientPlayer;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("HEAD"), cancellable = true)
	private void renderAsCat(AbstractClientPlayer player, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci) {
		// Returning without cancelling lets the normal player render run.
		if (player == null || player.level() == null) {
			return;
		}

		Level world = player.level();
		WildshiftModVariables.PlayerVariables variables = player.getData(WildshiftModVariables.PLAYER_VARIABLES);
			if (variables != null && variables.is_cat && variables.morphAnimal) {
				// Criar entidade Cat para renderização se ainda não existe
				if (clientCatEntity == null) {
					clientCatEntity = new WhiteCatEntity(WildshiftModEntities.WHITE_CAT.get(), world);
				}

				// A cat built for an earlier level, such as before a dimension change, would keep
				// that level, so a new one is made for the current world.
				if (clientCatEntity != null) {
					// Atualizar posição e rotação da entidade Cat para coincidir com o jogador
					if(clientCatEntity.level() != world) {
						clientCatEntity = new WhiteCatEntity(WildshiftModEntities.WHITE_CAT.get(), world);
					}
					clientCatEntity.setPos(player.getX(), player.getY(), player.getZ());
					clientCatEntity.xo = player.xo;
					clientCatEntity.yo = player.yo;
					clientCatEntity.zo = player.zo;
					// The renderer blends old and new rotations by partialTicks. For example,
					// yBodyRotO 80 and yBodyRot 90 at 0.5 give a body yaw of 85, which matches the
					// player.
					clientCatEntity.yRotO = player.yRotO;
					clientCatEntity.setYRot(player.getYRot());
					clientCatEntity.yHeadRotO = player.yHeadRotO;
					clientCatEntity.yHeadRot = player.yHeadRot;
					clientCatEntity.yBodyRotO = player.yBodyRotO;
					clientCatEntity.yBodyRot = player.yBodyRot;
					clientCatEntity.walkAnimation.setSpeed(player.walkAnimation.speed());
					clientCatEntity.walkAnimation.position(player.walkAnimation.position());
					clientCatEntity.tickCount = player.tickCount;

					// Renderizar a entidade Cat em vez do jogador
					EntityRenderDispatcher dispatcher = Minecraft.getInstance().getEntityRenderDispatcher();
					var renderer = dispatcher.getRenderer(clientCatEntity);
					// If no renderer is found, the cancel is skipped and the player is drawn as
					// usual.
					if (renderer != null) {
						renderer.render(clientCatEntity, entityYaw, partialTicks, poseStack, buffer, packedLight);
						ci.cancel();
					}
				}
			}
	}
}
