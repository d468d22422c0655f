package com.landavo.world.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.landavo.world.utils.EventUtil;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's fragments: view binding, a loading dialog and EventBus registration.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    protected String TAG = getClass().getSimpleName();
    protected T binding;
    protected MiniLoadingDialog mMiniLoadingDialog;

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMiniLoadingDialog = new MiniLoadingDialog(requireContext());
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mMiniLoadingDialog != null && mMiniLoadingDialog.isShowing()) {
            mMiniLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * EventBus messages (posted as EventUtil); fragments override it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil event) {
    }

    /**
     * true while the fragment is attached and its views exist (checked before touching views
     * after an asynchronous call).
     */
    protected boolean isValid() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing() && binding != null && getView() != null;
    }

    protected int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
