/*
 * Declares the mod's menu-type registry under the "wildshift" namespace and its single morph menu
 * entry. The holder resolves only after REGISTRY is attached to the mod event bus and registration
 * has run.
 */
package net.mcreator.wildshift.init;

import net.mcreator.wildshift.world.inventory.MorphMenuGuiMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class WildshiftModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "wildshift");
	/**
	 * The extension factory passes the extra data buffer sent on open to the menu constructor,
	 * which is how the menu can receive its position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<MorphMenuGuiMenu>> MORPH_MENU_GUI = REGISTRY.register("morph_menu_gui",
			() -> IMenuTypeExtension.create(MorphMenuGuiMenu::new));
}
