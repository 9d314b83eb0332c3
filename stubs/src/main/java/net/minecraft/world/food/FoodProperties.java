// Stand-in for Minecraft's FoodProperties (see README): nutrition and saturation modifier.
package net.minecraft.world.food;

public class FoodProperties {
    public final int nutrition;
    public final float saturationModifier;

    public FoodProperties(int nutrition, float saturationModifier) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
    }

    public int m_38744_() { return nutrition; }

    public float m_38745_() { return saturationModifier; }
}
