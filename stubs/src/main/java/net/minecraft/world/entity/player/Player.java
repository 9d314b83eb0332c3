// Stand-in for Minecraft's Player (see README): a living entity with its food data.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class Player extends LivingEntity {
    public final FoodData food = new FoodData();

    public FoodData m_36324_() { return food; }
}
