/*
 * Places each mob at its block's bottom centre.
 */
package net.minecraft.entity.mob;

import net.minecraft.command.argument.EntityAnchorArgumentType.EntityAnchor;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.pathing.EntityNavigation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Direction;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/** Stand-in for Minecraft's MobEntity and the entity classes above it, at the centre of its block. */
public class MobEntity {
    private final World world;
    private final EntityNavigation navigation = new EntityNavigation();
    public BlockPos pos;
    public MobEntity target;
    public float yaw;
    public boolean jumping;

    public MobEntity(EntityType type, World world) { this.world = world; }

    public World getWorld() { return world; }

    public BlockPos getBlockPos() { return pos; }

    public MobEntity getTarget() { return target; }

    public EntityNavigation getNavigation() { return navigation; }

    public void setJumping(boolean jumping) { this.jumping = jumping; }

    public double squaredDistanceTo(double x, double y, double z) {
        double dx = pos.getX() + 0.5 - x, dy = pos.getY() - y, dz = pos.getZ() + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void lookAt(EntityAnchor anchor, Vec3d to) {
        yaw = (float) Math.toDegrees(Math.atan2(to.z() - pos.getZ() - 0.5, to.x() - pos.getX() - 0.5)) - 90;
    }

    /**
     * Ignores both limits and turns at once, unlike Minecraft, which turns at most that much per
     * call.
     */
    public void lookAtEntity(MobEntity entity, float maxYaw, float maxPitch) {
        lookAt(EntityAnchor.EYES, new Vec3d(entity.pos.getX() + 0.5, entity.pos.getY(), entity.pos.getZ() + 0.5));
    }

    public Direction getMovementDirection() { return Direction.values()[Math.floorMod(Math.round(yaw / 90), 4)]; }
}
