/*
 * Turns each backend operation of the app into one HTTP call. Each public method joins a
 * base-address constant with a path constant, or takes a complete address held in a field, builds
 * a body and hands both, with the caller's listener, to BaseHttpRequest. A body takes one of four
 * forms: the empty string; a JSON tree built by hand as body, then a wrapper object, then fields;
 * a request-parameter object turned into JSON text by GsonUtil.toJson (a new Gson in logoff); or a
 * caller's string passed on unchanged. Every method returns void, so results reach the caller only
 * through the listener. The only shared state is the instance from ins(), whose fields hold
 * constant strings, so calls need no particular order.
 */
package com.landavo.world.utils;

import com.landavo.world.BccApplication;
import com.landavo.world.base.BaseHttpRequest;
import com.landavo.world.data.Consant;
import com.landavo.world.data.Req_hotrankreward;
import com.landavo.world.data.RequestParams_a_black;
import com.landavo.world.data.RequestParams_a_bounsinfo;
import com.landavo.world.data.RequestParams_a_collect;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_comreply;
import com.landavo.world.data.RequestParams_a_invite1;
import com.landavo.world.data.RequestParams_a_invitetaskget;
import com.landavo.world.data.RequestParams_a_lrank;
import com.landavo.world.data.RequestParams_a_qrcode;
import com.landavo.world.data.RequestParams_a_reply;
import com.landavo.world.data.RequestParams_a_report;
import com.landavo.world.data.RequestParams_a_sendcom;
import com.landavo.world.data.RequestParams_a_up;
import com.landavo.world.data.RequestParams_as_au;
import com.landavo.world.data.RequestParams_bindzfb;
import com.landavo.world.data.RequestParams_bonusex;
import com.landavo.world.data.RequestParams_d_editinfo;
import com.landavo.world.data.RequestParams_d_follow;
import com.landavo.world.data.RequestParams_d_ssd;
import com.landavo.world.data.RequestParams_d_usign;
import com.landavo.world.data.RequestParams_hot_record;
import com.landavo.world.data.RequestParams_hr_search;
import com.landavo.world.data.RequestParams_light;
import com.landavo.world.data.RequestParams_light_comment;
import com.landavo.world.data.RequestParams_light_comreply;
import com.landavo.world.data.RequestParams_light_showcom;
import com.landavo.world.data.RequestParams_light_showcomreply;
import com.landavo.world.data.RequestParams_loadmore;
import com.landavo.world.data.RequestParams_logoff;
import com.landavo.world.data.RequestParams_registerbyphone;
import com.landavo.world.data.RequestParams_rewardrecord;
import com.landavo.world.data.RequestParams_rollrecord;
import com.landavo.world.data.RequestParams_sendsms;
import com.landavo.world.data.RequestParams_signlist;
import com.landavo.world.data.RequestParams_updatepassword;
import com.landavo.world.data.RequestParams_updateversion;
import com.landavo.world.data.RequestParams_userLogin;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.inter.HttpRequestListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ================================================
 * <p>
 * 带有业务接口方法的类
 * <p>
 * ================================================
 */
public class HttpUtils {


    /**
     * Shared instance. It stays null until the first ins() call creates it.
     */
    static HttpUtils _ins;
    String TAG = HttpUtils.class.getSimpleName();

    /**
     * The base addresses differ only by port. Methods concatenate one of them directly with a path
     * constant, so each path constant here starts with a slash to make a well-formed address.
     */
    final String server_user = "http://api.example:7002";
    final String server_game = "http://api.example:7003";
    final String server_bizhi = "http://api.example:7004";
    final String server_bizhi_7005 = "http://api.example:7005";
    final String server_data = "http://api.example:7008";    //充值数据接口
    final String server_wc_7009 = "http://api.example:7009";    //交易

    /**
     * 看大屏版本是否需要更新
     */
    final String updateversion = "/uploadfast/updateversion";
    /**
     * 获取聊天id值
     */
    final String getUserSig = "/im/getUserSig";
    final String getpageactivity = "/gamedetailfast/getpageactivity";
    final String oneKeyLogin = "/userfast/getMobile";
    final String getDoSts = "/sts/doSts";
    final String getAPKID = "/gamedetailfast/getapkid";
    final String userLogin = "/userfast/login";
    /**
     * This is a complete address, not a path. getVCode uses it alone and appends the numeric id
     * right after the trailing '='.
     */
    final String getVCode = "https://panel.example/admin.php/game/community/getVivoCode?id=";
    final String touristLogin = "/userfast/temporarilylogin";
    final String sendsms = "/userfast/sendsms";
    final String registerbyphone = "/userfast/registerbyphone";
    final String updatepassword = "/userfast/updatepassword";
    final String showFollowed = "/personal/showFollowed";
    /**
     * Holds the same path as getAttention, so attention() and getAttention() post to the same
     * port-7005 route and differ only in how the body is supplied.
     */
    final String attention = "/community/attention";
    final String showAttention = "/personal/showAttention";
    final String showUpvote = "/communityLike/showUpvote";
    final String showMessageList = "/notice/showMessageList";
    final String peoplenearby = "/community/peoplenearby";
    final String clearlocation = "/community/clearlocation";
    final String getMyPersonal = "/fistpage/mypersonal";
    final String getEditInfo = "/userfast/editProfile";//编辑个人信息


    final String getShowSomeData = "/communityLike/showSomeData";//获前后四条接口数据
    final String logoff = "/userfast/logoff";
    final String getUodateBackground = "/user/editBackground";
    final String getEditHeadInfo = "/communityLike/updateHead";
    /**
     * A complete address ending in 'apkId=', so getActivity finishes the query by appending the
     * value.
     */
    final String getActivity = "https://panel.example/admin.php/game/Community/getActivity?apkId=";
    final String inviteTaskPage = "/taskfast/invitetaskpage";   //Y币界面


    final String getBlackUser = "/personal/blackUser";
    final String showBlack = "/personal/showBlack";
    final String getQrCode = "/uploadfast/getqrcode";
    final String getShowbusinessInfo = "/privilegefast/showbusinessinfo";
    final String getBind = "/userfast/bindzfbaccount2";
    final String getBonusexchange = "/exchangefast/bonusexchange";
    final String getAgentContent = "/taskfast/getAgentContent";
    final String getBonusReward = "/taskfast/getBonusReward";
    final String originalclaimpage = "/taskfast/originalclaimpage";
    final String getTaskInfo = "/taskfast/taskinfopage";
    final String getClaim = "/taskfast/claimaward";
    final String getErrorContent = "/taskfast/getErrorContent";
    final String gradeCircle = "/communityLike/gradeCircle";
    /**
     * Ends with '?', so getFreeAd appends the whole query string itself.
     */
    final String getFreeAd = "https://panel.example/admin.php/game/Community/getFreeAd?";
    final String getRemoveCom = "/community/removeCommunity";
    final String getCommunituUpvote = "/communityLike/upvote";
    final String getCommunituLike = "/community/like";
    final String getAttention = "/community/attention";
    final String communityshowCommunity = "/community/showCommunity";
    final String shareshowauthorLabel = "/share/showauthorLabel";

    final String dailyranknew = "/mycraft/dailyranknew";
    final String dailyranknew2 = "/mycraft/dailyranknew2";
    final String dailyranknew3 = "/mycraft/dailyranknew3";
    final String mydailyrank = "/mycraft/mydailyrank";
    final String mydailyrank2 = "/mycraft/mydailyrank2";
    final String dailyrankrecordnew = "/mycraft/dailyrankrecordnew";
    final String dailyrankrecordnew2 = "/mycraft/dailyrankrecordnew2";
    final String dailyrankrecordnew3 = "/mycraft/dailyrankrecordnew3";

    final String monthrank = "/mycraft/monthrank";
    final String monthrank2 = "/mycraft/monthrank2";
    final String mymonthrank = "/mycraft/mymonthrank";
    final String mymonthrank2 = "/mycraft/mymonthrank2";
    final String monthrankrecord = "/mycraft/monthrankrecord";   //本月排行榜历史记录
    final String monthrankrecord2 = "/mycraft/monthrankrecord2";   //本月排行榜历史记录
    final String showmonthround = "/mycraft/showmonthround";     //本月总轮数
    final String showmonthround2 = "/mycraft/showmonthround2";     //本月总轮数
    final String monthallrank = "/mycraft/monthallrank";         //本月总排行榜
    final String monthallrank2 = "/mycraft/monthallrank2";         //本月总排行榜

    final String showdailyuser = "/mycraft/showdailyuser";
    final String getShowRank = "/mycraft/showrankawardnew";//日排行榜数据
    final String showrankawardnew2 = "/mycraft/showrankawardnew2";
    final String showrankawardnew3 = "/mycraft/showrankawardnew3";
    final String getClaimRank = "/mycraft/claimrankawardnew";//领取日排行榜数据
    final String claimrankawardnew2 = "/mycraft/claimrankawardnew2";
    final String claimrankawardnew3 = "/mycraft/claimrankawardnew3";
    final String getSendComment = "/community/saveComment";//晒图评论
    final String saveCommentReply = "/community/saveCommentReply";//回复按钮
    final String getCommentLike = "/community/commentLike";
    final String getShowCommentRelpy = "/community/showCommentReply";
    final String getShowComment = "/community/showComment";//显示评论
    final String hiderecord = "/community/hiderecord";
    final String getAdapk = "/advertisementfast/getadapk";//下载列表按钮
    final String getShowRewardApk = "/rewardfast/showrewardapk";//下载列表
    final String getReward = "/rewardfast/getreward";  //下载列表奖励页面
    final String removeComment = "/community/removeComment";
    final String removeCommentReply = "/community/removeCommentReply";

    final String getVip = "/vip/showVipInfo";//会员界面

    /**
     * A path that is not joined to any port constant. getUserReward prefixes it with its own host
     * literal.
     */
    final String getUserReward = "/admin.php/game/community/getUserReward";//动态领取积分
    final String getAllBonusReward = "/taskfast/getAllBonusReward";//游戏奖励
    final String claimoriginalawardbatch = "/taskfast/claimoriginalawardbatch";
    final String claimawardbatch = "/taskfast/claimawardbatch";

    final String getShowOther = "/personal/showOtherHomePage";
    final String getColletDy = "/fistpage/showmyresource";//我的收藏
    final String getUploadImage2 = "/imageupload/postingupdatescommon";   //发表有视频的动态
    final String showVideoUpdate = "/imageupload/showVideoUpdate"; //是否可以发表动态

    final String communitycomplaintCommunity = "/community/complaintCommunity";
    final String getShowTopSearch = "/community/showTopSearch";
    final String communityLikeshowRank2 = "/communityLike/showNewRank";//14栏排行榜
    final String getGoSearchAuthor = "/search/gosearch";//14栏搜索
    final String getZbBrightSpot = "/bright/getZbBrightSpot";//晶钻专区
    /**
     * A complete address ending in 'apkId=', used the same way as getActivity.
     */
    final String getKefuInfo = "https://panel.example/admin.php/game/Community/getKefuInfo?apkId=";//获取客服信息
    final String zbCommunitysaveComment = "/zbCommunity/saveComment";
    final String zbCommunityshowComment = "/zbCommunity/showComment";
    final String zbCommunitysaveCommentReply = "/zbCommunity/saveCommentReply";
    final String zbCommunityshowCommentReply = "/zbCommunity/showCommentReply";


    /**
     * 签到页面界面点击签到接口
     */
    final String signinclockin = "/signin/clockin";

    /**
     * 签到界面签到数据展示接口
     */
    final String signinshowinfo = "/signin/showinfo";
    /**
     * 去抽奖接口
     */
    final String gotothelottery = "/signin/gotothelottery";
    /**
     * 签到界面图片接口（签到说明）
     */
    final String signindescribe = "/signin/signindescribe";
    /**
     * 签到界面轮播图中奖信息
     */
    final String showawardnamelist = "/signin/showawardnamelist";

    /**
     * 排榜列表
     */
    final String showrankinglist = "/panicranking/showrankinglist";
    final String rankawardrecord = "/panicranking/rankawardrecord";
    /**
     * 弹出窗口模糊查询
     */
    final String drawawardwindow = "/panicranking/drawawardwindow";
    /**
     * 领取排行榜奖励
     */
    final String drawaward = "/panicranking/drawaward";
    /**
     * 排行榜搜索
     */
    final String ranksearch = "/panicranking/ranksearch";
    /**
     * 抽奖机滚动记录和获取最新滚动信息
     */
    final String ticketRecord = "/prizedraw/ticketRecord";
    /**
     * 获取幸运园上的全部信息
     */
    final String rewardClassify = "/prizedraw/rewardClassify";
    /**
     * 获取抽奖机小游戏信息
     */
    final String getGameList = "/gamefast/getGameList";
    /**
     * 获取所有奖励显示上奖励信息
     */
    final String topFirstAgentCode = "/prizedraw/topFirstAgentCode";


    /**
     * 兑换获取用户记录
     */
    final String bonusexchange2 = "/exchangefast/bonusexchange2";
    final String inviteRecord = "/prizedraw/inviteRecord";
    final String wheeldisplay = "/prizedraw/wheeldisplay";
    final String selectLotteryTicketInfo = "/exchangefast/selectLotteryTicketInfo";
    final String getMaxAward = "/exchangefast/getMaxAward";

    /**
     * 每日排行榜榜单上全部信息
     */
    final String myFiveUp = "/mycraft/myFiveUp";
    final String showrankawardnew5 = "/mycraft/showrankawardnew5";
    final String claimrankawardnew5 = "/mycraft/claimrankawardnew5";
    final String showrankawardnew4 = "/mycraft/showrankawardnew4";
    final String claimrankawardnew4 = "/mycraft/claimrankawardnew4";

    final String illegalState = "/imageupload/illegalState";  //违规用户拉黑

    /**
     * Returns the shared instance, creating it on the first call. Because the fields hold only
     * constant strings, any instance behaves the same.
     */
    public static HttpUtils ins() {
        if (_ins == null) {
            _ins = new HttpUtils();
        }
        return _ins;
    }

    /**
     * 违规用户拉黑
     */
    public void illegalState(HttpRequestListener requestListener) {
        // The body is the empty string, not a JSON object, as in most parameterless POSTs in this
        // class.
        String body = "";
        // This is the only port-7005 call that goes through the WithEncode variant. Every other
        // POST to that port uses requestByPostAndEntry or requestByPost.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_bizhi_7005 + illegalState, body,
                requestListener);
    }

    public void showrankawardnew4(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + showrankawardnew4, body,
                requestListener);
    }

    /**
     * Builds {"body":{"dailyActivityClaimInfo":{"id":id}}} by hand, so id 12 is posted as
     * {"body":{"dailyActivityClaimInfo":{"id":12}}}. getClaimRank and the 2 and 3 variants take a
     * ready-made string instead. This method and claimrankawardnew5 build the JSON themselves.
     */
    public void claimrankawardnew4(int id, HttpRequestListener requestListener) {
        // Only the outer object is created before the try, so it exists when toString() runs even
        // if a later put throws.
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", id);
            jsonObject1.put("dailyActivityClaimInfo", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            // A JSONException is only printed. Execution continues and posts whatever the outer
            // object holds at that point.
            e.printStackTrace();
        }
        // Serializes the tree with toString() and posts it through the encoding variant. The outer
        // object cannot be null here.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimrankawardnew4, jsonObject.toString(),
                requestListener);
    }

    public void showrankawardnew5(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + showrankawardnew5, body,
                requestListener);
    }

    /**
     * Uses the same body shape as claimrankawardnew4 and differs only in the path it posts to.
     */
    public void claimrankawardnew5(int id, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", id);
            jsonObject1.put("dailyActivityClaimInfo", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimrankawardnew5, jsonObject.toString(),
                requestListener);
    }

    public void myFiveUp(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + myFiveUp, body,
                requestListener);
    }

    public void getMaxAward(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getMaxAward, body,
                requestListener);
    }

    /**
     * The caller fills a RequestParams_rewardrecord, and its JSON form becomes the entire body.
     * This method uses the plain entry variant, while the parameter-object overload of
     * ticketRecord uses the encoding one.
     */
    public void selectLotteryTicketInfo(RequestParams_rewardrecord requestParams_rewardrecord, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_rewardrecord);
        BaseHttpRequest.requestByPostAndEntry(server_game + selectLotteryTicketInfo, req,
                requestListener);
    }

    /**
     * Wraps wheelType as {"body":{"prizeDrawAwardConfig":{"wheelType":n}}}, so 2 yields
     * {"body":{"prizeDrawAwardConfig":{"wheelType":2}}}. The value is passed on unchecked, so any
     * int the caller gives reaches the server.
     */
    public void wheeldisplay(int wheelType, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("wheelType", wheelType);
            jsonObject1.put("prizeDrawAwardConfig", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posted through the plain variant, unlike the claimrankawardnew4/5 trees, which go
        // through the encoding one.
        BaseHttpRequest.requestByPostAndEntry(server_game + wheeldisplay, jsonObject.toString(),
                requestListener);
    }

    /**
     * The string is the complete request body. Nothing here wraps or validates it, so callers must
     * supply finished JSON text.
     */
    public void inviteRecord(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + inviteRecord, req,
                requestListener);
    }

    /**
     * Posts nleeBonus with three fields. lotteryTicket and type come from the caller, and
     * exchangeType does not. For example, (30, 1) sends an nleeBonus object holding lotteryTicket
     * 30, exchangeType 5 and type 1, inside body.
     */
    public void bonusexchange2(int lotteryTicket, int type, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("lotteryTicket", lotteryTicket);
            // A constant, not a parameter: every call sends exchangeType 5, whatever the
            // arguments.
            jsonObject2.put("exchangeType", 5);
            jsonObject2.put("type", type);
            jsonObject1.put("nleeBonus", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_game + bonusexchange2, jsonObject.toString(),
                requestListener);
    }

    /**
     * Parameterless POST to the game port through the encoding variant, like rewardClassify and
     * getGameList below.
     */
    public void topFirstAgentCode(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + topFirstAgentCode, body,
                requestListener);
    }

    public void getGameList(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getGameList, body,
                requestListener);
    }

    public void rewardClassify(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + rewardClassify, body,
                requestListener);
    }

    /**
     * Serializes the roll-record parameters and posts them through the encoding variant. The
     * String overload further down posts to the same path with the plain variant, so the two
     * overloads differ in which BaseHttpRequest entry they use.
     */
    public void ticketRecord(RequestParams_rollrecord requestParams_rollrecord, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_rollrecord);
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + ticketRecord, req,
                requestListener);
    }

    /**
     * Parameterless fetch with an empty body. showrankawardnew2 and showrankawardnew3 below differ
     * from it only in their path.
     */
    public void getShowRank(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getShowRank, body,
                requestListener);
    }

    public void showrankawardnew2(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + showrankawardnew2, body,
                requestListener);
    }

    public void showrankawardnew3(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + showrankawardnew3, body,
                requestListener);
    }

    /**
     * Despite the name, id is the entire body and is forwarded unchanged, so the caller must pass
     * complete JSON text, not a bare id. claimrankawardnew2 and claimrankawardnew3 follow the same
     * contract.
     */
    public void getClaimRank(String id, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getClaimRank, id,
                requestListener);
    }

    public void claimrankawardnew2(String id, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimrankawardnew2, id,
                requestListener);
    }

    public void claimrankawardnew3(String id, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimrankawardnew3, id,
                requestListener);
    }

    /**
     * Serializes the search parameters, so the fields set on search are exactly what the server
     * receives.
     */
    public void ranksearch(RequestParams_hr_search search, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(search);
        BaseHttpRequest.requestByPostAndEntry(server_game + ranksearch, req,
                requestListener);
    }

    /**
     * Builds {"body":{"panicRankingDrawInfo":{"id":id}}}, so id 7 is sent as the number 7, not a
     * string. It uses the plain variant.
     */
    public void drawaward(int id, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", id);
            jsonObject1.put("panicRankingDrawInfo", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_game + drawaward, jsonObject.toString(),
                requestListener);
    }

    /**
     * The reward query object is serialized whole, and its JSON becomes the body of the pop-up
     * window request.
     */
    public void drawawardwindow(Req_hotrankreward hotrankreward, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(hotrankreward);
        BaseHttpRequest.requestByPostAndEntry(server_game + drawawardwindow, req,
                requestListener);
    }

    /**
     * Same serialize-and-post pattern as drawawardwindow, aimed at the award record route on the
     * game port.
     */
    public void rankawardrecord(RequestParams_hot_record params_hot_record, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_hot_record);
        BaseHttpRequest.requestByPostAndEntry(server_game + rankawardrecord, req,
                requestListener);
    }


    /**
     * The ranking list body is built by the caller and forwarded as is.
     */
    public void showrankinglist(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + showrankinglist, req,
                requestListener);
    }

    /**
     * Serializes the sign-in list parameters and posts them to port 7005, where every sign-in
     * route in this class lives.
     */
    public void showawardnamelist(RequestParams_signlist params_bizhiyunhua, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_bizhiyunhua);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showawardnamelist, req,
                requestListener);
    }

    /**
     * Parameterless POST to port 7005 through the plain variant, with an empty-string body.
     */
    public void signindescribe(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signindescribe, body,
                requestListener);
    }

    /**
     * Sends two sibling objects under body: signInInfo with the caller's id, and nleeUser filled
     * from the UserInfo singleton.
     */
    public void gotothelottery(int id, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        // Third holder, used only for the user object that sits beside signInInfo.
        JSONObject jsonObject3 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", id);
            jsonObject1.put("signInInfo", jsonObject2);

            jsonObject3 = new JSONObject();
            // The user fields are read from UserInfo.ins() at call time, so they reflect its state
            // at that moment. If any of them is null, put drops the key instead of writing null.
            jsonObject3.put("invitationCode", UserInfo.ins().invitationCode);
            jsonObject3.put("userName", UserInfo.ins().userName);
            jsonObject3.put("headImg", UserInfo.ins().headImg);
            jsonObject1.put("nleeUser", jsonObject3);

            // Both children must be attached before this line so that body carries signInInfo and
            // nleeUser together.
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + gotothelottery, jsonObject.toString(),
                requestListener);
    }

    public void signinshowinfo(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signinshowinfo, body,
                requestListener);
    }

    /**
     * Sends both id and day inside signInInfo, so id 3 and day 5 give
     * {"body":{"signInInfo":{"id":3,"day":5}}}. Unlike gotothelottery, it carries no user fields.
     */
    public void signinclockin(int id, int day, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", id);
            jsonObject2.put("day", day);
            jsonObject1.put("signInInfo", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + signinclockin, jsonObject.toString(),
                requestListener);
    }

    /**
     * The four zbCommunity methods match the community comment calls further down but post to the
     * zbCommunity path group on port 7005. Each takes its own RequestParams_light type.
     */
    public void zbCommunityshowCommentReply(RequestParams_light_showcomreply params_light_showcomreply, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_light_showcomreply);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + zbCommunityshowCommentReply, req,
                requestListener);
    }


    /**
     * Serializes the reply parameters and posts them. Listing replies and saving one use different
     * parameter types.
     */
    public void zbCommunitysaveCommentReply(RequestParams_light_comreply params_light_comreply, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_light_comreply);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + zbCommunitysaveCommentReply, req,
                requestListener);
    }

    public void zbCommunityshowComment(RequestParams_light_showcom params_light_showcom, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_light_showcom);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + zbCommunityshowComment, req,
                requestListener);
    }

    public void zbCommunitysaveComment(RequestParams_light_comment params_light_comment, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(params_light_comment);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + zbCommunitysaveComment, req,
                requestListener);
    }


    /**
     * GET to a complete address with no body. The apkId value is the literal 9009, not
     * Consant.APK_ID.
     */
    public void getKefuInfo(HttpRequestListener requestListener) {
        BaseHttpRequest.requestByGet(getKefuInfo + "9009", requestListener);
    }

    /**
     * Serializes the request and posts it to port 7005.
     */
    public void getZbBrightSpot(RequestParams_light requestParams, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getZbBrightSpot, req,
                requestListener);
    }

    /**
     * The parameter is named like a comm object but has type RequestParams_a_report, and that
     * report object is what gets serialized.
     */
    public void communitycomplaintCommunity(RequestParams_a_report requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + communitycomplaintCommunity, req,
                requestListener);
    }

    public void showVideoUpdate(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showVideoUpdate, body,
                requestListener);
    }

    /**
     * The only method that uses requestByPost instead of an entry variant. The json string is
     * forwarded exactly as the caller built it.
     */
    public void getUploadImage2(String json, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPost(server_bizhi_7005 + getUploadImage2, json,
                requestListener);
    }

    /**
     * Uses the 7004 base, like the other personal-page calls such as getShowOther, getBlackUser
     * and showBlack.
     */
    public void getColletDy(RequestParams_a_collect requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getColletDy, req,
                requestListener);
    }

    /**
     * Shares its parameter type, RequestParams_d_ssd, with getBlackUser but posts to port 7005
     * instead of 7004.
     */
    public void getShowSomeData(RequestParams_d_ssd requestParams, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowSomeData, req,
                requestListener);
    }

    /**
     * Sends a RequestParams_a_qrcode, the same type getQrCode sends, but to the 7004 base instead
     * of the user port.
     */
    public void getShowOther(RequestParams_a_qrcode requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getShowOther, req,
                requestListener);
    }

    public void getBlackUser(RequestParams_d_ssd requestParams, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getBlackUser, req,
                requestListener);
    }

    /**
     * The batch claims take no parameters. They send an empty body through the encoding variant,
     * so the server alone decides which awards are claimed.
     */
    public void claimawardbatch(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimawardbatch, body,
                requestListener);
    }

    public void claimoriginalawardbatch(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + claimoriginalawardbatch, body,
                requestListener);
    }

    public void getAllBonusReward(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getAllBonusReward, body,
                requestListener);
    }

    //获取动态领取积分
    public void getUserReward(String only_id, HttpRequestListener requestListener) {
        // Joins a host literal, the path field and an only_id query. For example, only_id "u1"
        // ends the address with ?only_id=u1. The value is concatenated without any encoding here.
        BaseHttpRequest.requestByGet("https://panel.example" + getUserReward + "?only_id=" + only_id,
                requestListener);
    }

    public void getVip(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getVip, body,
                requestListener);
    }

    /**
     * The parameter is a String, so the id is put as a JSON string, not a number: "42" becomes
     * {"body":{"comment":{"id":"42"}}}. A null req leaves comment as an empty object, because put
     * with a null value removes the key.
     */
    public void removeComment(String req, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", req);
            jsonObject1.put("comment", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + removeComment, jsonObject.toString(),
                requestListener);
    }

    /**
     * Same shape as removeComment, but under the commentReply key. The id is again sent as a JSON
     * string, and a null value leaves the inner object empty.
     */
    public void removeCommentReply(String string, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;
        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();
            jsonObject2 = new JSONObject();
            jsonObject2.put("id", string);
            jsonObject1.put("commentReply", jsonObject2);
            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + removeCommentReply, jsonObject.toString(),
                requestListener);
    }

    /**
     * apkId is posted as the whole body through the encoding variant, so it must already be the
     * complete text the server expects.
     */
    public void getReward(String apkId, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getReward, apkId,
                requestListener);
    }

    /**
     * beanString is likewise the entire body. No object is serialized here.
     */
    public void getShowRewardApk(String beanString, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getShowRewardApk, beanString,
                requestListener);
    }

    /**
     * Serializes the ad request bean and posts it to the game port through the plain variant.
     */
    public void getAdapk(Request_ApkAdBean apkAdBean, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(apkAdBean);
        BaseHttpRequest.requestByPostAndEntry(server_game + getAdapk, req,
                requestListener);
    }

    /**
     * The name suggests an id, but communityId is sent as the whole body, so callers pass full
     * JSON text.
     */
    public void hiderecord(String communityId, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + hiderecord, communityId,
                requestListener);
    }

    /**
     * Listing, liking, posting and replying to comments each serialize a caller-built object and
     * post to port 7005. getShowCommentRelpy and getCommentLike both take RequestParams_a_reply.
     */
    public void getShowComment(RequestParams_a_comm requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowComment, req,
                requestListener);
    }

    public void getShowCommentRelpy(RequestParams_a_reply requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowCommentRelpy, req,
                requestListener);
    }

    public void getCommentLike(RequestParams_a_reply requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommentLike, req,
                requestListener);
    }

    public void getSendComment(RequestParams_a_sendcom requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getSendComment, req,
                requestListener);
    }

    public void saveCommentReply(RequestParams_a_comreply requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + saveCommentReply, req,
                requestListener);
    }


    /**
     * Parameterless, but on the 7004 base through the encoding variant.
     */
    public void shareshowauthorLabel(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_bizhi + shareshowauthorLabel, body,
                requestListener);
    }

    /**
     * RequestParams_a_comm drives this call as well as getAttention, getCommunituLike,
     * getRemoveCom and getShowComment, so the same object type reaches five different routes.
     */
    public void communityshowCommunity(RequestParams_a_comm requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + communityshowCommunity, req,
                requestListener);
    }

    public void getAttention(RequestParams_a_comm requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getAttention, req,
                requestListener);
    }

    public void getCommunituLike(RequestParams_a_comm requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommunituLike, req,
                requestListener);
    }

    /**
     * Upvotes take their own RequestParams_a_up type, not the comm object the neighbouring calls
     * use.
     */
    public void getCommunituUpvote(RequestParams_a_up requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getCommunituUpvote, req,
                requestListener);
    }

    public void getRemoveCom(RequestParams_a_comm requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getRemoveCom, req,
                requestListener);
    }

    /**
     * Appends the fixed query apkId=9009&type=0 to an address that already ends in '?'. No caller
     * input reaches this request.
     */
    public void getFreeAd(HttpRequestListener requestListener) {
        BaseHttpRequest.requestByGet(getFreeAd + "apkId=9009&type=0", requestListener);
    }

    /**
     * The caller's string is the complete body of the grading request.
     */
    public void gradeCircle(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + gradeCircle, string,
                requestListener);
    }

    /**
     * The only parameterless game-port call that uses the plain variant. The others go through the
     * encoding one.
     */
    public void getErrorContent(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_game + getErrorContent, body,
                requestListener);
    }

    /**
     * req is forwarded untouched. peoplenearby and clearLocation both post to port 7005.
     */
    public void peoplenearby(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + peoplenearby, req,
                requestListener);
    }

    public void clearLocation(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + clearlocation, req,
                requestListener);
    }

    /**
     * The daily, monthly and round ranking methods below forward a caller-built string body to the
     * game port through the plain variant. The numbered names pick parallel routes, and nothing in
     * this class chooses between them.
     */
    public void dailyranknew(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyranknew, req,
                requestListener);
    }

    /**
     * Record routes follow the same contract: the string must already be the JSON the route
     * expects.
     */
    public void dailyrankrecordnew(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyrankrecordnew, req,
                requestListener);
    }

    public void dailyranknew2(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyranknew2, req,
                requestListener);
    }

    public void dailyranknew3(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyranknew3, req,
                requestListener);
    }

    public void mydailyrank(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + mydailyrank, req,
                requestListener);
    }

    public void mydailyrank2(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + mydailyrank2, req,
                requestListener);
    }

    public void dailyrankrecordnew2(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyrankrecordnew2, req,
                requestListener);
    }

    public void dailyrankrecordnew3(String req, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + dailyrankrecordnew3, req,
                requestListener);
    }

    /**
     * The monthly methods repeat the daily pattern. Each numbered variant posts the same kind of
     * string body to its own path.
     */
    public void monthrank(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + monthrank, string,
                requestListener);
    }

    public void monthrank2(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + monthrank2, string,
                requestListener);
    }

    public void mymonthrank(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + mymonthrank, string,
                requestListener);
    }

    public void mymonthrank2(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + mymonthrank2, string,
                requestListener);
    }

    /**
     * The round count routes also take finished text. No field is added here.
     */
    public void showmonthround(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + showmonthround, string,
                requestListener);
    }

    public void showmonthround2(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + showmonthround2, string,
                requestListener);
    }

    public void monthrankrecord(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + monthrankrecord, string,
                requestListener);
    }

    public void monthrankrecord2(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + monthrankrecord2, string,
                requestListener);
    }

    /**
     * Unlike the other month routes, monthallrank and monthallrank2 take a RequestParams_loadmore
     * and serialize it.
     */
    public void monthallrank(RequestParams_loadmore requestParams, HttpRequestListener requestListener) {
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_game + monthallrank, body,
                requestListener);
    }

    public void monthallrank2(RequestParams_loadmore requestParams, HttpRequestListener requestListener) {
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_game + monthallrank2, body,
                requestListener);
    }

    public void showdailyuser(String string, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByPostAndEntry(server_game + showdailyuser, string,
                requestListener);
    }


    /**
     * Takes RequestParams_a_black, the same type showBlack sends to the 7004 base. This method
     * posts it to port 7005.
     */
    public void getShowTopSearch(RequestParams_a_black requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getShowTopSearch, req,
                requestListener);
    }

    /**
     * Serializes the ranking parameters and posts them to the communityLike rank route on port
     * 7005.
     */
    public void communityLikeshowRank2(RequestParams_a_lrank requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + communityLikeshowRank2, req,
                requestListener);
    }

    /**
     * Serializes the author search object and posts it to the search route on port 7005.
     */
    public void getGoSearchAuthor(RequestParams_as_au requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getGoSearchAuthor, req,
                requestListener);
    }

    /**
     * The int only_id is appended directly after 'id=' in a complete address, so 15 produces a
     * query ending in id=15. It is sent as a GET with no body.
     */
    public void getVCode(int only_id, HttpRequestListener requestListener) {
        BaseHttpRequest.requestByGet(getVCode + only_id, requestListener);
    }

    /**
     * Parameterless login on the user port, sent with an empty-string body.
     */
    public void touristLogin(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntry(server_user + touristLogin, body,
                requestListener);
    }

    /**
     * Fills the nested nleeUser of a new RequestParams_sendsms with the phone, the code type and
     * Consant.APK_ID, then serializes the object. The writes go through body.nleeUser directly, so
     * both nested objects must already exist once the constructor returns.
     */
    public void sendsms(String phone, int codeType, HttpRequestListener requestListener) {
        RequestParams_sendsms requestParams = new RequestParams_sendsms();
        requestParams.body.nleeUser.phone = phone;
        requestParams.body.nleeUser.codeType = codeType;
        // apkId comes from the shared constant, not a parameter, so every SMS request names the
        // same app.
        requestParams.body.nleeUser.apkId = Consant.APK_ID;
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_user + sendsms, body,
                requestListener);
    }

    /**
     * The caller's code goes into msgCode, and the invitation code is passed through unchanged.
     */
    public void registerbyphone(String userName, String password, String invitationCode, String code, HttpRequestListener requestListener) {
        RequestParams_registerbyphone requestParams = new RequestParams_registerbyphone();
        requestParams.body.nleeUser.userName = userName;
        requestParams.body.nleeUser.password = password;
        // The phone field repeats userName, so this registration uses the account name as the
        // phone number.
        requestParams.body.nleeUser.phone = userName;
        requestParams.body.nleeUser.invitationCode = invitationCode;
        requestParams.body.nleeUser.msgCode = code;
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_user + registerbyphone, body,
                requestListener);
    }

    /**
     * Copies every argument into the nleeUser object that requestParams.body.nleeUser() returns,
     * then serializes the whole request. This method makes no checks linking hasOldPassword,
     * passwordUpdateType and the password fields.
     */
    public void updatepassword(int passwordUpdateType, String phone, String password, String newPassword, String msgCode, boolean hasOldPassword, HttpRequestListener requestListener) {
        RequestParams_updatepassword requestParams = new RequestParams_updatepassword();
        RequestParams_updatepassword.NleeUser nleeUser = requestParams.body.nleeUser();
        nleeUser.passwordUpdateType = passwordUpdateType;
        nleeUser.phone = phone;
        nleeUser.password = password;
        nleeUser.newPassword = newPassword;
        nleeUser.msgCode = msgCode;
        nleeUser.hasOldPassword = hasOldPassword;
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_user + updatepassword, body,
                requestListener);
    }

    //账号密码登陆
    public void userLogin(String user, String pwd, HttpRequestListener requestListener) {
        // Sends the user name and password as passed, together with a platform value.
        RequestParams_userLogin requestParams = new RequestParams_userLogin();
        requestParams.body.nleeUser.userName = user;
        requestParams.body.nleeUser.password = pwd;
        // A constant platform value: every login from this method sends 1.
        requestParams.body.nleeUser.platform = 1;
        String body = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_user + userLogin, body,
                requestListener);
    }

    /**
     * Parameterless, on the user port through the encoding variant, even though its path sits in
     * the gamedetailfast group.
     */
    public void getAPKID(HttpRequestListener requestListener) {
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_user + getAPKID, body,
                requestListener);
    }

    /**
     * GET to port 7005 with no query string and no body.
     */
    public void getDoSts(HttpRequestListener requestListener) {
        BaseHttpRequest.requestByGet(server_bizhi_7005 + getDoSts, requestListener);
    }

    public void oneKeyLogin(String body, HttpRequestListener requestListener) { //"accessToken": "xxxxxxxxx","token":"xxxxxxxxx"

        // The caller's JSON text is sent unchanged as the body through the encoding variant. This
        // method neither adds nor checks the token fields.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_user + oneKeyLogin, body,
                requestListener);
    }

    /**
     * 获取聊天id值
     */
    public void getUserSig(RequestParams_d_usign requestParams, HttpRequestListener requestListener) {
        // Serializes the signature request and posts it to port 7005.
        String req = GsonUtil.toJson(requestParams);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getUserSig, req,
                requestListener);
    }

    /**
     * 看大屏版本是否需要更新
     */
    public void updateversion(HttpRequestListener requestListener) {
        // Builds the version-check request from local state only: the installed version code from
        // AppUtils, read through the application context, and the shared Consant.APK_ID. The
        // caller supplies only the listener.
        RequestParams_updateversion requestParams = new RequestParams_updateversion();
        RequestParams_updateversion.Bag bag = requestParams.body.bag();
        // Read at call time, so after an update the next check reports the new version code.
        bag.version = AppUtils.getVersionCode(BccApplication.getAppContext());
        bag.apkId = Consant.APK_ID;
        String body = GsonUtil.toJson(requestParams);

        BaseHttpRequest.requestByPostAndEntry(server_user + updateversion, body,
                requestListener);
    }


    /**
     * 获取广告数据
     */
    public void getpageactivity(HttpRequestListener requestListener) {
        String body = "";
        // Parameterless POST to the user port with an empty-string body.
        BaseHttpRequest.requestByPostAndEntry(server_user + getpageactivity, body,
                requestListener);
    }

    /**
     * showFollowed
     * 我的关注处
     */
    public void showFollowed(String req, HttpRequestListener requestListener) {
        // String overload: the caller's text is the body. The RequestParams_d_follow overload
        // below posts to the same 7004 route after serializing its argument, so both forms reach
        // the same place.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showFollowed, req,
                requestListener);
    }

    public void showFollowed(RequestParams_d_follow requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showFollowed, req,
                requestListener);
    }

    /**
     * 关注
     */
    public void attention(String req, HttpRequestListener requestListener) {
        // Posts to the same path as getAttention, but takes finished JSON text instead of a
        // RequestParams_a_comm.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + attention, req,
                requestListener);
    }


    /**
     * 粉丝
     */
    public void showAttention(String req, HttpRequestListener requestListener) {
        // Like showFollowed, showAttention has a string overload and a RequestParams_d_follow
        // overload, and both post to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showAttention, req,
                requestListener);
    }

    public void showAttention(RequestParams_d_follow requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showAttention, req,
                requestListener);
    }

    /**
     * 点赞
     */
    public void showUpvote(String string, HttpRequestListener requestListener) {
        // The caller's string is the whole upvote-listing body, sent to port 7005.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showUpvote, string,
                requestListener);
    }

    public void showMessageList(String showuserid, HttpRequestListener requestListener) {
        // showuserid is the whole body, not a field inside a JSON object.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + showMessageList, showuserid,
                requestListener);
    }

    public void getMyPersonal(HttpRequestListener requestListener) {
        String body = "";
        // Parameterless POST to the 7004 base with an empty-string body.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + getMyPersonal, body,
                requestListener);
    }


    //编辑个人信息
    public void getEditInfo(RequestParams_d_editinfo requestParams_a_comm, HttpRequestListener requestListener) {
        // Profile edits go to the user port, while getUodateBackground and getEditHeadInfo send
        // the same RequestParams_d_editinfo type to port 7005.
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_user + getEditInfo, req,
                requestListener);
    }

    public void logoff(RequestParams_logoff requestParams_a_comm, HttpRequestListener requestListener) {
        // Serialized with a new Gson instead of GsonUtil, so this JSON follows Gson's default
        // settings, not whatever GsonUtil applies.
        String req = new Gson().toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_user + logoff, req,
                requestListener);
    }

    //编辑个人信息
    public void getUodateBackground(RequestParams_d_editinfo requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // Same parameter type as getEditInfo, but posted to the port-7005 background route.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getUodateBackground, req,
                requestListener);
    }

    public void getEditHeadInfo(RequestParams_d_editinfo requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_bizhi_7005 + getEditHeadInfo, req,
                requestListener);
    }

    public void getActivity(HttpRequestListener requestListener) {
        // Appends the literal 9009 to an address ending in 'apkId=', the same fixed value
        // getKefuInfo uses.
        BaseHttpRequest.requestByGet(getActivity + "9009", requestListener);
    }

    public void inviteTaskPage(String req, HttpRequestListener requestListener) {//页面刷新接口
        BaseHttpRequest.requestByPostAndEntry(server_game + inviteTaskPage, req,
                requestListener);
    }

    public void ticketRecord(String req, HttpRequestListener requestListener) {//中奖记录刷新
        // Posts to the same route as the RequestParams_rollrecord overload of ticketRecord, but
        // takes finished text and uses the plain variant.
        BaseHttpRequest.requestByPostAndEntry(server_game + ticketRecord, req,
                requestListener);
    }

    public void showBlack(RequestParams_a_black requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // Serializes the block-list parameters and posts them to the 7004 base.
        BaseHttpRequest.requestByPostAndEntry(server_bizhi + showBlack, req,
                requestListener);
    }

    public void getQrCode(RequestParams_a_qrcode requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // Posts to the user port, using the same parameter type that getShowOther sends to 7004.
        BaseHttpRequest.requestByPostAndEntry(server_user + getQrCode, req,
                requestListener);
    }

    public void getShowbusinessInfo(RequestParams_a_bounsinfo requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // Its path belongs to the privilegefast group, yet it is posted to the game port.
        BaseHttpRequest.requestByPostAndEntry(server_game + getShowbusinessInfo, req,
                requestListener);
    }

    public void getBind(RequestParams_bindzfb requestParams_a_comm, HttpRequestListener requestListener) {
        // The binding details go to the user port as a serialized RequestParams_bindzfb.
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_user + getBind, req,
                requestListener);
    }

    public void getBonusexchange(RequestParams_bonusex requestParams_a_comm, HttpRequestListener requestListener) {
        // Serializes the caller's exchange request. Unlike bonusexchange2, no field is fixed here,
        // so every value comes from the caller.
        String req = GsonUtil.toJson(requestParams_a_comm);
        BaseHttpRequest.requestByPostAndEntry(server_game + getBonusexchange, req,
                requestListener);
    }

    public void getAgentContent(HttpRequestListener requestListener) {
        // Parameterless POST to the game port through the encoding variant, with an empty-string
        // body.
        String body = "";
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getAgentContent, body,
                requestListener);
    }

    /**
     * Wraps upType as {"body":{"nleeBonusLog":{"upType":n}}}, so upType 1 sends
     * {"body":{"nleeBonusLog":{"upType":1}}}.
     */
    public void getBonusReward(int upType, HttpRequestListener requestListener) {
        JSONObject jsonObject = null;
        JSONObject jsonObject1 = null;
        JSONObject jsonObject2 = null;

        jsonObject = new JSONObject();
        try {
            jsonObject1 = new JSONObject();

            jsonObject2 = new JSONObject();
            jsonObject2.put("upType", upType);
            jsonObject1.put("nleeBonusLog", jsonObject2);

            jsonObject.put("body", jsonObject1);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with the partly built
            // tree.
            e.printStackTrace();
        }
        // Posted through the encoding variant, whereas drawaward and wheeldisplay build the same
        // kind of tree but use the plain one.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + getBonusReward, jsonObject.toString(),
                requestListener);
    }

    public void originalclaimpage(HttpRequestListener requestListener) {
        String body = "";
        // Parameterless POST through the encoding variant, like the batch claim routes on the same
        // port.
        BaseHttpRequest.requestByPostAndEntryWithEncode(server_game + originalclaimpage, body,
                requestListener);
    }

    public void getTaskInfo(RequestParams_a_invite1 requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // Serializes RequestParams_a_invite1 and posts it to the task info route on the game port.
        BaseHttpRequest.requestByPostAndEntry(server_game + getTaskInfo, req,
                requestListener);
    }

    public void getClaim(RequestParams_a_invitetaskget requestParams_a_comm, HttpRequestListener requestListener) {
        String req = GsonUtil.toJson(requestParams_a_comm);
        // The serialized RequestParams_a_invitetaskget is the entire body of the claim request on
        // the game port.
        BaseHttpRequest.requestByPostAndEntry(server_game + getClaim, req,
                requestListener);
    }
}
