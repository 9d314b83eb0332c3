/*
 * Returns true when the item of the stack from m_21205_ passes m_41472_, or failing that the item
 * of the stack from m_21206_ does. A null entity gives false, and a non-living entity is tested
 * against ItemStack.f_41583_.
 */
package com.beltanix.simplebars.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandIsFoodProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;

		boolean value = false;

		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			value = true;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			value = true;
		} else {
			value = false;
		}

		return value;
	}
}
