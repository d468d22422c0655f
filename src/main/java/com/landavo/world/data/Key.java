/*
 * Holds one string key constant, KEY_IM, shared by callers that need the same key value.
 */
package com.landavo.world.data;

public class Key {
    public static final String KEY_IM = "key_im";

}
