package net.minecraft.entity.attribute;

/** Stand-in for Minecraft's entity attributes. */
public enum EntityAttributes { GENERIC_MOVEMENT_SPEED }
