// Stand-in for the game's class.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public ArmorItem(int maxDamage) {
        super(maxDamage);
    }
}
