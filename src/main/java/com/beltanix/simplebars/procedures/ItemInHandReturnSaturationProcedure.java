/*
 * Returns m_38745_ of the m_41473_ result for the first stack whose item passes m_41472_, checking
 * the m_21205_ stack before the m_21206_ stack, and multiplies that value by ten. A null entity,
 * or no stack that passes, gives 0.
 */
package com.beltanix.simplebars.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemInHandReturnSaturationProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0.0;

		double saturationModifier = 0.0;

		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			saturationModifier = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41472_()
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38745_()
					: 0;
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()) {
			saturationModifier = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41472_()
					? (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_().m_41473_().m_38745_()
					: 0;
		} else {
			saturationModifier = 0;
		}

		// Scaling happens after whichever branch ran. For example, a m_38745_ result of 0.5
		// returns 5.0, and the case with no passing stack stays 0.
		return saturationModifier * 10;
	}
}
