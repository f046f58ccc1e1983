/*
 * Exercises the mod through the stubbed loader and game. load builds the mod and posts
 * RegisterEvent on the mod bus before reading Deathbound, because the stubbed registries are
 * filled only on that event. Deaths are posted as LivingDropsEvent and respawns as
 * PlayerEvent.Clone on the game bus, so every check runs through the handlers the mod registered.
 * DEATHBOUND_CACHE is static and shared by all tests, so each test uses fresh random UUIDs to keep
 * its entries apart.
 */
package com.ixleria.reworkeddeath;

import static com.ixleria.reworkeddeath.event.PlayerDeathDropHandler.DEATHBOUND_CACHE;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixleria.reworkeddeath.enchantment.DeathboundEnchantment;
import com.ixleria.reworkeddeath.enchantment.ModEnchantments;

import java.util.*;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReworkedDeathModTest {
    static DeathboundEnchantment deathbound;
    /**
     * An unrelated second enchantment, put at level 2 on every test stack to check that a death
     * leaves other enchantments as they were.
     */
    static Enchantment other = new Enchantment(null, null, null) {};

    @BeforeAll
    static void load() {
        new ReworkedDeathMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        deathbound = (DeathboundEnchantment) ModEnchantments.DEATHBOUND.get();
    }

    /**
     * The item has 10 durability and is damaged by 3, so 7 remain; it carries Deathbound at the
     * given level plus the other enchantment at 2.
     */
    static ItemStack stack(int level) {
        ItemStack stack = new ItemStack(new Item(10));
        stack.m_41721_(3);
        EnchantmentHelper.m_44865_(Map.of(deathbound, level, other, 2), stack);
        return stack;
    }

    /**
     * The drops are copied into an ArrayList because Stream.toList gives an unmodifiable list, and
     * the handlers are expected to remove Deathbound stacks from it; the returned list is what
     * they left.
     */
    static List<ItemEntity> die(LivingEntity entity, ItemStack... stacks) {
        List<ItemEntity> drops = new ArrayList<>(Arrays.stream(stacks).map(ItemEntity::new).toList());
        MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(entity, drops));
        return drops;
    }

    static List<ItemStack> respawn(UUID id) {
        Player player = new Player(id);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player));
        return player.m_150109_().items;
    }

    @Test
    void loadingRegistersDeathbound() {
        assertEquals(ReworkedDeathMod.MODID, ReworkedDeathMod.class.getAnnotation(Mod.class).value());
        assertSame(deathbound, ForgeRegistries.ENCHANTMENTS.get("reworkeddeath:deathbound"));
    }

    @Test
    void enchantmentAsTheGameReadsIt() {
        assertEquals(3, deathbound.m_6586_());
        assertTrue(deathbound.m_6591_() && deathbound.m_6594_() && deathbound.m_6592_() && deathbound.isAllowedOnBooks());
        assertFalse(deathbound.canApplyAtEnchantingTable(null));
    }

    @Test
    void acceptsWeaponsToolsArmourAndListedItems() {
        // In the stubs these eight Items fields are plain Items that never wear, like the stack
        // rejected below, so they pass only if they are matched as those exact items.
        for (Item item : List.of(new SwordItem(1), new TieredItem(1) {}, new ArmorItem(1) {}, f_220211_, f_42411_,
                f_42713_, f_42740_, f_42741_, f_42409_, f_42523_, f_42574_)) {
            assertTrue(deathbound.isAcceptableItem(new ItemStack(item)));
        }
        assertFalse(deathbound.isAcceptableItem(new ItemStack(new Item(1))));
    }

    @Test
    void playerDeathTimesTheDropsAndCachesDeathboundStacks() {
        UUID id = UUID.randomUUID();
        ItemStack kept = stack(3);
        ItemStack plain = new ItemStack(new Item(0));
        List<ItemEntity> drops = die(new Player(id), kept, plain);
        assertSame(plain, drops.get(0).m_32055_());
        assertEquals(1, drops.size());
        // 432000 is 72 times the stub's default lifespan of 6000.
        assertEquals(432000, drops.get(0).lifespan);
        assertTrue(drops.get(0).getPersistentData().getBoolean("DroppedOnDeath"));
        assertEquals(List.of(kept), DEATHBOUND_CACHE.get(id));
    }

    @Test
    void respawnHandsBackCachedStacksToThatPlayerOnce() {
        UUID id = UUID.randomUUID();
        ItemStack kept = stack(3);
        die(new Player(id), kept);
        // A stranger's UUID gets nothing, the owner gets the stack back, and a second respawn
        // finds the entry already used up.
        assertEquals(List.of(), respawn(UUID.randomUUID()));
        assertEquals(List.of(kept), respawn(id));
        assertEquals(List.of(), respawn(id));
    }

    @Test
    void mobDeathLeavesDropsUntouched() {
        List<ItemEntity> drops = die(new LivingEntity(UUID.randomUUID()), stack(1));
        assertEquals(6000, drops.get(0).lifespan);
        assertFalse(drops.get(0).getPersistentData().getBoolean("DroppedOnDeath"));
    }

    @Test
    void cacheHoldsOnlyTheLatestDeathWithDeathboundStacks() {
        UUID id = UUID.randomUUID();
        die(new Player(id), new ItemStack(new Item(0)));
        // A death with no Deathbound stacks must not create an entry.
        assertFalse(DEATHBOUND_CACHE.containsKey(id));
        ItemStack second = stack(3);
        // second is built before this death but dies after it. ItemStack keeps Object equality, so
        // the check below shows that the latest list replaced the earlier one.
        die(new Player(id), stack(3));
        die(new Player(id), second);
        assertEquals(List.of(second), DEATHBOUND_CACHE.get(id));
    }

    @Test
    void deathboundStackLosesAtMostOneLevelAtTheStatedRatesAndAQuarterToHalfOfItsDurability() {
        double[] rates = {0.50, 0.33, 0.25};
        for (int level = 1; level <= 3; level++) {
            int downgrades = 0;
            Set<Integer> damages = new HashSet<>();
            // At 10000 trials the rate's standard error is at most about 0.005, so the 0.03
            // tolerance allows roughly six of them.
            for (int i = 0; i < 10000; i++) {
                ItemStack stack = stack(level);
                die(new Player(UUID.randomUUID()), stack);
                Map<Enchantment, Integer> after = EnchantmentHelper.m_44831_(stack);
                // A Deathbound entry that vanishes counts as level 0, so a level-1 stack may lose
                // it entirely, but an entry left at level 0 is rejected below.
                int lost = level - after.getOrDefault(deathbound, 0);
                assertTrue(lost == 0 || lost == 1);
                assertEquals(2, after.get(other));
                assertFalse(after.containsValue(0));
                downgrades += lost;
                damages.add(stack.m_41773_());
            }
            assertEquals(rates[level - 1], downgrades / 10000.0, 0.03);
            // 25% to 50% of the 7 left, rounded down, is 1 to 3.
            assertEquals(Set.of(4, 5, 6), damages);
        }
    }
}
