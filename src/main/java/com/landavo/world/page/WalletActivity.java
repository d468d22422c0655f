/*
 * Shows a wallet screen with two balances loaded from the server and lets the user submit one of
 * two exchanges through center dialogs. getData fetches personal info, stores nStone and species
 * in fields and shows each as a plain number or as thousands with two decimals and a "K". The
 * tixian dialog caps its input at nStone and sends exchangeType 2 with the amount in nStone. The
 * exchange dialog caps its input at species, requires at least 1000 and sends exchangeType 0 with
 * the amount rounded down to a multiple of 1000. Each request calls getData again on code 200, so
 * the shown balances and the caps refresh.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_bonusex;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.ActivityWalletBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WalletActivity extends BaseActivity<ActivityWalletBinding> {

    /**
     * Set only by getData and used as the upper bound in the tixian dialog; it stays 0 until the
     * first successful load.
     */
    private int nStone;//可提现余额
    /**
     * Written by the tixian confirm handler just before changeStone reads it, so it carries the
     * entered amount into the request.
     */
    private int number;//兑换数量
    /**
     * Set only by getData; caps the exchange dialog input and is also shown on screen.
     */
    private int species;//可兑换金币
    /**
     * Always a multiple of 1000 when set, computed in the exchange confirm handler and read by
     * changeStone_gold.
     */
    private int exGoldSpecies;

    @Override
    protected ActivityWalletBinding getViewBinding() {
        return ActivityWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView only wires listeners, and getData fills the balances later through a callback,
        // so a dialog opened before the response sees both caps at 0.
        fitStatusBar();
        initView();
        getData();
    }


    /**
     * 初始化视图控件和事件
     */
    private void initView() {
        binding.pageTopview.pageTitle.setText("我的钱包");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());

        binding.imgTixian.setOnClickListener(v -> {
            showPop_tixian();
        });

        binding.imgExchange.setOnClickListener(v -> {
            showPop_exchange();
        });

        binding.llInvite.setOnClickListener(v -> {
            Intent intent = new Intent(this, InviteActivity.class);
            startActivity(intent);
        });

        binding.llAlipay.setOnClickListener(v -> {
            Intent intent = new Intent(this, PageMeAlipayActivity.class);
            startActivity(intent);
        });

        binding.llAccountRecord.setOnClickListener(v -> {
            Intent intent = new Intent(this, AccountDetailActivity.class);
            startActivity(intent);
        });

        binding.llGoldRecord.setOnClickListener(v -> {
            Intent intent = new Intent(this, JinbiActivity.class);
            startActivity(intent);
        });

        binding.llCcRecord.setOnClickListener(v -> {
            Intent intent = new Intent(this, ConghuaActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Opens a centered dialog whose input is clamped to nStone as the user types; confirm passes
     * the amount on to changeStone.
     */
    private void showPop_tixian() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_change_stone, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, view);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText edtInput = view.findViewById(R.id.et_input_count);
        edtInput.setGravity(Gravity.CENTER);
        TextView tvConfirmCount = view.findViewById(R.id.tv_confirm_count);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the entry exceeds nStone, the text is replaced with the cap. setText fires
                // afterTextChanged again, and that second pass takes the else branch because the
                // value now equals the cap. For example, with nStone 500, typing 600 shows 500 and
                // a toast.
                if (!TextUtils.isEmpty(s) && new BigDecimal(s.toString()).compareTo(new BigDecimal(nStone)) > 0) {
                    edtInput.setText("" + nStone);
                    // Puts the cursor back at the end, since replacing the text would otherwise
                    // move it.
                    edtInput.setSelection(edtInput.getText().length());
                    tvConfirmCount.setText("" + nStone);
                    ToastUtil.s("葱花最多可提现" + nStone);
                } else {
                    // Mirrors the typed amount into the confirmation label, or shows an empty
                    // label when the field is cleared.
                    tvConfirmCount.setText(s.toString());
                }
            }
        });

        ivClose.setOnClickListener(v -> bgSetDialog.dismiss());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edtInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.s("请输入数额");
                    return;
                }

                number = Integer.parseInt(input);
                // The dialog closes before the positive-amount check, so a zero entry closes it
                // and only shows a toast.
                bgSetDialog.dismiss();

                if (Integer.parseInt(edtInput.getText().toString().trim()) <= 0) {
                    ToastUtil.s("葱花数额不足");
                    return;
                }

                changeStone();
            }
        });
    }

    /**
     * Sends the tixian request: exchangeType 2, the entered amount in the nStone slot and 0 for
     * species.
     */
    private void changeStone() {
        RequestParams_bonusex params = new RequestParams_bonusex();
        params.body.nleeBonus.exchangeType = 2;
        params.body.nleeBonus.nStone = number;
        params.body.nleeBonus.species = 0;

        HttpUtils.ins().getBonusexchange(params, new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                // A body that cannot be parsed yields null and is ignored with no message.
                ResponseResult responseResult = GsonUtil.toObject(body, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                // On 200 the balances and caps are reloaded. Any other code shows the server's
                // resMsg.
                if (responseResult.code == 200) {
                    getData();
                } else {
                    ToastUtil.s(responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Opens a centered dialog for exchanging species; its label previews how many thousands the
     * entry holds.
     */
    private void showPop_exchange() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_change_gold, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, view);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        EditText edtInput = view.findViewById(R.id.et_input_count);
        TextView tvConfirmCount = view.findViewById(R.id.tv_confirm_count);
        ImageView ivClose = view.findViewById(R.id.iv_close);

        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input or anything under 1000 shows "--". Otherwise the label shows the
                // entry divided by 1000, rounded down, so 2500 shows 2.
                if (TextUtils.isEmpty(s) || new BigDecimal(s.toString()).compareTo(new BigDecimal(1000)) < 0) {
                    tvConfirmCount.setText("--");
                } else {
                    BigDecimal streCount = new BigDecimal(s.toString()).divide(new BigDecimal(1000), 0, RoundingMode.DOWN);
                    tvConfirmCount.setText("" + streCount);
                }
                // Clamps the entry to species. The label then uses integer division, so species
                // 4321 gives an input of 4321 and a label of 4. The re-entrant call that setText
                // triggers finds the value equal to the cap and does not clamp again.
                if (!TextUtils.isEmpty(s) && new BigDecimal(s.toString()).compareTo(new BigDecimal(species)) > 0) {
                    edtInput.setText("" + species);
                    edtInput.setSelection(edtInput.getText().length());
                    tvConfirmCount.setText("" + species / 1000);
                    ToastUtil.s("金币最多可兑换" + species);
                }
            }
        });

        ivClose.setOnClickListener(v -> bgSetDialog.dismiss());
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input = edtInput.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    ToastUtil.s("请输入数额");
                    return;
                }

                int integer = Integer.parseInt(input);
                // Amounts below 1000 are rejected before dismiss, so the dialog stays open for
                // another try.
                if (integer < 1000) {
                    ToastUtil.s("转换数额最少1000");
                    return;
                }
                //转换为数值为1000倍数的金额
                exGoldSpecies = integer - integer % 1000;
                bgSetDialog.dismiss();
                changeStone_gold();
            }
        });
    }

    /**
     * Sends the species exchange: exchangeType 0, nStone 0 and the rounded amount from
     * exGoldSpecies.
     */
    private void changeStone_gold() {
        RequestParams_bonusex params = new RequestParams_bonusex();
        params.body.nleeBonus.exchangeType = 0;
        params.body.nleeBonus.nStone = 0;
        params.body.nleeBonus.species = exGoldSpecies;

        HttpUtils.ins().getBonusexchange(params, new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                ResponseResult responseResult = GsonUtil.toObject(body, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }

                if (responseResult.code == 200) {
                    getData();
                } else {
                    ToastUtil.s(responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Loads the personal info and updates both fields and both labels.
     */
    private void getData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String body) {
                PersonInfoBean bean = GsonUtil.toObject(body, PersonInfoBean.class);
                if (bean == null) {
                    return;
                }

                // Fields and labels change only when the code is 200 and the bonus object exists;
                // otherwise they keep their previous values.
                if (bean.getCode() == 200 && bean.getNleeBonus() != null) {
                    nStone = bean.getNleeBonus().getNStone();
                    // Values of 1000 and above are shown in thousands with two decimals, rounded
                    // HALF_UP. For example, 12345 becomes 12.35K and 1000 becomes 1.00K, while 999
                    // stays 999.
                    if (nStone >= 1000) {
                        BigDecimal big1 = new BigDecimal(nStone);
                        BigDecimal big2 = new BigDecimal(1000);
                        BigDecimal big3 = big1.divide(big2, 2, RoundingMode.HALF_UP);
                        binding.tvCcAmount.setText(big3 + "K");
                    } else {
                        binding.tvCcAmount.setText("" + nStone);
                    }

                    species = bean.getNleeBonus().getSpecies();
                    // Uses the same thousands formatting as nStone, applied to the species label.
                    if (species >= 1000) {
                        BigDecimal big1 = new BigDecimal(species);
                        BigDecimal big2 = new BigDecimal(1000);
                        BigDecimal big3 = big1.divide(big2, 2, RoundingMode.HALF_UP);
                        binding.tvGoldAmount.setText(big3 + "K");
                    } else {
                        binding.tvGoldAmount.setText("" + species);
                    }
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            // A failed load is ignored, so the previous balances and caps stay in place.
            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

}
