// Stand-in for Minecraft's Gui (see README): a blit is recorded in DRAWN, with the texture and
// shader colour that RenderSystem holds, instead of being drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

public class Gui {
    public record Drawn(String kind, String name, int x, int y, int width, int height, String colour) {
        @Override
        public String toString() {
            return kind + " " + name + " at " + x + "," + y + (height > 0 ? " size " + width + "x" + height : "") + " " + colour;
        }
    }

    public static final List<Drawn> DRAWN = new ArrayList<>();

    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        DRAWN.add(new Drawn("blit", RenderSystem.texture, x, y, width, height, RenderSystem.colour));
    }
}
