// Stand-in for Minecraft's Horse (see README): a living entity.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;

public class Horse extends LivingEntity {
}
