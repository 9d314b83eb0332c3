// Stand-in for Minecraft's Attributes (see README): armour toughness only.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22285_ = new Attribute(); // ARMOR_TOUGHNESS
}
