/*
 * Three coordinates; of takes a block position's corner, not its centre.
 */
package net.minecraft.util.math;

/** Stand-in for Minecraft's vector. */
public record Vec3d(double x, double y, double z) {
    public static Vec3d of(BlockPos pos) { return new Vec3d(pos.getX(), pos.getY(), pos.getZ()); }
}
