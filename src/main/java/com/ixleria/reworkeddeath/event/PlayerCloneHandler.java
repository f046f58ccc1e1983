/*
 * When a player is cloned, gives back any Deathbound stacks that PlayerDeathDropHandler stored
 * under that player's UUID at death.
 */
package com.ixleria.reworkeddeath.event;

import java.util.List;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerCloneHandler {

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        Player newPlayer = event.getEntity();
        UUID playerId = newPlayer.m_20148_();

        // Check if player had Deathbound items from last death
        List<ItemStack> deathboundItems = PlayerDeathDropHandler.DEATHBOUND_CACHE.remove(playerId);

        if (deathboundItems != null) {
            // Give back the Deathbound items
            for (ItemStack item : deathboundItems) {
                newPlayer.m_150109_().m_150079_(item);
            }
        }
    }
}
