package com.landavo.world.inter;

/**
 * Result of a BaseHttpRequest call.
 */
public interface HttpRequestListener {
    /**
     * HTTP 200; data is the reply text.
     */
    void onSucess(String data);

    /**
     * Other HTTP status (errCode = status) or an IO error (errCode = -1); errMsg is readable.
     */
    void onFail(int errCode, String errMsg);

    /**
     * true: callbacks run on the main thread; false: on the request's worker thread.
     */
    boolean isBackUIThread();
}
