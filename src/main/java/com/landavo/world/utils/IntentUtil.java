/*
 * Starts activities, optionally with extras, either plainly or for a result.
 */
package com.landavo.world.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {
    public static void overlay(Context context, Class<?> cls) {
        overlay(context, cls, null);
    }

    /**
     * Starts cls with bundle as its extras (read back through getIntent().getExtras()).
     */
    public static void overlay(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting from a non-activity context without NEW_TASK makes startActivity throw.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with requestCode; no task flag is
     * needed since an activity is required.
     */
    public static void startForResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
