// Stand-in for Minecraft's Entity (see README): plain fields that the getters return.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    public Level f_19853_;
    public double x, y, z;
    public boolean frozen;
    public int air = 300;
    public Entity vehicle;

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public boolean m_146890_() { return frozen; }

    public int m_20146_() { return air; }

    public Entity m_20202_() { return vehicle; }
}
