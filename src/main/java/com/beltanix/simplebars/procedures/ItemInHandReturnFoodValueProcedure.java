/*
 * Returns m_38744_ of the m_41473_ result for the first stack whose item passes m_41472_, widened
 * to double, checking the m_21205_ stack before the m_21206_ stack. A null entity, or no stack
 * that passes, gives 0. The second stack is read only when the first fails the test.
 */
package com.beltanix.simplebars.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandReturnFoodValueProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0.0;

		double foodValue = 0.0;

		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			// When both stacks pass, only this first stack's value is returned; the two values are
			// never added together.
			foodValue = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38744_()
					: 0;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			foodValue = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38744_()
					: 0;
		} else {
			foodValue = 0;
		}

		return foodValue;
	}
}
