// MC stand-in.
package net.minecraft.world.level.storage;

import com.mojang.serialization.*;
import java.util.*;

public record ValueInput(Map<String, Object> values) {
    /**
     * Ignores the codec and decodes nothing.
     */
    public <T> Optional<T> read(String key, Codec<T> codec) { return Optional.ofNullable((T) values.get(key)); }
    public Optional<Integer> getInt(String key) { return read(key, Codec.INT); }
}
