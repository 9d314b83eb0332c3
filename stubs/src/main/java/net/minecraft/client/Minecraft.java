// Stand-in for Minecraft's client (see README): the instance, its player and its font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;
    public Player f_91074_;
    public final Font f_91062_ = new Font();

    public Minecraft(Player player) {
        f_91074_ = player;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }
}
