// Stand-in for the game's class.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemEntity {
    private final ItemStack stack;
    private final CompoundTag persistentData = new CompoundTag();
    public int lifespan = 6000;

    /**
     * Takes only a stack, while the game's constructor also needs a level and a position.
     */
    public ItemEntity(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack m_32055_() {
        return stack;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }
}
