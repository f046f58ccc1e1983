// Stand-in for the game's class.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    private final Item item;
    private int damage;
    public final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_41763_() {
        return item.maxDamage > 0;
    }

    public int m_41773_() {
        return damage;
    }

    public int m_41776_() {
        return item.maxDamage;
    }

    /**
     * Stores the value as given, while the game's version raises a negative damage to zero.
     */
    public void m_41721_(int damage) {
        this.damage = damage;
    }
}
