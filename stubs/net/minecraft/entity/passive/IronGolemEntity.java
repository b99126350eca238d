package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.attribute.DefaultAttributeContainer;
import net.minecraft.entity.attribute.EntityAttributes;
import net.minecraft.entity.mob.MobEntity;
import net.minecraft.world.World;

/** Stand-in for Minecraft's iron golem: its base speed, and a movement tick for the mod to hook. */
public class IronGolemEntity extends MobEntity {
    public IronGolemEntity(EntityType type, World world) { super(type, world); }

    public static DefaultAttributeContainer.Builder createIronGolemAttributes() {
        return new DefaultAttributeContainer.Builder().add(EntityAttributes.GENERIC_MOVEMENT_SPEED, 0.25);
    }

    /**
     * Empty here; Minecraft's runs the golem's movement each tick.
     */
    public void tickMovement() {}
}
