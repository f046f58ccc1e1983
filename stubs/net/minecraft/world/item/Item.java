// Stand-in for the game's class.
package net.minecraft.world.item;

public class Item {
    final int maxDamage; // 0: it never wears

    public Item(int maxDamage) {
        this.maxDamage = maxDamage;
    }
}
