// Stand-in for the game's class.
package net.minecraft.world.item;

public class Items {
    /**
     * Every field is a plain Item that never wears, whatever that item's type and durability are
     * in the game.
     */
    public static final Item f_220211_ = new Item(0), f_42411_ = new Item(0), f_42713_ = new Item(0),
            f_42740_ = new Item(0), f_42741_ = new Item(0), f_42409_ = new Item(0), f_42523_ = new Item(0),
            f_42574_ = new Item(0);
}
