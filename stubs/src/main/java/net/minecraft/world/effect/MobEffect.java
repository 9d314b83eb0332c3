// Stand-in for Minecraft's MobEffect (see README): a type only.
package net.minecraft.world.effect;

public class MobEffect {
}
