package com.landavo.world.inter;

/**
 * Hands one value back to the caller.
 */
public interface BackDataListener<T> {
    void back(T data);
}
