// Small working replacement for the CachePot library (not served by any registry reached here):
// an in-memory store that hands objects from one screen to the next, one per class.
package com.github.kimkevin.cachepot;

import java.util.HashMap;
import java.util.Map;

public class CachePot {
    private static final CachePot INSTANCE = new CachePot();
    private final Map<Class<?>, Object> pot = new HashMap<>();

    public static CachePot getInstance() {
        return INSTANCE;
    }

    public void push(Object object) {
        pot.put(object.getClass(), object);
    }

    /** Hands back and removes what was pushed of this class, or null. */
    public <T> T pop(Class<T> type) {
        return type.cast(pot.remove(type));
    }
}
