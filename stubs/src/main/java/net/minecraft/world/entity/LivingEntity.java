// Stand-in for Minecraft's LivingEntity (see README): plain fields that the getters return.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import java.util.HashSet;
import java.util.Set;

public class LivingEntity extends Entity {
    public ItemStack mainHand = ItemStack.f_41583_, offHand = ItemStack.f_41583_;
    public float health = 20, maxHealth = 20, absorption;
    public int armor;
    public final AttributeInstance toughness = new AttributeInstance();
    public final Set<MobEffect> effects = new HashSet<>();

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack m_21206_() { return offHand; }

    public float m_21223_() { return health; }

    public float m_21233_() { return maxHealth; }

    public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }

    public float m_6103_() { return absorption; }

    public int m_21230_() { return armor; }

    /**
     * Only armour toughness has an instance here, and other attributes give null; Minecraft's
     * returns an instance for each attribute the entity has.
     */
    public AttributeInstance m_21051_(Attribute attribute) { return attribute == Attributes.f_22285_ ? toughness : null; }
}
