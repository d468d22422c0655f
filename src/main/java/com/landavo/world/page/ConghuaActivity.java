/*
 * Shows the user's nStone balance and a paged bonus log list for bonusType 2, and lets the user
 * exchange part of the balance through a dialog. getPropData fills in the balance and stores it in
 * nStone, which the dialog uses as its cap. getData loads the page at beginIndex and appends its
 * rows to dataDTOList, the list handed to the adapter. Pull-to-refresh and a successful exchange
 * both clear that list and reset beginIndex to 0 before reloading, while load-more advances the
 * index. A successful exchange also reloads the balance, so the cap follows the new amount.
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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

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

public class ConghuaActivity extends BaseActivity<ActivityConghuaBinding> {
    /**
     * Rows of every loaded page in request order; passed to StoneFragmentAdapter at creation, and
     * each change made here is followed by notifyDataSetChanged().
     */
    List<GoldListBean.NleeBonusLogListBean> dataDTOList = new ArrayList<>();
    private StoneFragmentAdapter mAdapter;
    private int beginIndex = 0;
    private int bonusType = 2;
    /**
     * Latest balance from getPropData; it stays 0 until that response arrives, so before then the
     * dialog caps input at 0.
     */
    private int nStone = 0;
    /**
     * Amount parsed when the dialog is confirmed; changeStone sends it.
     */
    private int number = 0;

    @Override
    protected ActivityConghuaBinding getViewBinding() {
        return ActivityConghuaBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // initView creates mAdapter, which the getData response uses, so it runs first.
        initView();
        getData();
        getPropData();
    }

    private void getPropData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                PersonInfoBean data = GsonUtil.toObject(json, PersonInfoBean.class);
                if (data == null) return;
                if (data.getCode() == 200 && data.getNleeBonus() != null) {
                    nStone = data.getNleeBonus().getNStone();
                    // Balances of 1000 and above are shown in thousands with two decimals, rounded
                    // half up: 12345 becomes 12.35K, while 999 stays 999.
                    if (data.getNleeBonus().getNStone() >= 1000) {
                        BigDecimal divide = new BigDecimal(data.getNleeBonus().getNStone()).divide(new BigDecimal(1000), 2, RoundingMode.HALF_UP);
                        binding.tvCcAmount.setText(divide + "K");
                    } else {
                        binding.tvCcAmount.setText(data.getNleeBonus().getNStone() + "");
                    }
                    binding.tvCcAmountTotal.setText("累计:--");
                }
            }

            // Failures are ignored, so the previous text and nStone stay.
            @Override
            public void onFail(int errorCode, String msg) {
            }
        });
    }

    private void getData() {
        RequestParams_a_bounsinfo params = new RequestParams_a_bounsinfo();
        params.body.searchCriteria.beginIndex = beginIndex;
        // The index this request was made for, checked again in onFail.
        final int page = beginIndex;
        params.body.searchCriteria.pageNum = 10;
        params.body.searchCriteria.bonusType = bonusType;
        HttpUtils.ins().getShowbusinessInfo(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {

                GoldListBean data = GsonUtil.toObject(json, GoldListBean.class);
                if (data == null) return;
                if (data.getCode() == 200) {
                    // An empty page marks the end of loading; a non-empty one clears that mark, so
                    // loading works again after an earlier refresh that reached the end.
                    if (data.getNleeBonusLogList().size() == 0) {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    dataDTOList.addAll(data.getNleeBonusLogList());
                    mAdapter.notifyDataSetChanged();
                    if (data.getNleeBonusLogList().size() > 0) {
                        binding.smartRefreshLayout.setNoMoreData(false);
                    }
                }
                // The no-data view depends on the whole accumulated list, not on this page alone.
                binding.llNodata.setVisibility(dataDTOList.size() == 0 ? View.VISIBLE : View.GONE);
                // Both are finished because either a refresh or a load-more may have started this
                // request.
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Steps back only if this request was for a later page and no other load has moved
                // the index since: a failed page 2 leaves beginIndex at 1, so the next load-more
                // asks for page 2 again.
                if (page > 0 && beginIndex == page) beginIndex--;
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }


    private void initView() {
        binding.pageTopview.pageTitle.setText("葱花详情");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());
        binding.tvType.setText("提现");
        binding.llExchange.setOnClickListener(v -> {
            showPop();
        });
        RefreshInitUtils.initFresh(binding.smartRefreshLayout, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new StoneFragmentAdapter(mActivity, dataDTOList);
        binding.recyclerView.setAdapter(mAdapter);
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page; onFail undoes this when the request fails.
                ++beginIndex;
                getData();
            }
        });
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginIndex = 0;
                // The adapter is notified right away, and again when the response calls
                // notifyDataSetChanged().
                dataDTOList.clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
    }

    private void showPop() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_change_stone, null);
        Dialog bgSetDialog = DialogUtils.showCenterDialog(mActivity, inflate);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        EditText et_input_count = inflate.findViewById(R.id.et_input_count);
        TextView tv_confirm_count = inflate.findViewById(R.id.tv_confirm_count);
        et_input_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares as BigDecimal against nStone. Above it, the field is rewritten to
                // nStone, which calls this watcher again, and that second pass takes the else
                // branch. Example: with nStone 500, typing 600 leaves 500 in both the field and
                // tv_confirm_count.
                if (!TextUtils.isEmpty(s) && new BigDecimal(s.toString()).compareTo(new BigDecimal(nStone)) > 0) {
                    et_input_count.setText(nStone + "");
                    // Puts the cursor after the replaced text.
                    et_input_count.setSelection(et_input_count.getText().length());
                    tv_confirm_count.setText(nStone + "");
                    ToastUtil.s("葱花最多可提现" + nStone);
                } else {
                    tv_confirm_count.setText(s.toString());
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_input_count.getText().toString().trim();
                // An empty entry shows a message and leaves the dialog open.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.s("请输入数额");
                    return;
                }
                number = Integer.parseInt(s);
                // The dialog closes before the amount is checked, so a value of 0 only shows a
                // message and sends nothing.
                bgSetDialog.dismiss();
                if (Integer.parseInt(et_input_count.getText().toString().trim()) > 0) {
                    changeStone();
                } else {
                    ToastUtil.s("葱花数额不足");
                }
            }
        });
    }

    private void changeStone() {
        RequestParams_bonusex params = new RequestParams_bonusex();
        params.body.nleeBonus.exchangeType = 2;
        params.body.nleeBonus.nStone = number;
        params.body.nleeBonus.species = 0;

        HttpUtils.ins().getBonusexchange(params, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String json) {
                ResponseResult data = GsonUtil.toObject(json, ResponseResult.class);
                if (data == null) return;
                // On 200 the list restarts at page 0, and both the balance and the log are
                // requested again.
                if (data.code == 200) {
                    dataDTOList.clear();
                    mAdapter.notifyDataSetChanged();
                    beginIndex = 0;
                    getPropData();
                    getData();
                } else {
                    ToastUtil.s(data.resMsg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ToastUtil.s("请重试");
            }
        });
    }
}
