// Stand-in for Forge's EventPriority (see README): the order of handlers.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
