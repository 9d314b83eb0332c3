// Stand-in for Minecraft's GameRenderer (see README): the shader the overlay asks for.
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance();

    public static ShaderInstance m_172820_() { return POSITION_TEX; }
}
