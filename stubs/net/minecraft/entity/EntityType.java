package net.minecraft.entity;

/** Stand-in for Minecraft's entity types. */
public class EntityType {}
