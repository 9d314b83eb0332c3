// Stand-in for Minecraft's PoseStack (see README): a type only.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
