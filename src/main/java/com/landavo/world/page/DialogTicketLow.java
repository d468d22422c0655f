/*
 * Lets the user type a ticket count, previews the gold it would yield and sends an exchange
 * request of type 0 through HttpUtils. The caller sets the gold rate and the ticket balance before
 * the dialog is shown, because onCreate renders them at once through refreshUI, and every later
 * text edit renders them again. After a reply with code 200, the local balance drops by the count
 * sent and mNeedRefresh becomes true, which the caller can read through getNeedRefresh once the
 * dialog closes.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.DialogTicketLowBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import java.math.BigDecimal;

public class DialogTicketLow extends BaseDialog<DialogTicketLowBinding> {

  public DialogTicketLow(Context context) {
    super(context);
  }

  public DialogTicketLow(Context context, int themeResId) {
    super(context, themeResId);
  }

  public DialogTicketLow(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  /**
   * Both values are read only by refreshUI and bonusexchange2, and mMyTicket is also lowered
   * locally after each successful exchange.
   */
  int mGoldPerTicket = 0;
  int mMyTicket = 0;

  public boolean getNeedRefresh() {
    return mNeedRefresh;
  }

  /**
   * Starts false and is set only on a successful exchange, so it stays false if the dialog is
   * closed without exchanging.
   */
  boolean mNeedRefresh = false;

  public void setGoldPerTicket(int mGoldPerTicket) {
    this.mGoldPerTicket = mGoldPerTicket;
  }

  public void setMyTicket(int mMyTicket) {
    this.mMyTicket = mMyTicket;
  }

  @Override
  protected DialogTicketLowBinding getViewBinding() {
    return DialogTicketLowBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    refreshUI();

    binding.imgX.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        dismiss();
      }
    });

    binding.edtInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Empty text gets size 14 and any other text size 36, then the preview is rebuilt from the
        // new text.
        if (TextUtils.isEmpty(editable.toString())) {
          binding.edtInput.setTextSize(14);
        } else {
          binding.edtInput.setTextSize(36);
        }
        refreshUI();
      }
    });

    binding.imgExchange.setOnClickListener(view -> {
      delayViewClickDefault(binding.imgExchange);

      bonusexchange2();
    });


  }

  //防连点
  protected void delayViewClickDefault(View view) {
    if (view == null) {
      return;
    }
    // The button stays disabled for 3000 ms, and the re-enable runs from llAll's message queue, so
    // a second tap inside that window does nothing.
    view.setEnabled(false);
    view.setClickable(false);
    binding.llAll.postDelayed(() -> {
      view.setEnabled(true);
      view.setClickable(true);

    }, 3000);
  }

  void refreshUI() {
    String strCount = binding.edtInput.getText().toString();
    // Values above Integer.MAX_VALUE are caught through BigDecimal before Integer.parseInt would
    // throw, and they show 0 like empty text does; otherwise a rate of 100 and an input of 5 pass
    // 500 to transNumK.
    if (TextUtils.isEmpty(strCount) || new BigDecimal(strCount).compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
      binding.tvGet.setText("可获得金额：" + 0);
    } else {
      binding.tvGet.setText("可获得金额：" + AppUtils.transNumK(mGoldPerTicket * Integer.parseInt(strCount)));
    }

    // The rate and the balance are rewritten on every call, which is how the lowered balance
    // appears after an exchange.
    binding.tvDh.setText("" + mGoldPerTicket);
    binding.tvMyticket.setText("奖券数量：" + mMyTicket);
  }

  void bonusexchange2() {
    String strCount = binding.edtInput.getText().toString();
    if (TextUtils.isEmpty(strCount)) {
      ToastUtil.s("请输入正确的奖券数");
      return;
    }

    // Comparing as BigDecimal against the int balance also rejects over-long input, so once this
    // check passes the text fits in an int for parseInt; for example, a balance of 10 and an input
    // of 12 stop here.
    if (new BigDecimal(strCount).compareTo(new BigDecimal(mMyTicket)) > 0) {
      ToastUtil.s("您的奖券数量不足");
      return;
    }
    // The callback captures numUse, so the balance is lowered by the count actually sent even if
    // the text changes while the request is pending.
    int numUse = Integer.parseInt(strCount);

    HttpUtils.ins().bonusexchange2(numUse, 0, new HttpRequestListener() {

      @Override
      public boolean isBackUIThread() {
        return true;
      }

      @Override
      public void onSucess(String s) {
        ResponseResult rs = GsonUtil.toObject(s, ResponseResult.class);
        // A reply that does not parse is dropped silently, leaving the balance and the flag
        // unchanged.
        if (rs == null) {
          return;
        }
        if (rs.code == 200) {
          ToastUtil.s("兑换成功");

          mNeedRefresh = true;
          // Only the local copy is lowered, and the input text stays, so the preview keeps showing
          // the gold for the same count.
          mMyTicket -= numUse;
          refreshUI();
        } else {
          ToastUtil.s(TextUtils.isEmpty(rs.resMsg) ? "请重试" : rs.resMsg);
        }
      }

      @Override
      public void onFail(int i, String s) {
        // Failure leaves all state as it was, and a blank message falls back to a fixed retry
        // prompt.
        ToastUtil.s(TextUtils.isEmpty(s) ? "请重试" : s);
      }
    });

  }


}
