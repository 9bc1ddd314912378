// Stand-in for the game's class.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerPlayer extends Player {
	public Connection connection;
	private int containerCounter;

	public ServerPlayer(ServerLevel level) { super(level); }

	@SuppressWarnings({"rawtypes", "unchecked"})
	public void openMenu(MenuProvider menuProvider, BlockPos pos) {
		containerCounter = containerCounter % 100 + 1;
		// Any open menu is not closed first, unlike the game.
		containerMenu = menuProvider.createMenu(containerCounter, getInventory(), this);
		Player client = Minecraft.getInstance().player;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer(), Level.REGISTRY_ACCESS);
		extraData.writeBlockPos(pos);
		// Client menu built directly, with no open-screen packet as the game sends.
		client.containerMenu = containerMenu.menuType.factory.create(containerCounter, client.getInventory(), extraData);
		Minecraft.getInstance().setScreen((Screen) ((RegisterMenuScreensEvent.ScreenConstructor) containerMenu.menuType.screenConstructor).create(client.containerMenu, client.getInventory(), menuProvider.getDisplayName()));
	}
}
