// Stand-in for the QQ open SDK's com.tencent.tauth.Tencent (SDK not served). Sharing needs the QQ
// app, which is an outside app not present here, so every share reports an error to the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError("未安装手机QQ"));
    }
}
