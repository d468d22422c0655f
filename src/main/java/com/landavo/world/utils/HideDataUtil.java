package com.landavo.world.utils;

public class HideDataUtil {
    /**
     * Masks the middle four digits of an 11-digit phone number: 13812345678 -> 138****5678.
     * Other values are returned unchanged (null as "").
     */
    public static String hidePhoneNo(String phone) {
        if (phone == null) {
            return "";
        }
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }
}
