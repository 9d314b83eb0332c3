// Stand-in for Minecraft's Entity (see README): plain fields that the getters return.
package net.minecraft.world.entity;

public class Entity {
    public boolean frozen;
    public int air = 300;
    public Entity vehicle;

    public boolean m_146890_() { return frozen; }

    public int m_20146_() { return air; }

    public Entity m_20202_() { return vehicle; }
}
