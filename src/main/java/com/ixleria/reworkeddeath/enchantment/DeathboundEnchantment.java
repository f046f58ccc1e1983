package com.ixleria.reworkeddeath.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * A stack with this enchantment leaves the death drops and is handed back on respawn, possibly
 * losing a level and some durability each time.
 */
public class DeathboundEnchantment extends Enchantment {
    public DeathboundEnchantment() {
        // The slot list covers the main hand and the four armor slots, not the off hand.
        super(Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[] {
                        EquipmentSlot.MAINHAND,
                        EquipmentSlot.HEAD,
                        EquipmentSlot.CHEST,
                        EquipmentSlot.LEGS,
                        EquipmentSlot.FEET
        });
    }

    @Override
    public int m_6586_() {
        // The drop handler sets downgrade odds for levels 1 to 3 only, so any higher level would
        // never downgrade.
        return 3; // Max level
    }

    public boolean m_6591_() {
        return true; // Is a treasure enchantment
    }

    @Override
    public boolean m_6594_() {
        return true; // Can be sold from villagers
    }

    public boolean m_6592_() {
        return true; // Can be found in loot tables
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        // Can't be applied directly at enchanting table - must be found on loot
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        // Can be found on enchanted books in loot
        return true;
    }

    /**
     * Listed Items constants are compared by identity, while the three item classes also match
     * their subclasses.
     */
    public boolean isAcceptableItem(ItemStack stack) {
        // Works on tools, weapons, armor, and various other items
        return stack.m_41720_() instanceof TieredItem
                || stack.m_41720_() instanceof ArmorItem
                || stack.m_41720_() instanceof SwordItem
                || stack.m_41720_() == Items.f_220211_
                || stack.m_41720_() == Items.f_42411_
                || stack.m_41720_() == Items.f_42713_
                || stack.m_41720_() == Items.f_42740_
                || stack.m_41720_() == Items.f_42741_
                || stack.m_41720_() == Items.f_42409_
                || stack.m_41720_() == Items.f_42523_
                || stack.m_41720_() == Items.f_42574_;
    }
}
