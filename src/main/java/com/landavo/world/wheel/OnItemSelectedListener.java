/*
 * Receives the index of the wheel item that became selected.
 */
package com.landavo.world.wheel;

/**
 * item选中时回调接口
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
