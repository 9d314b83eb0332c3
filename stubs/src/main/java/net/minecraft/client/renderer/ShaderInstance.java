// Stand-in for Minecraft's ShaderInstance (see README): a type only.
package net.minecraft.client.renderer;

public class ShaderInstance {
}
