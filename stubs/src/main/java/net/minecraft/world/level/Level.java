// Stand-in for Minecraft's Level (see README): a type only.
package net.minecraft.world.level;

public class Level {
}
