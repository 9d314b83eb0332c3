// Stand-in for Minecraft's Attribute (see README): a type only.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
