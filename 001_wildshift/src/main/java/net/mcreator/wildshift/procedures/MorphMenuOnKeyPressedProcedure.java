/*
 * Opens the morph menu for a server player, anchored at the block containing the given
 * coordinates. For any other entity, the client player included, it does nothing, and a null
 * entity returns at once.
 */
package net.mcreator.wildshift.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.wildshift.world.inventory.MorphMenuGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;

public class MorphMenuOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			// openMenu with a position also sends that position to the client as extra data, and
			// the client-side menu reads it back.
			_ent.openMenu(new MenuProvider() {
				@Override
				public Component getDisplayName() {
					return Component.literal("MorphMenuGui");
				}

				@Override
				public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
					// The server-side menu receives the same position in a fresh buffer, because
					// MorphMenuGuiMenu reads exactly one BlockPos from its extra data.
					return new MorphMenuGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
				}
			}, _bpos);
		}
	}
}
