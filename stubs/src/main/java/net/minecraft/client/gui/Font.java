// Stand-in for the game's class.
package net.minecraft.client.gui;

/**
 * Empty here; the game's Font measures and draws text.
 */
public class Font {
}
