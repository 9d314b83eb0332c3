// Stand-in for Minecraft's Font (see README): records each text in Gui.DRAWN instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
    public int m_92883_(PoseStack pose, String text, float x, float y, int colour) {
        Gui.DRAWN.add(new Gui.Drawn("text", text, (int) x, (int) y, 0, 0, String.format("#%08X", colour)));
        return (int) x + 6 * text.length();
    }
}
