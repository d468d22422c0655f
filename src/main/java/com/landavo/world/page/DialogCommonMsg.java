/*
 * Shows a message with two buttons. Each button first dismisses the dialog and then reports the
 * choice to mDialogListener, which BaseDialog provides, but only if a listener was set. The text
 * can be given before or after the view exists.
 */
package com.landavo.world.page;

import android.content.Context;
import android.os.Bundle;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.DialogCommonMsgBinding;

/**
 * Confirmation dialog: a message with 取消 / 确定; the listener hears which one was tapped.
 */
public class DialogCommonMsg extends BaseDialog<DialogCommonMsgBinding> {
    /**
     * Holds the text until onCreate can put it into the view.
     */
    String mContent;

    public DialogCommonMsg(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogCommonMsgBinding getViewBinding() {
        return DialogCommonMsgBinding.inflate(getLayoutInflater());
    }

    public void setContent(String content) {
        mContent = content;
        // Before onCreate runs, binding is still null, so the text is only stored here and
        // onCreate applies it later. Once the view exists, the text changes at once.
        if (binding != null)
            binding.diagCommonMsgContent.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.diagCommonMsgContent.setText(mContent);
        binding.diagCommonMsgBtncancel.setOnClickListener(v -> {
            // The dialog is dismissed before the listener is called, so the listener always runs
            // with this dialog already closed.
            dismiss();
            if (mDialogListener != null)
                mDialogListener.onCncel();
        });
        binding.diagCommonMsgBtnsure.setOnClickListener(v -> {
            dismiss();
            if (mDialogListener != null)
                mDialogListener.onSure();
        });
    }
}
