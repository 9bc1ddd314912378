// Stand-in for the game's class.
package com.mojang.blaze3d.vertex;

/**
 * Empty here, unlike the game's PoseStack, which holds a stack of transformation matrices.
 */
public class PoseStack {
}
