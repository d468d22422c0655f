package com.landavo.world.inter;

/**
 * WebView JavaScript bridge: the page calls onCallback with a JSON string.
 */
public interface JsCallJava {
    void onCallback(String jsonString);
}
