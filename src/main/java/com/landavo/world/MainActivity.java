/*
 * The main screen keeps four tab fragments in one container and swaps them by showing and hiding.
 * It also opens the upload page, handles the double-press back exit, and on entry shows a terms
 * dialog or logs in as a tourist. Once a user exists, it runs a chain of reward popups. Each step
 * fetches a list from the server, shows one dialog per item (each dismiss opens the next), and
 * calls its continuation when the list is used up or the request fails. The last step shows page
 * activity dialogs. mHomeTabIdx drives refreshUI, and the reward lists are queues consumed from
 * the front.
 */
package com.landavo.world;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.landavo.world.base.ActivityManager;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.Global;
import com.landavo.world.data.Req_hotrankreward;
import com.landavo.world.data.ResponseResult_activity;
import com.landavo.world.data.ResponseResult_hotrank_reward;
import com.landavo.world.data.ResponseResult_userLogin;
import com.landavo.world.data.ShowrankawardnewBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.MainLayoutBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.DialogListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.DialogActivityCommon;
import com.landavo.world.page.DialogCommonMsg;
import com.landavo.world.page.DialogDayRankGoldReward;
import com.landavo.world.page.DialogHonorGoldReward;
import com.landavo.world.page.DialogHonorTicketReward;
import com.landavo.world.page.DialogHotRankGoldReward;
import com.landavo.world.page.DialogHotRankReward;
import com.landavo.world.page.DialogPersonInfoTips;
import com.landavo.world.page.FragmentA;
import com.landavo.world.page.FragmentB;
import com.landavo.world.page.HomeMeFragment;
import com.landavo.world.page.PageUploadActivity;
import com.landavo.world.page.fragment.MessageFragment;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.DownLoadApkUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MainHandler;
import com.landavo.world.utils.OneKeyLoginUtil;
import com.landavo.world.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick handles the four tab checkboxes and the add
 * button registered in onCreate.
 */
public class MainActivity extends BaseActivity<MainLayoutBinding> implements View.OnClickListener {
    /**
     * Assigned in onCreate, so after a recreation it refers to the newest instance rather than the
     * destroyed one.
     */
    public static MainActivity instance;
    private static final String TAG = "MainActivity";
    /**
     * The four fragment fields are created lazily by refreshUI the first time their tab is
     * selected. After recreation they are re-linked in onCreate from the FragmentManager instead.
     */
    FragmentA mFragmentA;
    FragmentB mFragmentB;
    private MessageFragment mMessageFragment;
    private HomeMeFragment mHomeMeFragment;
    /**
     * Registered in onCreate; its callback only logs the result code and the result object.
     */
    ActivityResultLauncher<Intent> launcher;
    // 2 - message
    // 3 - me
    int mHomeTabIdx = 0;
    /**
     * Queue for hot-rank reward dialogs, filled by drawawardwindow and drained from index 0 by
     * showHotRankReward.
     */
    List<ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean> mPanicRankingDrawInfoList = new ArrayList<>();
    /**
     * Shared by the getShowRank and dayRankGoldReward steps. Each clears and refills it after a
     * parsed response, and the first step's queue is fully drained before its continuation starts
     * the second.
     */
    List<ShowrankawardnewBean.DailyActivityClaimInfoListBean> mDayRankGoldRewardList = new ArrayList<>();
    /**
     * Shared by the two honor steps in the same way: honorRewardTicket drains it before
     * honorRewardGold clears and refills it.
     */
    List<ShowrankawardnewBean.DailyActivityClaimInfoListBean> mHonorRewardList = new ArrayList<>();
    /**
     * Unlike the reward queues, this list is not consumed. showCommonActivity reads it by the
     * index kept in Global.ins().mAcitivyHomeIdx.
     */
    List<ResponseResult_activity.PageActivityListBean> mPageActivityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If super.onCreate leaves the activity finishing or without a binding, nothing below
        // runs: no listeners, no fragment and no popups.
        if (!isFinishing()){
            if (binding !=null){
                instance = this;
                // registerForActivityResult must be called before the activity reaches STARTED,
                // which is why the launcher is created here during creation rather than on demand.
                launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Log.i(TAG, "onActivityResult: " + result.getResultCode() + "/" + result);
                    }
                });
                DownLoadApkUtils.getInstance().init(this);
                binding.homeTab1.setOnClickListener(this);
                binding.homeTab2.setOnClickListener(this);
                binding.homeTab3.setOnClickListener(this);
                binding.homeTab4.setOnClickListener(this);
                binding.rlHomeAdd.setOnClickListener(this);
                // Reset on every creation, including a restore, so the first tab is always the one
                // shown after recreation.
                mHomeTabIdx = 0;
                // On recreation the FragmentManager restores the old fragments by itself.
                // Re-linking the fields here lets refreshUI show or hide those instances instead
                // of adding a second copy of each into home_main_fl.
                if (savedInstanceState != null) {
                    for (Fragment f : getSupportFragmentManager().getFragments()) {
                        if (f instanceof FragmentA) mFragmentA = (FragmentA) f;
                        else if (f instanceof FragmentB) mFragmentB = (FragmentB) f;
                        else if (f instanceof MessageFragment) mMessageFragment = (MessageFragment) f;
                        else if (f instanceof HomeMeFragment) mHomeMeFragment = (HomeMeFragment) f;
                    }
                }
                // Runs before the terms dialog or the popup chain, so the first tab is already in
                // place behind them.
                refreshUI();
                // The terms come first until they are agreed to. Then the popup chain starts on every
                // creation, including recreation, once a user is in (see enter).
                if (TextUtils.isEmpty(AppUtils.getLocalStorage(Consant.LOCAL_OPEN_YS_KEY))) {
                    showPersonInfoTips();
                } else {
                    enter();
                }
            }
        }

    }

    void checkShowHomeDialog(){
        // 检测是否有排行奖励弹框
        getShowRank(new BackDataListener() {
            @Override
            public void back(Object data) {
                // 检测今日榜 - 霸榜 - 金币
                dayRankGoldReward(new BackDataListener() {
                    @Override
                    public void back(Object data) {
                        // 检测荣誉殿堂 - 奖券版
                        honorRewardTicket(new BackDataListener() {
                            @Override
                            public void back(Object data) {
                                // 检测荣誉殿堂 - 金币版
                                honorRewardGold(new BackDataListener() {
                                    @Override
                                    public void back(Object data) {
                                        // 检测抢榜排行榜奖励
                                        drawawardwindow(1, new BackDataListener() {
                                            @Override
                                            public void back(Object data) {
                                                // 检测抢榜排行榜奖励 - 金币
                                                drawawardwindow(0, new BackDataListener() {
                                                    @Override
                                                    public void back(Object data) {
                                                        // 检测活动弹框
                                                        getpageactivity(null);
                                                    }
                                                });
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

    };



    @Override
    public void onClick(View view) {
        // Each tab checkbox maps to a fixed index from 0 to 3, and refreshUI then syncs both the
        // checkmarks and the fragments to that index.
        switch (view.getId()) {
            case R.id.home_tab1:
                mHomeTabIdx = 0;
                refreshUI();
                break;
            case R.id.home_tab2:
                mHomeTabIdx = 1;
                refreshUI();
                break;
            case R.id.home_tab3:
                mHomeTabIdx = 2;
                refreshUI();
                break;
            case R.id.home_tab4:
                mHomeTabIdx = 3;
                refreshUI();
                break;
            case R.id.rl_home_add:
                // A tourist gets a login prompt instead of the upload page, because
                // checkIsTouristShowLogin returns true for them.
                if (checkIsTouristShowLogin(MainActivity.this)) {
                    return;
                }
                startActivity(new Intent(mActivity, PageUploadActivity.class));
                break;
        }
    }

    /**
     * Builds one transaction for all four slots. The selected slot's fragment is added on first
     * use or shown, and every other existing fragment is hidden. Fragments are never removed, so
     * their state survives tab switches. Example: switching from index 0 to 2 with only FragmentA
     * created hides A, skips B (still null), creates and adds MessageFragment, and skips
     * HomeMeFragment. Each checkbox is also set so that only the selected one is checked.
     */
    void refreshUI() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CheckBox[] tabChecks = new CheckBox[]{binding.homeTab1, binding.homeTab2, binding.homeTab3, binding.homeTab4};
        for (int i = 0; i < tabChecks.length; i++) {
            tabChecks[i].setChecked(mHomeTabIdx == i);
            switch (i) {
                case 0:
                    if (mHomeTabIdx == i) {
                        if (mFragmentA == null) {
                            mFragmentA = new FragmentA();
                            ft.add(R.id.home_main_fl, mFragmentA);
                        } else {
                            ft.show(mFragmentA);
                        }
                    } else {
                        if (mFragmentA != null) {
                            ft.hide(mFragmentA);
                        }
                    }
                    break;
                case 1:
                    if (mHomeTabIdx == i) {
                        if (mFragmentB == null) {
                            mFragmentB = new FragmentB();
                            ft.add(R.id.home_main_fl, mFragmentB);
                        } else {
                            ft.show(mFragmentB);
                        }
                    } else {
                        if (mFragmentB != null) {
                            ft.hide(mFragmentB);
                        }
                    }
                    break;
                case 2:
                    if (mHomeTabIdx == i) {
                        if (mMessageFragment == null) {
                            mMessageFragment = new MessageFragment();
                            ft.add(R.id.home_main_fl, mMessageFragment);
                        } else {
                            ft.show(mMessageFragment);
                        }
                    } else {
                        if (mMessageFragment != null) {
                            ft.hide(mMessageFragment);
                        }
                    }
                    break;
                case 3:
                    if (mHomeTabIdx == i) {
                        if (mHomeMeFragment == null) {
                            mHomeMeFragment = new HomeMeFragment();
                            ft.add(R.id.home_main_fl, mHomeMeFragment);
                        } else {
                            ft.show(mHomeMeFragment);
                        }
                    } else {
                        if (mHomeMeFragment != null) {
                            ft.hide(mHomeMeFragment);
                        }
                    }
                    break;
            }

        }
        // commitAllowingStateLoss does not throw when called after onSaveInstanceState, which
        // matters because refreshUI can also run from onEvent. The show/hide change may then be
        // lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onEvent(EventUtil eventUtil) {
        super.onEvent(eventUtil);
        // Three event strings are handled. A login success starts the popup chain, and the other
        // two jump to tab 3 or tab 0. The strings differ, so at most one branch acts per event.
        String action = eventUtil.getMsg();
        if ("action_login_succes".equals(action)) {
            checkShowHomeDialog();
        }else if (TextUtils.equals("action_open_vip_me", action)) {
            mHomeTabIdx = 3;
            refreshUI();
        }

        if (TextUtils.equals("action_invite_sq", action)) {
            mHomeTabIdx = 0;
            refreshUI();
        }
    }

    @Override
    protected MainLayoutBinding getViewBinding() {
        return MainLayoutBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array is delivered when the request is interrupted, so the length
        // check guards index 0. Only request code 3 is handled, and only while tab 0 is selected
        // does it call into FragmentA.
        if (3 == requestCode && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mHomeTabIdx == 0) {
                mFragmentA.getLocationPermission();
            }
        }
    }

    /**
     * 本地没有用户时游客登录, 登录成功后弹框链由 action_login_succes 启动; 有用户时弹框链在每次创建时启动
     */
    void enter() {
        // A stored onlyId means a user is already present. Non-temporary users are also logged
        // into IM with a callback that does nothing, and the popup chain starts right away without
        // waiting for the IM result.
        if (!TextUtils.isEmpty(UserInfo.ins().onlyId)) {
            if (!UserInfo.ins().isTemporarily) IMUtils.doImLogin(mActivity, back -> { });
            checkShowHomeDialog();
            return;
        }
        // With no stored user, a tourist login is requested. Only a parsed response with code 200
        // updates UserInfo and the login state. A null parse or another code does nothing, and a
        // transport failure shows the server message as a toast.
        HttpUtils.ins().touristLogin(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_userLogin loginresult = GsonUtil.toObject(data, ResponseResult_userLogin.class);
                if (loginresult != null && loginresult.code == 200) {
                    UserInfo.ins().parseUserBean(loginresult.nleeUser);
                    UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.s(msg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * 隐私政策弹框, 同意后记下并进入
     */
    void showPersonInfoTips() {
        // Confirming stores "1" under LOCAL_OPEN_YS_KEY, so later creations skip this dialog and
        // call enter directly. Cancelling does nothing: neither login nor popups run, and the
        // dialog shows again on the next creation.
        DialogPersonInfoTips dialogPersonInfoTips = new DialogPersonInfoTips(mActivity, R.style.mydialog);
        dialogPersonInfoTips.setOnDialogListener(new DialogListener() {
            @Override
            public void onSure() {
                AppUtils.setLocalStorage(Consant.LOCAL_OPEN_YS_KEY, "1");
                enter();
            }

            @Override
            public void onCncel() {

            }
        });
        dialogPersonInfoTips.show();
    }

    /**
     * 是否游客登录
     * true 游客登录
     */
    public static boolean checkIsTouristShowLogin(Activity activity) {
        // The return value is decided at once, while the prompt itself is handed to
        // MainHandler.postIfNotMain. Callers must stop whenever true comes back, as onClick does.
        // Confirming the prompt starts OneKeyLoginUtil's login flow, and a non-temporary user gets
        // false with no dialog.
        if (UserInfo.ins().isTemporarily) {

            MainHandler.postIfNotMain(
                    () -> {
                        DialogCommonMsg dialogCommonMsg = new DialogCommonMsg(activity, R.style.mydialog);
                        dialogCommonMsg.setContent("该功能游客登录暂时不可用，去登录");
                        dialogCommonMsg.setOnDialogListener(new DialogListener() {
                            @Override
                            public void onSure() {
                                OneKeyLoginUtil.ins().checkToLoginOrOnekeyLogin();
                            }

                            @Override
                            public void onCncel() {

                            }
                        });
                        dialogCommonMsg.show();
                    }
            );

            return true;
        }

        return false;
    }

    /**
     * Time of the last back press that showed the hint. With 0, the difference from the current
     * time is far above 1500, so the first press always shows the hint.
     */
    long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two presses less than 1500 ms apart close every activity and end the process. Example: a
        // press at 10000 sets firstTime; a press at 11200 gives 1200 and exits, while a press at
        // 11600 gives 1600, shows the hint again and moves firstTime to 11600. Returning true
        // consumes the back key, so the default handling never finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //双击返回关闭
            if (System.currentTimeMillis() - firstTime < 1500) {
                ActivityManager.ins().finishAll();
                System.exit(0);
            } else {
                ToastUtil.s("再按一次退出");
                firstTime = System.currentTimeMillis();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Last step of the chain. Only a code 200 response replaces mPageActivityList and opens the
     * dialog at the stored Global index. A null list in that response leaves the list empty, so
     * showCommonActivity returns at once. A null parse, another code or a failure shows nothing.
     */
    private void getpageactivity(BackDataListener backDataListener){
        LogUtil.i(TAG, "check dialog >> 活动弹框 - 新");
        HttpUtils.ins().getpageactivity(new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_activity bean = GsonUtil.toObject(data, ResponseResult_activity.class);
                if (bean == null) {
                    return;
                }
                //200成功
                if (bean.code == 200) {
                    mPageActivityList.clear();
                    if (bean.pageActivityList != null) {
                        mPageActivityList.addAll(bean.pageActivityList);
                    }
                    showCommonActivity(Global.ins().mAcitivyHomeIdx);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Shows one activity dialog, and its dismissal advances Global.ins().mAcitivyHomeIdx and
     * recurses. The items from the stored index to the end therefore appear one at a time.
     * Example: 3 items starting at index 0 show items 0, 1 and 2, and the index ends at 3.
     * Progress lives in Global, not in a local, so it carries over between calls.
     */
    void showCommonActivity(int index){
        // Covers both an empty list and an index past the end; this is what stops the dismiss
        // recursion.
        if (mPageActivityList.size() <= index){
            return;
        }
        ResponseResult_activity.PageActivityListBean bean = mPageActivityList.get(index);
        DialogActivityCommon dialog = new DialogActivityCommon(mActivity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(mActivity);
        dialog.setData(bean);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Global.ins().mAcitivyHomeIdx += 1;
                showCommonActivity(Global.ins().mAcitivyHomeIdx);
            }
        });
        dialog.show();
    }

    private void getShowRank(BackDataListener backDataListener){
        LogUtil.i(TAG, "check dialog >> 检测排行奖励弹框");
        // Tourists skip the server call and continue the chain at once. Every path below calls the
        // continuation exactly once: directly on a null parse, a non-200 code, an empty list or a
        // failure, or through showRankReward after the last dialog.
        if (UserInfo.ins().isTemporarily) {
            if (backDataListener != null) {
                backDataListener.back(0);
            }
            return;
        }
        HttpUtils.ins().showrankawardnew2(new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {
                ShowrankawardnewBean showrankawardnewBean = GsonUtil.toObject(stringData, ShowrankawardnewBean.class);
                if (showrankawardnewBean == null) {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                    return;
                }
                // Cleared only after a successful parse, so a non-200 or empty reply still leaves
                // the queue empty before continuing.
                mDayRankGoldRewardList.clear();
                if (showrankawardnewBean.getCode() == 200) {
                    if (showrankawardnewBean.getDailyActivityClaimInfoList() != null && showrankawardnewBean.getDailyActivityClaimInfoList().size() > 0) {
                        mDayRankGoldRewardList.addAll(showrankawardnewBean.getDailyActivityClaimInfoList());
                        showRankReward(backDataListener);
                    } else {
                        if (backDataListener != null) {
                            backDataListener.back(0);
                        }
                    }
                } else {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (backDataListener != null) {
                    backDataListener.back(0);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showRankReward(BackDataListener backDataListener){
        // Takes the head of the queue and removes it before showing it, so each recursion from the
        // dismiss callback sees one item fewer. Example: two items show dialog one, then dialog
        // two, then the empty branch calls back(0).
        if (mDayRankGoldRewardList != null && mDayRankGoldRewardList.size() > 0) {
            ShowrankawardnewBean.DailyActivityClaimInfoListBean itemData = mDayRankGoldRewardList.get(0);
            mDayRankGoldRewardList.remove(0);
            showDayRankTicketReward(itemData, new BackDataListener() {
                @Override
                public void back(Object data) {
                    showRankReward(backDataListener);
                }
            });
        }else {
            if (backDataListener !=null){
                backDataListener.back(0);
            }
        }
    }

    /**
     * The dialog comes from DialogUtils.showCenterDialog and is not shown again here. It displays
     * a rank label from getAwardLevel and an amount formatted by AppUtils.transNumK from
     * getBonusNum.
     */
    void showDayRankTicketReward(ShowrankawardnewBean.DailyActivityClaimInfoListBean itemData, BackDataListener backDataListener){
        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_rank_reward_new, null);
        Dialog rankDialog = DialogUtils.showCenterDialog(mActivity, customView);
        TextView tv_rank = customView.findViewById(R.id.tv_rank);
        TextView tv_num = customView.findViewById(R.id.tv_num);
        tv_rank.setText("第" + itemData.getAwardLevel() + "名");
        tv_num.setText(AppUtils.transNumK(itemData.getBonusNum()) + "金币");
        // The confirm button only dismisses. The claim and the continuation live in the dismiss
        // listener, so they also run when the dialog is dismissed another way.
        customView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               rankDialog.dismiss();
            }
        });
        rankDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The claim is sent on dismissal and its response is not awaited, so the next
                // dialog in the queue opens at once, whatever the claim outcome.
                getClaimRankNew(itemData.getId());
                if (backDataListener !=null){
                    backDataListener.back(0);
                }
            }
        });
    }

    /**
     * Sends the reward id nested three objects deep. Example: id 42 produces
     * {"body":{"dailyActivityClaimInfo":{"id":42}}}. Both callbacks are empty, so neither success
     * nor failure of the claim is reported anywhere.
     */
    private void getClaimRankNew(int id) {
        JSONObject jsonRoot = new JSONObject();
        try {
            JSONObject jsonBody = new JSONObject();
            JSONObject dailyActivityClaimInfoMap = new JSONObject();
            dailyActivityClaimInfoMap.put("id", id);
            jsonBody.put("dailyActivityClaimInfo", dailyActivityClaimInfoMap);
            jsonRoot.put("body", jsonBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().claimrankawardnew2(jsonRoot.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {

            }

            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    // pType = 0 - 金币
    // pType = 1 - 奖券
    void drawawardwindow(int pType, BackDataListener backDataListener){
        // pType is copied into the request body, and the chain calls this with 1 and then with 0.
        // The null, non-200, empty, failure and tourist paths all continue the chain with back(0),
        // like the other fetch steps.
        LogUtil.i(TAG, "check dialog >> 抢榜 - 领奖弹框");
        if (UserInfo.ins().isTemporarily) {
            if (backDataListener != null) {
                backDataListener.back(0);
            }
            return;
        }
        Req_hotrankreward hotrankreward = new Req_hotrankreward();
        hotrankreward.body.panicRankingInfo.pType = pType;
        HttpUtils.ins().drawawardwindow(hotrankreward, new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {
                ResponseResult_hotrank_reward bean = GsonUtil.toObject(stringData, ResponseResult_hotrank_reward.class);
                if (bean == null) {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                    return;
                }
                // Cleared only after a successful parse, so each call starts its queue from this
                // response alone.
                mPanicRankingDrawInfoList.clear();
                if (bean.code == 200) {
                    if (bean.panicRankingDrawInfoList != null && bean.panicRankingDrawInfoList.size() > 0) {
                        mPanicRankingDrawInfoList.addAll(bean.panicRankingDrawInfoList);
                        showHotRankReward(pType, backDataListener);
                    } else {
                        if (backDataListener != null) {
                            backDataListener.back(0);
                        }
                    }
                } else {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (backDataListener != null) {
                    backDataListener.back(0);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showHotRankReward(int pType, BackDataListener backDataListener){
        // Same drain-from-head pattern as showRankReward. pType is passed unchanged through the
        // recursion, so every item from one fetch uses the same dialog class.
        if (mPanicRankingDrawInfoList != null && mPanicRankingDrawInfoList.size() > 0) {
            ResponseResult_hotrank_reward.PanicRankingDrawInfoListBean bean = mPanicRankingDrawInfoList.get(0);
            mPanicRankingDrawInfoList.remove(0);
            // A pType of 1 selects DialogHotRankReward, and any other value selects the gold
            // variant.
            if (pType == 1) {
                DialogHotRankReward dialog = new DialogHotRankReward(mActivity, R.style.CenterScaleDialogStyle);
                dialog.setOwnerActivity(mActivity);
                dialog.setData(bean);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showHotRankReward(pType, backDataListener);
                    }
                });
                dialog.show();
            } else {
                DialogHotRankGoldReward dialog = new DialogHotRankGoldReward(mActivity, R.style.CenterScaleDialogStyle);
                dialog.setOwnerActivity(mActivity);
                dialog.setData(bean);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showHotRankReward(pType, backDataListener);
                    }
                });
                dialog.show();
            }
        }else {
            if (backDataListener !=null){
                backDataListener.back(0);
            }
        }
    }

    void dayRankGoldReward(BackDataListener backDataListener){
        LogUtil.i(TAG, "check dialog >> 霸榜 金币 - 领奖弹框");
        // Same flow as getShowRank but calls showrankawardnew3 and shows DialogDayRankGoldReward.
        // It reuses mDayRankGoldRewardList, which the previous step has already drained.
        if (UserInfo.ins().isTemporarily) {
            if (backDataListener != null) {
                backDataListener.back(0);
            }
            return;
        }
        HttpUtils.ins().showrankawardnew3(new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {
                ShowrankawardnewBean showrankawardnewBean = GsonUtil.toObject(stringData, ShowrankawardnewBean.class);
                if (showrankawardnewBean == null) {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                    return;
                }
                mDayRankGoldRewardList.clear();
                if (showrankawardnewBean.getCode() == 200) {
                    if (showrankawardnewBean.getDailyActivityClaimInfoList() != null && showrankawardnewBean.getDailyActivityClaimInfoList().size() > 0) {
                        mDayRankGoldRewardList.addAll(showrankawardnewBean.getDailyActivityClaimInfoList());
                        showDayRankGoldReward(backDataListener);
                    } else {
                        if (backDataListener != null) {
                            backDataListener.back(0);
                        }
                    }
                } else {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (backDataListener != null) {
                    backDataListener.back(0);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showDayRankGoldReward(BackDataListener backDataListener){
        // Head of the queue is removed before the dialog opens. Each dismissal shows the next
        // item, and the empty queue calls the continuation.
        if (mDayRankGoldRewardList != null && mDayRankGoldRewardList.size() > 0) {
            ShowrankawardnewBean.DailyActivityClaimInfoListBean itemData = mDayRankGoldRewardList.get(0);
            mDayRankGoldRewardList.remove(0);
            DialogDayRankGoldReward dialog = new DialogDayRankGoldReward(mActivity, R.style.CenterScaleDialogStyle);
            dialog.setOwnerActivity(mActivity);
            dialog.setData(itemData);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showDayRankGoldReward(backDataListener);
                }
            });
            dialog.show();
        }else {
            if (backDataListener !=null){
                backDataListener.back(0);
            }
        }
    }

    void honorRewardTicket(BackDataListener backDataListener){
        LogUtil.i(TAG, "check dialog >> 荣誉殿堂 - 奖券版 - 领奖弹框");
        // Fetches from showrankawardnew4 into mHonorRewardList. Tourists, failures, a null parse,
        // a non-200 code and an empty list all go straight to the continuation.
        if (UserInfo.ins().isTemporarily) {
            if (backDataListener != null) {
                backDataListener.back(0);
            }
            return;
        }
        HttpUtils.ins().showrankawardnew4(new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {
                ShowrankawardnewBean bean = GsonUtil.toObject(stringData, ShowrankawardnewBean.class);
                if (bean == null) {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                    return;
                }
                mHonorRewardList.clear();
                if (bean.getCode() == 200) {
                    if (bean.getDailyActivityClaimInfoList() != null && bean.getDailyActivityClaimInfoList().size() > 0) {
                        mHonorRewardList.addAll(bean.getDailyActivityClaimInfoList());
                        showHonorTicketReward(backDataListener);
                    } else {
                        if (backDataListener != null) {
                            backDataListener.back(0);
                        }
                    }
                } else {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (backDataListener != null) {
                    backDataListener.back(0);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showHonorTicketReward(BackDataListener backDataListener){
        // Drains mHonorRewardList one DialogHonorTicketReward at a time and continues the chain
        // only after the last dismissal.
        if (mHonorRewardList != null && mHonorRewardList.size() > 0) {
            ShowrankawardnewBean.DailyActivityClaimInfoListBean itemData = mHonorRewardList.get(0);
            mHonorRewardList.remove(0);
            DialogHonorTicketReward dialog = new DialogHonorTicketReward(mActivity, R.style.CenterScaleDialogStyle);
            dialog.setOwnerActivity(mActivity);
            dialog.setData(itemData);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showHonorTicketReward(backDataListener);
                }
            });
            dialog.show();
        }else {
            if (backDataListener !=null){
                backDataListener.back(0);
            }
        }
    }

    void honorRewardGold(BackDataListener backDataListener){
        LogUtil.i(TAG, "check dialog >> 荣誉殿堂 - 金币版 - 领奖弹框");
        // Fetches from showrankawardnew5 into the same mHonorRewardList. The previous honor step
        // has emptied it before this runs, and it is cleared again after a successful parse.
        if (UserInfo.ins().isTemporarily) {
            if (backDataListener != null) {
                backDataListener.back(0);
            }
            return;
        }
        HttpUtils.ins().showrankawardnew5(new HttpRequestListener() {
            @Override
            public void onSucess(String stringData) {
                ShowrankawardnewBean bean = GsonUtil.toObject(stringData, ShowrankawardnewBean.class);
                if (bean == null) {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                    return;
                }
                mHonorRewardList.clear();
                if (bean.getCode() == 200) {
                    if (bean.getDailyActivityClaimInfoList() != null && bean.getDailyActivityClaimInfoList().size() > 0) {
                        mHonorRewardList.addAll(bean.getDailyActivityClaimInfoList());
                        showHonorGoldReward(backDataListener);
                    } else {
                        if (backDataListener != null) {
                            backDataListener.back(0);
                        }
                    }
                } else {
                    if (backDataListener != null) {
                        backDataListener.back(0);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (backDataListener != null) {
                    backDataListener.back(0);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showHonorGoldReward(BackDataListener backDataListener){
        // Same drain pattern with DialogHonorGoldReward. Its continuation starts the hot-rank
        // steps of the chain.
        if (mHonorRewardList != null && mHonorRewardList.size() > 0) {
            ShowrankawardnewBean.DailyActivityClaimInfoListBean itemData = mHonorRewardList.get(0);
            mHonorRewardList.remove(0);
            DialogHonorGoldReward dialog = new DialogHonorGoldReward(mActivity, R.style.CenterScaleDialogStyle);
            dialog.setOwnerActivity(mActivity);
            dialog.setData(itemData);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showHonorGoldReward(backDataListener);
                }
            });
            dialog.show();
        }else {
            if (backDataListener !=null){
                backDataListener.back(0);
            }
        }
    }

}
