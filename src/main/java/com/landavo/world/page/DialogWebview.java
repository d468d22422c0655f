/*
 * onCreate first registers a dismiss listener, then shows a waiting page, then sends
 * gotothelottery with its callbacks delivered on the main thread. A reply with code 200 stores the
 * award and shows it as text. Any other reply, an unparsable reply or a failed request shows a
 * toast and closes the dialog. Every way of closing therefore ends in the same dismiss listener.
 */
package com.landavo.world.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult_goldrecycle;
import com.landavo.world.databinding.DialogWebviewBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

/**
 * The sign-in lucky wheel (day 7 of a sign-in cycle). Draws once for the sign-in cycle given by
 * setSignId (gotothelottery) and shows the prize in its web view; on dismiss the listener gets the
 * gold won (0 when nothing was drawn).
 */
public class DialogWebview extends BaseDialog<DialogWebviewBinding> {
    int mSignId;
    /**
     * This is changed only in the code-200 branch. It is set before the result page is drawn, so a
     * later dismiss reports the won amount.
     */
    int mAwardNum = 0;

    public DialogWebview(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setSignId(int signId) {
        mSignId = signId;
    }

    @Override
    protected DialogWebviewBinding getViewBinding() {
        return DialogWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is registered before the request is sent. Because of that, the dismiss calls in
        // both failure branches, as well as any other dismissal, reach mBackDataListener with the
        // current mAwardNum.
        setOnDismissListener(d -> {
            if (mBackDataListener != null)
                mBackDataListener.back(mAwardNum);
        });
        showText("抽奖中...");
        // mSignId is read here, so setSignId must be called before the dialog is first shown.
        // isBackUIThread returns true because the callbacks draw into the web view and call
        // dismiss.
        HttpUtils.ins().gotothelottery(mSignId, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult_goldrecycle rr = GsonUtil.toObject(data, ResponseResult_goldrecycle.class);
                if (rr != null && rr.code == 200) {
                    mAwardNum = rr.awardNum;
                    showText("恭喜获得" + rr.awardNum + "金币");
                } else {
                    // rr is checked for null before resMsg is read. A null parse and an empty
                    // resMsg both fall back to 请重试.
                    ToastUtil.s(rr == null || TextUtils.isEmpty(rr.resMsg) ? "请重试" : rr.resMsg);
                    dismiss();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.s("请重试");
                dismiss();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    void showText(String text) {
        // Each call loads a whole new page with a null base url, so the result page replaces the
        // 抽奖中... page. The 40% top padding pushes the heading down the view.
        binding.webview.loadDataWithBaseURL(null, "<html><body style=\"text-align:center;padding-top:40%\"><h2>"
                + text + "</h2></body></html>", "text/html", "utf-8", null);
    }
}
