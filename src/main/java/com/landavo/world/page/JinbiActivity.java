/*
 * Lists gold bonus log entries page by page and lets the user convert gold in whole thousands
 * through a dialog. onCreate builds the views, then loads the first log page with getData and the
 * balance with getPropData; the balance in speciesTotal caps what the dialog accepts. Confirming
 * the dialog stores the rounded amount in nSpecies and calls changeStone_gold, which on success
 * reloads the balance and the list from index 0. Pull-to-refresh clears the list and loads index
 * 0, load-more increments beginIndex before fetching, and failed loads roll it back.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.R;
import com.landavo.world.adapter.StoneFragmentAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.GoldListBean;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_a_bounsinfo;
import com.landavo.world.data.RequestParams_bonusex;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.ActivityConghuaBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

//金币详情
public class JinbiActivity extends BaseActivity<ActivityConghuaBinding> {

    /**
     * Given the dataDTOList reference, so changes to that list only show after
     * notifyDataSetChanged.
     */
    private StoneFragmentAdapter mAdapter;
    List<GoldListBean.NleeBonusLogListBean> dataDTOList = new ArrayList<>();
    /**
     * Page index sent with each request; incremented before a load-more, decremented on failure,
     * and reset to 0 by refresh and by a successful exchange.
     */
    private int beginIndex=0;
    /**
     * Sent as the bonusType filter; nothing here changes it from 0.
     */
    private int bonusType = 0;
    /**
     * Gold balance from the last successful getPropData; it stays 0 until that arrives, so the
     * dialog clamps any positive entry to 0 before then.
     */
    private int speciesTotal = 0;
    /**
     * Amount sent in the exchange, already rounded down to a multiple of 1000.
     */
    private int nSpecies = 0;
    private int nStone = 0;


    @Override
    protected ActivityConghuaBinding getViewBinding() {
        return ActivityConghuaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fitStatusBar();

        // initView must come first, because the getData callback uses mAdapter and the refresh
        // layout.
        initView();
        getData();
        getPropData();
    }

    private void getPropData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                PersonInfoBean bean = GsonUtil.toObject(jsonObject, PersonInfoBean.class);
                if (bean == null) return;

                if (bean.getCode() == 200 && bean.getNleeBonus() != null) {

                    speciesTotal = bean.getNleeBonus().getSpecies();

                    // Balances of 1000 or more are shown in thousands with two decimals, rounded
                    // half up: 12345 becomes 12.35K, while 999 shows as 999.
                    if (speciesTotal >= 1000) {
                        BigDecimal shareProfitSum = (new BigDecimal(speciesTotal)).divide(new BigDecimal(1000),2, RoundingMode.HALF_UP);
                        binding.tvCcAmount.setText(shareProfitSum + "K");
                    } else {
                        binding.tvCcAmount.setText(speciesTotal + "");
                    }

                    binding.tvCcAmountTotal.setText("累计：--");
                    binding.tvCcAmountTotal.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }


    /**
     * Appends to dataDTOList without clearing it; refresh and a successful exchange clear the list
     * before calling this.
     */
    private void getData() {
        RequestParams_a_bounsinfo params = new RequestParams_a_bounsinfo();
        params.body.searchCriteria.beginIndex = beginIndex;
        // Page size is 10 entries.
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.bonusType = bonusType;

        HttpUtils.ins().getShowbusinessInfo(params, new HttpRequestListener() {
            @Override
            public void onSucess(String jsonObject) {
                GoldListBean bean = GsonUtil.toObject(jsonObject, GoldListBean.class);
                // Unparseable response: undo the load-more increment and stop the spinners.
                if (bean == null) {
                    if (beginIndex > 0) {
                        beginIndex--;
                    }
                    binding.smartRefreshLayout.finishRefresh();
                    binding.smartRefreshLayout.finishLoadMore();
                    return;
                }
                if (bean.getCode() == 200) {
                    // An empty page marks the end of the data; a non-empty page re-enables
                    // load-more after an earlier end.
                    if (bean.getNleeBonusLogList().size() == 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.smartRefreshLayout.setNoMoreData(false);
                    }
                    dataDTOList.addAll(bean.getNleeBonusLogList());
                    mAdapter.notifyDataSetChanged();

                } else if (beginIndex > 0) {
                    beginIndex--;
                }

                // Empty view appears when nothing has been loaded at all.
                binding.llNodata.setVisibility(dataDTOList.size() ==0 ? View.VISIBLE:View.GONE);
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();


            }


            @Override
            public void onFail(int code, String msg) {
                if (beginIndex > 0) {
                    beginIndex--;
                }
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    private void initView() {
        binding.pageTopview.pageTitle.setText("金币详情");
        binding.pageTopview.btnBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvType.setText("转换");
        binding.llExchange.setOnClickListener(v -> {
            showPop_exchange();
        });

        RefreshInitUtils.initFresh(binding.smartRefreshLayout, binding.header, binding.footer);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StoneFragmentAdapter(mActivity, dataDTOList);
        binding.recyclerView.setAdapter(mAdapter);


        // The index is incremented before fetching; getData rolls it back if the load fails.
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                beginIndex++;
                getData();
            }
        });
        // Rows are cleared and the adapter notified before fetching, so old entries disappear
        // right away.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginIndex = 0;
                dataDTOList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }


    private void showPop_exchange() {
        View mV = LayoutInflater.from(mActivity).inflate(R.layout.pop_change_gold, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, mV);

        TextView tvConfirm = mV.findViewById(R.id.tv_confirm);
        EditText edtInput = mV.findViewById(R.id.et_input_count);
        TextView tvConfirmCount = mV.findViewById(R.id.tv_confirm_count);
        ImageView ivClose = mV.findViewById(R.id.iv_close);


        edtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Preview of the whole thousands entered: "2500" shows 2, while an empty entry or
                // one under 1000 shows "--".
                if (!TextUtils.isEmpty(s) && new BigDecimal(s.toString()).compareTo(new BigDecimal(1000)) >= 0) {
                    BigDecimal nZheng = new BigDecimal(s.toString()).divide(new BigDecimal(1000), 0, RoundingMode.DOWN);
                    tvConfirmCount.setText("" + nZheng);
                } else {
                    tvConfirmCount.setText("--");
                }

                // Entries above the balance are replaced by the balance: typing 5000 with 3200
                // available rewrites it to 3200, moves the cursor to the end and previews 3. The
                // setText call runs this watcher again, but the new value is no longer greater, so
                // it does not repeat.
                if (!TextUtils.isEmpty(s) && new BigDecimal(s.toString()).compareTo(new BigDecimal(speciesTotal)) > 0) {
                    edtInput.setText("" + speciesTotal);
                    edtInput.setSelection(edtInput.getText().length());

                    // Integer division gives the same floor as the RoundingMode.DOWN preview
                    // above.
                    tvConfirmCount.setText("" + (speciesTotal / 1000));
                    ToastUtil.s("金币最多可兑换" + speciesTotal);
                }
            }
        });
        ivClose.setOnClickListener(v -> {
            bgSetDialog.dismiss();
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String srtNum = edtInput.getText().toString().trim();
                if (TextUtils.isEmpty(srtNum)) {
                    ToastUtil.s("请输入数额");
                    return;
                }
                int nNum = Integer.parseInt(srtNum);
                // Amounts under 1000 are rejected here, before any rounding.
                if (nNum < 1000) {
                    ToastUtil.s("转换数额最少1000");
                    return;
                }
                // Rounds down to a multiple of 1000: 2750 becomes 2000.
                nSpecies = nNum - (nNum % 1000);

                // The dialog is closed before the request, so a failure is reported only by a
                // toast.
                bgSetDialog.dismiss();
                changeStone_gold();

            }
        });


    }

    private void changeStone_gold() {
        RequestParams_bonusex params = new RequestParams_bonusex();
        params.body.nleeBonus.exchangeType = 0;

        params.body.nleeBonus.nStone = nStone;
        params.body.nleeBonus.species = nSpecies;


        HttpUtils.ins().getBonusexchange(params, new HttpRequestListener() {
            @Override
            public void onSucess(String data) {
                ResponseResult mRes = GsonUtil.toObject(data, ResponseResult.class);
                // Unparseable response is ignored without feedback.
                if (mRes == null) return;

                // After a successful exchange both the balance and the log change, so both are
                // reloaded and the list restarts at index 0.
                if (mRes.code == 200) {
                    getPropData();
                    beginIndex = 0;
                    dataDTOList.clear();
                    mAdapter.notifyDataSetChanged();
                    getData();
                } else {
                    ToastUtil.s(mRes.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Network failure shows a generic retry message; the dialog is already closed.
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
