// Stand-in for the Tencent IM SDK's V2TIMManager (imsdk, whose native part does not load here): joinGroup
// joins the group in the IM stand-in (com.landavo.stub.im.ImStandIn), and fails with no IM user logged in.
package com.tencent.imsdk.v2;

import com.landavo.stub.im.ImStandIn;

public class V2TIMManager {
    private static final V2TIMManager INS = new V2TIMManager();

    public static V2TIMManager getInstance() {
        return INS;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (ImStandIn.ins().joinGroup(groupID))
            callback.onSuccess();
        else
            callback.onError(6014, "not logged in");
    }
}
