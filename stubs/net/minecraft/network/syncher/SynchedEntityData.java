// MC stand-in.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    static int nextId;
    /**
     * Numbers ids globally; Minecraft counts per class hierarchy.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(nextId++); }
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) super.get(accessor); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { put(accessor, value); }
    public record Builder(SynchedEntityData data) {
        public <T> void define(EntityDataAccessor<T> accessor, T value) { data.set(accessor, value); }
    }
}
