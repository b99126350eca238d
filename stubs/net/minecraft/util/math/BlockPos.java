/*
 * Prints as x y z with spaces, unlike Minecraft's BlockPos, which names each coordinate.
 */
package net.minecraft.util.math;

/** Stand-in for Minecraft's block position. */
public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos down() { return new BlockPos(getX, getY - 1, getZ); }

    public BlockPos offset(Direction d) { return new BlockPos(getX + d.dx, getY, getZ + d.dz); }

    public String toString() { return getX + " " + getY + " " + getZ; }
}
