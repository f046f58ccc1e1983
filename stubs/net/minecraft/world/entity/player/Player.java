// Stand-in for the game's class.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

/**
 * Concrete and built from a UUID alone, unlike the game's abstract Player, which needs a level, a
 * position and a profile.
 */
public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(UUID uuid) {
        super(uuid);
    }

    public Inventory m_150109_() {
        return inventory;
    }
}
