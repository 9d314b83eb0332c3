// Stand-in for Minecraft's Item (see README): edible when it has food properties.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    public final FoodProperties food;

    public Item(FoodProperties food) { this.food = food; }

    public boolean m_41472_() { return food != null; }

    public FoodProperties m_41473_() { return food; }
}
