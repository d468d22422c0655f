/*
 * Callbacks for one download's progress, each naming the download by its url.
 */
package com.landavo.world.inter;

/**
 * Progress of one download.
 */
public interface DownLoadListener {
    void onStart(String url);

    void onComplete(String url);

    void onProgress(String url, String process);

    void onFailed(String url);
}
