package net.minecraft.util.math;

/** Stand-in for Minecraft's horizontal directions, in its yaw order. */
public enum Direction {
    SOUTH(0, 1), WEST(-1, 0), NORTH(0, -1), EAST(1, 0);

    final int dx, dz;

    Direction(int dx, int dz) {
        this.dx = dx;
        this.dz = dz;
    }
}
