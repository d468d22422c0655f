package com.landavo.world.data;

import android.text.TextUtils;

import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.MainHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in user (process-wide). A login fills it with parseUserBean, which also stores the
 * user under "userinfo_key" for BccApplication to restore at start-up, and then sets LOGIN_SUC,
 * which posts "action_login_succes". The restore sets LOGIN_SUC before parseUserBean, while no
 * user is loaded yet, so it posts nothing.
 */
public class UserInfo {
    private static final UserInfo sIns = new UserInfo();

    public String onlyId = "";
    public String userName;
    public String headImg;
    public String invitationCode;
    /**
     * true for a tourist (temporary) account.
     */
    public boolean isTemporarily;
    public String phone;
    public String introduce;
    public String birthDay;
    public String userSex;
    public String province;
    public String city;
    public String distinguish;
    public String backgroundImg;
    public String createTime;
    /**
     * Consant.LOGIN_TYPE_TOURIST (1) or LOGIN_TYPE_PHONE (3).
     */
    public int loginType;
    private Consant.LOGINSTATE mLoginstate = Consant.LOGINSTATE.UNKNOWN;

    public static UserInfo ins() {
        return sIns;
    }

    /**
     * Copies the user's fields and stores the user under Consant.LOCAL_USERINFO_KEY.
     */
    public void parseUserBean(ResponseResult_userLogin.NleeUser user) {
        if (user == null) {
            return;
        }
        onlyId = user.getOnlyId() == null ? "" : user.getOnlyId();
        userName = user.getUserName();
        headImg = user.getHeadImg();
        invitationCode = user.getInvitationCode();
        isTemporarily = user.isIsTemporarily();
        phone = user.getPhone();
        introduce = user.getIntroduce();
        birthDay = user.getBirthDay();
        userSex = user.getUserSex();
        province = user.getProvince();
        city = user.getCity();
        distinguish = user.getDistinguish();
        backgroundImg = user.getBackgroundImg();
        createTime = user.getCreateTime();
        loginType = user.getLoginType();
        AppUtils.setLocalStorage(Consant.LOCAL_USERINFO_KEY, GsonUtil.toJson(user));
    }

    /**
     * Setting LOGIN_SUC with a user loaded (a login: parseUserBean came first) posts
     * Consant.ACTION_LOGIN_SUCCESS on the main thread.
     */
    public void setLoginstate(Consant.LOGINSTATE state) {
        mLoginstate = state;
        if (state == Consant.LOGINSTATE.LOGIN_SUC && !TextUtils.isEmpty(onlyId)) {
            MainHandler.postIfNotMain(() -> EventBus.getDefault().post(new EventUtil(Consant.ACTION_LOGIN_SUCCESS)));
        }
    }

    public Consant.LOGINSTATE getLoginstate() {
        return mLoginstate;
    }

    /**
     * Forgets the user: state LOG_OUT, fields cleared, stored user removed.
     */
    public void logOut() {
        mLoginstate = Consant.LOGINSTATE.LOG_OUT;
        onlyId = "";
        userName = headImg = invitationCode = phone = introduce = birthDay = userSex = null;
        province = city = distinguish = backgroundImg = createTime = null;
        isTemporarily = false;
        loginType = 0;
        AppUtils.setLocalStorage(Consant.LOCAL_USERINFO_KEY, "");
    }
}
