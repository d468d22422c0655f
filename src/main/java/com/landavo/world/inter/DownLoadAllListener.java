package com.landavo.world.inter;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * State of every download, keyed by download url.
 */
public interface DownLoadAllListener {
    void onBack(HashMap<String, JSONObject> h);
}
