/*
 * A two-button confirmation dialog that reports the user's choice to a DialogListener. Each button
 * first dismisses the dialog and then calls onCncel or onSure, and when no listener is set a tap
 * only closes it.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.DialogUploadMsgBinding;
import com.landavo.world.inter.DialogListener;

public class DialogUploadMsg extends BaseDialog<DialogUploadMsgBinding> {

  String TAG = "DialogUploadMsg";
  Context mContext;
  DialogListener mListener;

  public DialogUploadMsg(Context context) {
    super(context);
    mContext = context;
  }

  public DialogUploadMsg(Context context, int themeResId) {
    super(context, themeResId);
    mContext = context;
  }

  public DialogUploadMsg(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
    mContext = context;
    // The cancel listener is also kept in mCanceListener, a field inherited from BaseDialog.
    this.mCanceListener = cancelListener;
  }

  @Override
  protected DialogUploadMsgBinding getViewBinding() {
    return DialogUploadMsgBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setOnDialogListener(DialogListener listener) {
    this.mListener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding.btncancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Dismissing before the callback means the listener runs with the dialog already closed.
        dismiss();
        if (mListener != null) {
          mListener.onCncel();
        }
      }
    });

    binding.btnsure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
        if (mListener != null) {
          mListener.onSure();
        }
      }
    });
  }

}
