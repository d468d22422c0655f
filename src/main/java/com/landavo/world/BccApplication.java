/*
 * Sets up app-wide services when the process starts and restores a saved login. onCreate keeps
 * this instance in static fields and sets up the image preview loader and ARouter. It also creates
 * a WXAPIFactory API handle and stores it in Global. Then it reads the JSON saved under
 * "userinfo_key" and, if that parses to an NleeUser, marks UserInfo as logged in and fills it.
 * Static accessors give other code the application context and a weakly held current activity.
 */
package com.landavo.world;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landavo.world.data.Consant;
import com.landavo.world.data.Global;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.UserInfo;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.widget.ImagePreviewLoader;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class BccApplication extends Application {
    String TAG = "BccApplication";
    private static BccApplication instance;
    /**
     * Set in onCreate, so getAppContext works only after the application has been created.
     */
    private static Context mApplication;
    /**
     * Held weakly so the remembered activity can still be garbage-collected after it is destroyed.
     */
    private static WeakReference<Activity> activityWeakReference;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate: ");
        mApplication = this;
        instance = this;
        MultiDex.install(this);
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());

        ARouter.init(this);
        // Kept on the Global singleton so other screens can reuse one API handle.
        Global.ins().mApi = WXAPIFactory.createWXAPI(this, Consant.WXLGAPPID, true);

        // Restore the logged-in user saved locally
        String info = AppUtils.getLocalStorage("userinfo_key");
        // A missing or empty saved string skips restoring, which leaves the user in whatever state
        // UserInfo starts in.
        if (!TextUtils.isEmpty(info)) {
            ResponseResult_userLogin.NleeUser user = GsonUtil.toObject(info, ResponseResult_userLogin.NleeUser.class);
            // Only a non-null parse result counts as a restored login.
            if (user != null) {
                UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                UserInfo.ins().parseUserBean(user);
            }
        }
    }


    public static Context getAppContext() {
        return mApplication.getApplicationContext();
    }

    public static void setActivity(Activity mActivity) {
        activityWeakReference = new WeakReference<>(mActivity);
    }

    /**
     * setActivity must have been called first; this returns null once the remembered activity has
     * been collected.
     */
    public static Activity getActivity() {
        return activityWeakReference.get();
    }

    public static BccApplication getInstance() {
        if (instance == null) {
            instance = new BccApplication();
        }
        return instance;
    }

}
