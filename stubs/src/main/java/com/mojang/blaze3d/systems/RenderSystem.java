// Stand-in for Minecraft's RenderSystem (see README): it keeps the shader colour and texture that
// Gui's blits record, and takes every other state change without drawing anything.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import java.util.function.Supplier;

public class RenderSystem {
    public static String colour = "#FFFFFF", texture = "";

    public static void m_69465_() {}

    public static void m_69482_() {}

    public static void m_69458_(boolean mask) {}

    public static void m_69478_() {}

    public static void m_69461_() {}

    public static void m_157427_(Supplier<ShaderInstance> shader) {}

    public static void m_69416_(GlStateManager.SourceFactor srcColour, GlStateManager.DestFactor destColour,
            GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor destAlpha) {}

    public static void m_69453_() {}

    /**
     * Only records #RRGGBB, dropping alpha; Minecraft's sets the shader colour for later draws.
     */
    public static void m_157429_(float r, float g, float b, float a) {
        colour = String.format("#%02X%02X%02X", Math.round(r * 255), Math.round(g * 255), Math.round(b * 255));
    }

    /**
     * Records the name instead of binding the texture.
     */
    public static void m_157456_(int unit, ResourceLocation location) {
        String file = "assets/" + location.namespace + "/" + location.path;
        texture = location + (RenderSystem.class.getClassLoader().getResource(file) == null ? " MISSING" : "");
    }
}
