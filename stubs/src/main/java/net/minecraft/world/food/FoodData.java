// Stand-in for Minecraft's FoodData (see README): plain fields that the getters return.
package net.minecraft.world.food;

public class FoodData {
    public int foodLevel = 20;
    public float saturation = 5, exhaustion;

    public int m_38702_() { return foodLevel; }

    public float m_38722_() { return saturation; }

    public float m_150380_() { return exhaustion; }
}
