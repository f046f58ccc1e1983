/*
 * Mod entry point: its constructor attaches the enchantment deferred register to the mod event bus
 * and puts a drop handler and a clone handler on the global Forge bus, which together keep
 * Deathbound items through a player's death.
 */
package com.ixleria.reworkeddeath;

import com.ixleria.reworkeddeath.enchantment.ModEnchantments;
import com.ixleria.reworkeddeath.event.PlayerCloneHandler;
import com.ixleria.reworkeddeath.event.PlayerDeathDropHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("reworkeddeath")
public class ReworkedDeathMod {

    public static final String MODID = "reworkeddeath";

    public ReworkedDeathMod() {
        // Get the mod event bus
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register your enchantments
        ModEnchantments.ENCHANTMENTS.register(modEventBus);

        // Register the drop handler
        MinecraftForge.EVENT_BUS.register(new PlayerDeathDropHandler());

        // Register the clone handler
        MinecraftForge.EVENT_BUS.register(new PlayerCloneHandler());
    }
}
