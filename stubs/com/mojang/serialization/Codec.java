// DataFixerUpper stand-in.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * Null here; DataFixerUpper's are working codecs.
     */
    Codec<Boolean> BOOL = null;
    Codec<Integer> INT = null;
}
