package net.minecraft.block;

import java.util.Optional;

/** Stand-in for Minecraft's blocks: each constant is its own single block state. */
public enum Blocks {
    AIR, STONE, WATER, DIRT, GRASS_BLOCK, SHORT_GRASS, TALL_GRASS;

    public Blocks getDefaultState() { return this; }

    public boolean isAir() { return this == AIR; }

    public boolean isOf(Blocks block) { return this == block; }

    public Optional<Blocks> getFluidState() { return Optional.ofNullable(this == WATER ? this : null); }
}
