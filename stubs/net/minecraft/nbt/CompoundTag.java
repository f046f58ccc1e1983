// Stand-in for the game's class: only the flags the mod stores.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Boolean> flags = new HashMap<>();

    public void m_128379_(String key, boolean value) {
        flags.put(key, value);
    }

    public boolean getBoolean(String key) {
        return flags.getOrDefault(key, false);
    }
}
