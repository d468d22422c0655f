/*
 * Lets a wheel read items of any type T by position.
 */
package com.landavo.world.wheel;

/**
 * 适配器：返回item的个数、对应位置的item以及item的位置
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    /**
     * Maps an item back to its position, the inverse of getItem.
     */
    int indexOf(T o);
}
