package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;

/** Stand-in for Minecraft's world: a map of positions to blocks, air where nothing was set. */
public class World {
    public final Map<BlockPos, Blocks> blocks = new HashMap<>();

    public Blocks getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR); }

    public void setBlockState(BlockPos pos, Blocks state) { blocks.put(pos, state); }
}
