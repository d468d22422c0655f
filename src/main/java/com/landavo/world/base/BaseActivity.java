package com.landavo.world.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.landavo.world.BccApplication;
import com.landavo.world.utils.EventUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's pages: content drawn under a transparent status bar (fitStatusBar gives a page
 * room for it), view binding, a loading dialog, EventBus registration and the open-activity list.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected T binding;
    protected AppCompatActivity mActivity;
    protected Context mContext;
    protected MiniLoadingDialog mMiniLoadingDialog;

    protected abstract T getViewBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        ActivityManager.ins().add(this);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        mMiniLoadingDialog = new MiniLoadingDialog(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BccApplication.setActivity(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mMiniLoadingDialog != null && mMiniLoadingDialog.isShowing()) {
            mMiniLoadingDialog.dismiss();
        }
        ActivityManager.ins().remove(this);
        super.onDestroy();
    }

    /**
     * EventBus messages (posted as EventUtil); pages override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    /**
     * Pads the page's root by the status bar height so its content starts below the bar.
     */
    protected void fitStatusBar() {
        View root = binding.getRoot();
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + getStatusBarHeight(this),
                root.getPaddingRight(), root.getPaddingBottom());
    }

    /**
     * Makes v unclickable for ms milliseconds (against double taps).
     */
    protected void delayViewClick(View v, int ms) {
        v.setEnabled(false);
        v.setClickable(false);
        v.postDelayed(() -> {
            v.setEnabled(true);
            v.setClickable(true);
        }, ms);
    }

    protected int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
