// MC stand-in.
package net.minecraft.core;

import net.minecraft.resources.*;

public class Registry<T> extends java.util.HashMap<Identifier, T> {
    /**
     * Replaces a duplicate id; Minecraft's registries throw instead.
     */
    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) { registry.put(id, value); return value; }
    public T getValue(Identifier id) { return get(id); }
    public Identifier getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
