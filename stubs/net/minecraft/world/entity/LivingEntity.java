// Stand-in for the game's class.
package net.minecraft.world.entity;

import java.util.UUID;

/**
 * Concrete and built from a UUID alone, unlike the game's abstract LivingEntity.
 */
public class LivingEntity {
    private final UUID uuid;

    public LivingEntity(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID m_20148_() {
        return uuid;
    }
}
