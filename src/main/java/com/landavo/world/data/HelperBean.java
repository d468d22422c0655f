/*
 * Holds the activity list reply: a code, a message and entries of image, title and info. The entry
 * fields are public, so callers read them directly. The list key keeps its underscore, as its
 * getter does.
 */
package com.landavo.world.data;

import java.io.Serializable;
import java.util.List;

/**
 * Helper/activity list from the panel (getActivity).
 */
public class HelperBean implements Serializable {

    private int code;
    private String resMsg;
    private List<XmActivityBean> xm_activity;

    public int getCode() {
        return code;
    }

    public String getResMsg() {
        return resMsg;
    }

    public List<XmActivityBean> getXm_activity() {
        return xm_activity;
    }

    public static class XmActivityBean implements Serializable {

        public String img;
        public String title;
        /**
         * URL opened in a WebView.
         */
        public String info;
    }
}
