package net.minecraft.server;

import net.minecraft.block.Blocks;
import net.minecraft.entity.attribute.EntityAttributes;
import net.minecraft.entity.mob.MobEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for the game: a golem and its target, each at the centre of a block, and one tick. */
public class Main {
    /**
     * Minecraft's server Main starts a server; this one runs a single golem tick and prints a
     * report.
     */
    public static void main(String[] args) { System.out.print(run(args)); }

    /** Arguments: golem x y z, target x y z, the block under the golem; the world is air elsewhere. */
    public static String run(String[] args) {
        int[] n = new int[6];
        for (int i = 0; i < 6; i++) n[i] = Integer.parseInt(args[i]);
        World world = new World();
        IronGolemEntity golem = new IronGolemEntity(null, world);
        MobEntity target = new MobEntity(null, world);
        golem.pos = new BlockPos(n[0], n[1], n[2]);
        target.pos = new BlockPos(n[3], n[4], n[5]);
        BlockPos ground = golem.pos.down();
        world.setBlockState(ground, Blocks.valueOf(args[6].toUpperCase()));
        golem.lookAtEntity(target, 360, 360);
        golem.target = target;
        golem.tickMovement();
        String out = "speed " + IronGolemEntity.createIronGolemAttributes().values.get(EntityAttributes.GENERIC_MOVEMENT_SPEED) + "\n";
        world.blocks.remove(ground);
        for (var placed : world.blocks.entrySet()) out += placed.getValue().name().toLowerCase() + " at " + placed.getKey() + "\n";
        BlockPos goal = golem.getNavigation().goal;
        return out + "facing " + golem.getMovementDirection() + "\njumping " + golem.jumping + "\n" + (goal == null ? "" : "goal " + goal + "\n");
    }
}
