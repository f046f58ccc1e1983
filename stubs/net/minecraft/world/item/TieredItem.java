// Stand-in for the game's class.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(int maxDamage) {
        super(maxDamage);
    }
}
