// Stand-in for the game's class.
package net.minecraft.world.inventory;

import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

public class MenuType<T extends AbstractContainerMenu> {
	public final IMenuTypeExtension.IContainerFactory<T> factory;
	public Object screenConstructor;

	public MenuType(IMenuTypeExtension.IContainerFactory<T> factory) {
		this.factory = factory;
	}
}
