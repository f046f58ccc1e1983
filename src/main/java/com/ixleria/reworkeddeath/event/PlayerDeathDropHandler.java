/*
 * On a player's death, gives every drop a longer lifespan, pulls out stacks carrying Deathbound,
 * may lower their enchantment level and adds damage to them, then stores them by UUID for
 * PlayerCloneHandler to give back. The static DEATHBOUND_CACHE is the only state the two handlers
 * share, so this handler must run before the clone event for items to return.
 */
package com.ixleria.reworkeddeath.event;

import com.ixleria.reworkeddeath.enchantment.ModEnchantments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class PlayerDeathDropHandler {

    /**
     * At 20 ticks per second this is 21600 seconds, six hours.
     */
    private static final int SIX_HOURS_IN_TICKS = 432000;
    private static final Random random = new Random();
    /**
     * Keyed by player UUID; a later death replaces any list still stored for that player.
     */
    public static final Map<UUID, List<ItemStack>> DEATHBOUND_CACHE = new HashMap<>();

    @SubscribeEvent
    public void onLivingDrops(LivingDropsEvent event) {
        // Process all items dropped by a dying player
        if (event.getEntity() instanceof Player player) {
            List<ItemStack> deathboundItems = new ArrayList<>();

            // Iterate through ALL drops
            Iterator<ItemEntity> iterator = event.getDrops().iterator();
            while (iterator.hasNext()) {
                ItemEntity itemEntity = iterator.next();
                ItemStack stack = itemEntity.m_32055_();

                // Apply 6-hour timer to EVERY dropped item
                itemEntity.getPersistentData().m_128379_("DroppedOnDeath", true);
                itemEntity.lifespan = SIX_HOURS_IN_TICKS;

                // Check if item has Deathbound enchantment
                int level = EnchantmentHelper.m_44843_(ModEnchantments.DEATHBOUND.get(), stack);

                if (level > 0) {
                    // Removing through the iterator keeps the loop valid and takes the stack out
                    // of the drops.
                    iterator.remove();

                    Map<Enchantment, Integer> enchants = EnchantmentHelper.m_44831_(stack);
                    boolean shouldDowngrade = false;

                    // The chance of losing a level is 50% at level 1, 33% at level 2 and 25% at
                    // level 3; any higher level is never downgraded.
                    if (level == 1) {
                        shouldDowngrade = random.nextFloat() < 0.50f;
                    } else if (level == 2) {
                        shouldDowngrade = random.nextFloat() < 0.33f;
                    } else if (level == 3) {
                        shouldDowngrade = random.nextFloat() < 0.25f;
                    }

                    if (shouldDowngrade) {
                        // At level 1 the enchantment is removed outright, and the changed map is
                        // then written back onto the stack.
                        if (level == 1) {
                            enchants.remove(ModEnchantments.DEATHBOUND.get());
                        } else {
                            enchants.put(ModEnchantments.DEATHBOUND.get(), level - 1);
                        }
                        EnchantmentHelper.m_44865_(enchants, stack);
                    }

                    if (stack.m_41763_()) {
                        int currentDamage = stack.m_41773_();
                        int maxDamage = stack.m_41776_();
                        int remainingDurability = maxDamage - currentDamage;

                        if (remainingDurability > 1) {
                            // percentLoss runs from 25 to 50; with 100 remaining and 37 drawn,
                            // damage rises by 37, while 2 remaining at 25% adds 0 through integer
                            // division.
                            int percentLoss = 25 + random.nextInt(26);
                            int extraDamage = (remainingDurability * percentLoss) / 100;
                            stack.m_41721_(currentDamage + extraDamage);
                        }
                    }

                    deathboundItems.add(stack);
                }
            }

            // Store Deathbound items in cache
            if (!deathboundItems.isEmpty()) {
                DEATHBOUND_CACHE.put(player.m_20148_(), deathboundItems);
            }
        }
    }
}
