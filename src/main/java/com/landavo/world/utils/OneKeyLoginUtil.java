package com.landavo.world.utils;

import android.content.Context;
import android.content.Intent;

import com.landavo.world.BccApplication;
import com.landavo.world.data.Consant;
import com.landavo.world.page.PageOneKeyLoginActivity;
import com.landavo.world.page.PagePhoneLoginActivity;

/**
 * Entry to sign-in. With one-key sign-in switched on (Consant.isOpenVerify) it opens the one-key
 * page (layout one_key_login, which talks to the carrier SDK); otherwise the phone + password page.
 * Started from the application context, because callers may have just finished every activity.
 */
public class OneKeyLoginUtil {
    private static OneKeyLoginUtil _ins;

    public static OneKeyLoginUtil ins() {
        if (_ins == null)
            _ins = new OneKeyLoginUtil();
        return _ins;
    }

    public void checkToLoginOrOnekeyLogin() {
        Context context = BccApplication.getAppContext();
        Intent intent = new Intent(context, Consant.isOpenVerify ? PageOneKeyLoginActivity.class : PagePhoneLoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
