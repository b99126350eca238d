package net.minecraft.entity.attribute;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's attribute container: its builder keeps one value per attribute. */
public class DefaultAttributeContainer {
    public static class Builder {
        public final Map<EntityAttributes, Double> values = new EnumMap<>(EntityAttributes.class);

        public Builder add(EntityAttributes attribute, double value) {
            values.put(attribute, value);
            return this;
        }
    }
}
