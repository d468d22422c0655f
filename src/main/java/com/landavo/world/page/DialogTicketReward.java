/*
 * Shows an amount of gold in a dialog that its confirm image dismisses, and showAdReward is the
 * entry point that builds and shows it. The amount has to be set before show, because onCreate
 * formats it once through refreshUI.
 */
package com.landavo.world.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.landavo.world.R;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.DialogTicketRewardBinding;
import com.landavo.world.utils.AppUtils;

public class DialogTicketReward extends BaseDialog<DialogTicketRewardBinding> {
  public DialogTicketReward(Context context) {
    super(context);
  }

  public DialogTicketReward(Context context, int themeResId) {
    super(context, themeResId);
  }

  public DialogTicketReward(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  public void setmGoldNum(int mGoldNum) {
    this.mGoldNum = mGoldNum;
  }

  int mGoldNum = 0;

  /**
   * Returns early for a null or finishing activity, so no dialog is attached to an activity that
   * is going away; the activity is also made the owner.
   */
  public static void showAdReward(Activity act, int goldNum) {
    if (act == null || act.isFinishing()) {
      return;
    }

    DialogTicketReward mDialog = new DialogTicketReward(act, R.style.CenterScaleDialogStyle);
    mDialog.setOwnerActivity(act);
    // Set before show, because show runs onCreate, which reads mGoldNum.
    mDialog.setmGoldNum(goldNum);

    mDialog.show();
  }

  @Override
  protected DialogTicketRewardBinding getViewBinding() {
    return DialogTicketRewardBinding.inflate(getLayoutInflater());
  }

  @Override
  protected boolean isPhysicalBack() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    refreshUI();

    binding.imgSure.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  void refreshUI() {
    // The value is read only here, once from onCreate, so a later setmGoldNum call does not update
    // the text.
    binding.tvGet.setText(AppUtils.transNumK(mGoldNum));
  }
}
