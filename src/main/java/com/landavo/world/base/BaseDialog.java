package com.landavo.world.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.DialogListener;

/**
 * Base of the app's dialogs: view binding, result listeners, and two hooks: isBackClose (a tap
 * outside closes it) and isPhysicalBack (the back key closes it).
 */
public abstract class BaseDialog<T extends ViewBinding> extends Dialog {
    protected String TAG = getClass().getSimpleName();
    protected T binding;
    protected Context mContext;
    protected BackDataListener mBackDataListener;
    protected DialogListener mDialogListener;
    protected DialogInterface.OnCancelListener mCanceListener;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    protected abstract T getViewBinding();

    protected boolean isBackClose() {
        return true;
    }

    protected boolean isPhysicalBack() {
        return true;
    }

    public void setOnDialogListener(DialogListener listener) {
        mDialogListener = listener;
    }

    public void setBackDataListener(BackDataListener listener) {
        mBackDataListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        if (!isBackClose()) {
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (isPhysicalBack()) {
            super.onBackPressed();
        }
    }
}
