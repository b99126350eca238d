package net.minecraft.entity.ai.pathing;

import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft's mob navigation: it keeps the goal it was given. */
public class EntityNavigation {
    public BlockPos goal;

    /**
     * Only stores the goal, cast toward zero, and ignores speed; Minecraft's starts an actual
     * path.
     */
    public void startMovingTo(double x, double y, double z, double speed) {
        goal = new BlockPos((int) x, (int) y, (int) z);
    }
}
