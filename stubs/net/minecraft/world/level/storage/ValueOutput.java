// MC stand-in.
package net.minecraft.world.level.storage;

public class ValueOutput extends java.util.HashMap<String, Object> {
    /**
     * Codec ignored here.
     */
    public <T> void store(String key, com.mojang.serialization.Codec<T> codec, T value) { put(key, value); }
}
