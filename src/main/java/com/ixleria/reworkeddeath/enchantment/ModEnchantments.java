/*
 * Holds the deferred register that creates the Deathbound enchantment under the mod id, with
 * entries registered only once ReworkedDeathMod hands ENCHANTMENTS the mod event bus.
 */
package com.ixleria.reworkeddeath.enchantment;

import com.ixleria.reworkeddeath.ReworkedDeathMod;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, ReworkedDeathMod.MODID);

    /**
     * Call get() only after registration has run.
     */
    public static final RegistryObject<Enchantment> DEATHBOUND =
            ENCHANTMENTS.register("deathbound", DeathboundEnchantment::new);
}
