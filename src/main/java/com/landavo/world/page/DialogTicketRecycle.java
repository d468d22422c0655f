/*
 * Lets the user type a ticket count, previews its gold value, and sends a request of type 1 that
 * is capped at mMaxUseNum tickets per request. The caller sets the rate, the balance and the cap
 * before use, and onCreate plus every text edit render the preview and the balance through
 * refreshUI. A reply with code 200 lowers the local balance, sets mNeedRefresh, clears the input
 * and opens a DialogTicketReward on the owner activity with the amount the server returned.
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
import com.landavo.world.data.ResponseResult_goldrecycle;
import com.landavo.world.databinding.DialogTicketRecycleBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import java.math.BigDecimal;

public class DialogTicketRecycle extends BaseDialog<DialogTicketRecycleBinding> {

  public DialogTicketRecycle(Context context) {
    super(context);
  }

  public DialogTicketRecycle(Context context, int themeResId) {
    super(context, themeResId);
  }

  public DialogTicketRecycle(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  int mGoldPerTicket = 0;
  int mMyTicket = 0;
  /**
   * Per-request cap checked in bonusexchange2; with the default of 0, every count above 0 is
   * refused, so setMaxUseNum has to be called first.
   */
  int mMaxUseNum = 0;

  public boolean getNeedRefresh() {
    return mNeedRefresh;
  }

  /**
   * Set only after a successful request; the owner reads it through getNeedRefresh.
   */
  boolean mNeedRefresh = false;

  public void setGoldPerTicket(int mGoldPerTicket) {
    this.mGoldPerTicket = mGoldPerTicket;
  }

  public void setMyTicket(int mMyTicket) {
    this.mMyTicket = mMyTicket;
  }

  @Override
  protected DialogTicketRecycleBinding getViewBinding() {
    return DialogTicketRecycleBinding.inflate(getLayoutInflater());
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
        // Empty text gets size 14 and any other text size 36, then refreshUI recomputes the
        // preview.
        if (TextUtils.isEmpty(editable.toString())) {
          binding.edtInput.setTextSize(14);
        } else {
          binding.edtInput.setTextSize(36);
        }
        refreshUI();
      }
    });

    binding.imgExchange.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        delayViewClickDefault(binding.imgExchange);
        bonusexchange2();
      }
    });

  }

  //防连点
  protected void delayViewClickDefault(View view) {
    if (view == null) {
      return;
    }
    // The button stays disabled for 3000 ms, and the re-enable is posted on llAll, so repeated
    // taps in that window are ignored.
    view.setEnabled(false);
    view.setClickable(false);
    binding.llAll.postDelayed(() -> {
      view.setEnabled(true);
      view.setClickable(true);

    }, 3000);

  }


  void refreshUI() {
    String strCount = binding.edtInput.getText().toString();
    // Empty input, or a value too large for an int (checked through BigDecimal before parseInt),
    // shows 0; a rate of 20 and an input of 3 pass 60 to transNumK.
    if (TextUtils.isEmpty(strCount) || new BigDecimal(strCount).compareTo(new BigDecimal(Integer.MAX_VALUE)) > 0) {
      binding.tvGet.setText("0");
    } else {
      binding.tvGet.setText(AppUtils.transNumK(mGoldPerTicket * Integer.parseInt(strCount)));
    }

    binding.tvMyticket.setText("奖券数量：" + mMyTicket);
  }

  void bonusexchange2() {
    String strCount = binding.edtInput.getText().toString();
    if (TextUtils.isEmpty(strCount)) {
      ToastUtil.s("请输入正确的奖券数");
      return;
    }

    // Checked as BigDecimal against the int balance, so any text that passes also fits in an int
    // for the parseInt below.
    if (new BigDecimal(strCount).compareTo(new BigDecimal(mMyTicket)) > 0) {
      ToastUtil.s("您的奖券数量不足");
      return;
    }
    int numUse = Integer.parseInt(strCount);
    // Runs after the balance test; for example, a cap of 50 and an input of 60 are refused even
    // with a balance of 100.
    if (numUse > mMaxUseNum) {
      ToastUtil.s("单次最多可使用" + mMaxUseNum + "张");
      return;
    }

    // The second argument, 1, sets this request apart from the type-0 request in DialogTicketLow,
    // and numUse is captured for the balance update.
    HttpUtils.ins().bonusexchange2(numUse, 1, new HttpRequestListener() {

      @Override
      public boolean isBackUIThread() {
        return true;
      }

      @Override
      public void onSucess(String s) {
        ResponseResult_goldrecycle rs = GsonUtil.toObject(s, ResponseResult_goldrecycle.class);
        if (rs == null) {
          return;
        }
        if (rs.code == 200) {
          mNeedRefresh = true;
          mMyTicket -= numUse;
          refreshUI();
          // Clearing the text fires the TextWatcher, which shrinks the font and calls refreshUI
          // again, so the preview drops to 0.
          binding.edtInput.setText("");

          // rs.awardNum comes from the server reply, not from the local preview, and showAdReward
          // does nothing if the owner activity is null or finishing.
          DialogTicketReward.showAdReward(DialogTicketRecycle.this.getOwnerActivity(), rs.awardNum);
        } else {
          ToastUtil.s(TextUtils.isEmpty(rs.resMsg) ? "请重试" : rs.resMsg);
        }
      }

      @Override
      public void onFail(int i, String s) {
        // The message is shown as received, with no fallback text.
        ToastUtil.s(s);
      }
    });

  }

  /**
   * Read on each exchange tap, so changing it while the dialog is open takes effect on the next
   * request.
   */
  public void setMaxUseNum(int mMaxUseNum) {
    this.mMaxUseNum = mMaxUseNum;
  }
}
