// Stand-in for the carrier one-key sign-in SDK (number verification through the mobile operator),
// which cannot be had here: it never verifies a number and always reports that one-key sign-in is
// unavailable, so the user goes on with phone + password.
package com.landavo.stub.onekey;

public class CarrierAuthStandIn {
    public interface TokenListener {
        void onResult(boolean success, String tokenOrMessage);
    }

    /** Asks the carrier for a sign-in token for this device's number. */
    public static void getLoginToken(TokenListener listener) {
        listener.onResult(false, "本机号码一键登录不可用，请使用其他方式登录");
    }
}
