// Stand-in for the game's class.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    public SwordItem(int maxDamage) {
        super(maxDamage);
    }
}
