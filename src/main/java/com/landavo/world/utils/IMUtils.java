package com.landavo.world.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.landavo.stub.im.ImChatActivity;
import com.landavo.stub.im.ImStandIn;
import com.landavo.world.BccApplication;
import com.landavo.world.data.Consant;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.BackDataListener;

/**
 * Chat (Tencent IM): the IM login of the signed-in user and one-to-one chats, opened on the chat page. IM user
 * ids are invitationCode + "_" + apk id, as the chat callers build them.
 */
public class IMUtils {

    /** IM login for the user just signed in. */
    public static void doImLogin(Activity activity, BackDataListener<Integer> listener) {
        ImStandIn.ins().login(UserInfo.ins().invitationCode + "_" + Consant.APK_ID);
        MainHandler.postIfNotMain(() -> listener.back(0));
    }

    /** Opens a one-to-one chat with the IM user userId. */
    public static void doChat(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        ImStandIn.ins().openChat(userId);
        ImChatActivity.open(BccApplication.getAppContext(), userId);
    }
}
