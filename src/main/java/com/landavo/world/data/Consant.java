/*
 * Gathers app-wide constants: link strings, result and request codes, action names, local storage
 * keys and two enums, DOWNLOAD_STATE, used by ApkAdBanner.DataBean, and LOGINSTATE. Fields
 * declared without final are process-wide mutable state that any code may change at run time.
 */
package com.landavo.world.data;

public class Consant{
    //服务条款
    public static final String USER_PROTO = "http://policy.example/yonghu.html";
    //隐私条款
    public static final String USER_PRIVACY = "http://policy.example/yinsi.html";
    public static final String SETTING_COMPLAIN = "https://portal.example/complain.html";

    public static final int SDKAppID = 0;

    /**
     * Mutable, unlike most members here; together with verifyChannel, App_v_code, AdApkId,
     * Video_second and the KEFU fields it can be reassigned at run time, so readers see the latest
     * write.
     */
    public static boolean isOpenVerify = true;
    public static int verifyChannel = 90096;
    public static final String APP_FileProvider = "com.landavo.books";

    /**
     * Ends with an id= query parameter, so the id is appended directly, e.g. this value followed
     * by 42.
     */
    public static final String SHARE_DY_LINK = "http://web.portal.example/sharetz/?id=";

    /**
     * These three result codes are distinct (1020, 1021, 1022) so a receiver can tell the outcomes
     * apart.
     */
    public static final int RESULT_TO_REGISTER= 1020;
    public static final int RESULT_TO_LOGIN= 1021;

    public static final int RESULT_TO_MODIFYPSWD_SUC = 1022;

    public static final int RESULT_CODE_NOAD = 109;
    public static final int INSTALL_PERMISSION_APK_GAME = 1002;
    public static final int APK_ID = 9009;
    public static String App_v_code = "0";
    public static String AdApkId = "1111";
    /**
     * The string values, not the constant names, are what senders and receivers match, so changing
     * a value breaks matching with any code that uses the old literal.
     */
    public static final String ACTION_LOGOUT = "action_login_out";//注销
    public static final String ACTION_SIGN_CHANGE = "action_sign_change";//签名修改
    public static final String ACTION_OPEN_VIP_ME = "action_open_vip_me";
    public static final String ACTION_LOGIN_SUCCESS = "action_login_succes";//登陆成功
    public static final String ACTION_CHANGE_PSWD_SUCCESS = "change_passward_success";//密码修改成功
    public static final String ACTION_INVITE_HOMEME = "action_invite_homeme";
    public static final String ACTION_INVITE_SQ = "action_invite_sq";//申请成功
    public static final String ACTION_EXCHANGE_GOLD_suc = "action_exchange_gold";//兑换金币成功
    public static final String ACTION_EXCHANGE_STONE_suc = "action_exchange_stone";//兑换钻石成功
    /**
     * Keys for locally stored values; changing one leaves data saved under the old key unread.
     */
    public static final String LOCAL_OPEN_YS_KEY = "open_ys_key";
    public static final String LOCAL_USERINFO_KEY = "userinfo_key";//用户信息key
    public static final String LOCAL_PERSON_TIPS_KEY = "person_tips_key";//个人主页提示
    public static final String LOCAL_GUIDE_KEY = "guide_key";//查看引导
    public static final String LOCAL_USER_PHONE_KEY = "user_phone_key";
    public static final String LOCAL_USER_PSWD_KEY = "user_pswd_key";
    public static final String LOCAL_USERHIDE_KEY = "user_hide_key";//用户label显示
    public static final String LOCAL_SQ_IDX_KEY = "open_sq_idx_key";//申请的记录
    public static final String LOCAL_XML_FILE_NAME = "myapp.xml";
    /**
     * Starts and ends with a slash, so joining it with QRCODE_FILENAME gives "/bcc/qrcode.jpg"
     * with no separator to add.
     */
    public static final String QRCODE_DIR_PATH = "/bcc/";
    public static final String QRCODE_FILENAME = "qrcode.jpg";
    public static final String REFRESH_UI  = "refreshUI";
    public static final String NEED_REFRESH= "needFresh";
    public static final int LOGIN_TYPE_TOURIST = 1;
    public static final int LOGIN_TYPE_PHONE = 3;

    public static int Video_second = 30;
    public static String KEFU_QQ = "";
    public static String KEFU_WX = "";

    public static String KEFU_QQ_QUN = "";
    public static String KEFU_EMAIL = "";
    
    public static final String TXAPPID = "YOUR_TX_APP_ID";

    public static final String WXLGAPPID = "YOUR_WX_APP_ID";//微信登陆

    public static final int REQUEST_CODE = 7710;

    ////////////////回调结果
    public static final int CODE_REQUEST_UNKOWN = 10000;//未知的错误
    public static final int CODE_REQUEST_FAIL = 10001;//请求失败
    public static final int CODE_REQUEST_SUCCESS = 10002;//请求成功

    public static final int CODE_LOGIN_SUCCESS = 1000;//登录成功
    public static final int CODE_LOGIN_CANCEL = 1001;//取消登陆
    public static final int CODE_LOGIN_TOURIST = 1003;//游客登录

    /**
     * The three permission request codes differ (1, 2, 3) so the response to each request can be
     * told apart.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final int PERMISSION_REQUEST_PHOTO = 2;
    public static final int PERMISSION_REQUEST_LOCATION = 3;

    /**
     * Constant order fixes the ordinal values; reordering changes them for any code that stores or
     * compares ordinals.
     */
    public enum DOWNLOAD_STATE {//下载器状态
        UNKOWN,START,DOWNING, COMPLETE,FAILED
    }

    public enum LOGINSTATE {
        UNKNOWN,
        LOGIN_SUC,
        LOGIN_FAIL,
        LOG_OUT;
    }
}
