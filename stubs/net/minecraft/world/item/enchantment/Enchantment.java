// Stand-in for the game's class.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
    public enum Rarity {
        RARE
    }

    /**
     * Ignores its rarity, category and slots, which the game's class stores and uses.
     */
    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
    }

    public int m_6586_() {
        return 1;
    }

    public boolean m_6594_() {
        return true;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack) {
        return true;
    }

    public boolean isAllowedOnBooks() {
        return true;
    }
}
