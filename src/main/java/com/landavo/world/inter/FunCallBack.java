/*
 * A callback with no argument and no result, run by whoever holds it.
 */
package com.landavo.world.inter;

public interface FunCallBack {
    void back();
}
