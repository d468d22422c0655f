package com.landavo.world.data;

import java.io.Serializable;

/**
 * Share link encoded into the QR code (uploadfast/getqrcode).
 */
public class QrCodeBean implements Serializable {

    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
