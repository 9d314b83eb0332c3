// Stand-in for Minecraft's MobEffects (see README): poison, wither and hunger.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19614_ = new MobEffect(); // POISON
    public static final MobEffect f_19615_ = new MobEffect(); // WITHER
    public static final MobEffect f_19612_ = new MobEffect(); // HUNGER
}
