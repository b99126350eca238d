package net.minecraft.command.argument;

/** Stand-in for Minecraft's entity anchor argument. */
public class EntityAnchorArgumentType {
    /**
     * Only EYES here; Minecraft's anchor also has FEET.
     */
    public enum EntityAnchor { EYES }
}
