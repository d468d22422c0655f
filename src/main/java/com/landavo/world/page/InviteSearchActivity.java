/*
 * Searches the current user's ticket records by user name as the query is typed, lists the matches
 * and opens a user's home page when a row's head image is tapped. Each text change with a
 * non-empty query calls showrankinglist, which posts the query and hands the reply to the adapter.
 * requestSeq numbers every request so that only the reply to the newest one is applied. An empty
 * or failed reply removes the shown rows and switches the adapter to its empty state view.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.InviteSearchAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.InviteSearchBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityInviteSearchBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.ToastUtil;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteSearchActivity extends BaseActivity<ActivityInviteSearchBinding> {
    private InviteSearchAdapter adapter;
    /**
     * The list last submitted to the adapter; the empty path removes these same items from the
     * adapter.
     */
    private List<InviteSearchBean.TicketRecordListBean> datas;
    /**
     * Incremented for each request; a reply whose captured number no longer matches belongs to an
     * older query and is dropped.
     */
    private int requestSeq;

    @Override
    protected ActivityInviteSearchBinding getViewBinding() {
        return ActivityInviteSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        initRecycleView();
    }

    private void initRecycleView() {

        binding.swRank.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        binding.rvRank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new InviteSearchAdapter();
        // Pull-to-refresh is turned off; each reply still calls setRefreshing(false) on this
        // layout.
        binding.swRank.setEnabled(false);
        binding.rvRank.setAdapter(adapter);
        adapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<InviteSearchBean.TicketRecordListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<InviteSearchBean.TicketRecordListBean, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's onlyId as the "userId" extra.
                bundle.putString("userId", adapter.getItem(i).getOnlyId());
                IntentUtil.overlay(mContext, PersonHomeActivity.class, bundle);
            }
        });

    }

    private void initView() {
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the query, including through the clear button, only hides that button;
                // no request is sent, so the rows from the previous search stay listed.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.imgSearchX.setVisibility(View.GONE);
                } else {
                    binding.imgSearchX.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                        showrankinglist();
                    }
                }
            }
        });

        binding.imgSearchX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.edtSearch.setText("");
            }
        });
    }

    void showrankinglist() {
        String keyword = binding.edtSearch.getText().toString();
        final int seq = ++requestSeq;
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject tempBody = new JSONObject();
            JSONObject jsonObject2 = new JSONObject();
            // Sends {"body":{"inviteTaskClaimInfo":{onlyId, userName, ticketRecordType:1}}}; if a
            // JSONException is thrown, the partly built object is still sent.
            jsonObject2.put("onlyId", UserInfo.ins().onlyId);
            jsonObject2.put("userName", keyword);
            jsonObject2.put("ticketRecordType", 1);
            tempBody.put("inviteTaskClaimInfo", jsonObject2);
            jsonObject.put("body", tempBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpUtils.ins().ticketRecord(jsonObject.toString(), new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                if (seq != requestSeq) {
                    return;
                }
                binding.swRank.setRefreshing(false);
                InviteSearchBean inviteSearchBean = GsonUtil.toObject(data, InviteSearchBean.class);
                // A null parse, a missing or empty list and a non-200 code all take this path. A
                // code of 200 with no records shows the empty view without a toast, while a code
                // of 500 also toasts the server message or the fallback text.
                if (inviteSearchBean == null || inviteSearchBean.getTicketRecordList() == null || inviteSearchBean.getTicketRecordList().isEmpty() || inviteSearchBean.getCode() != 200) {
                    if (datas != null && !datas.isEmpty()) {
                        // Removal runs from the last index down, so index i stays inside datas
                        // even if removing an item shrinks that same list.
                        for (int i = datas.size() - 1; i >= 0; i--) {
                            adapter.remove(datas.get(i));
                        }
                    }
                    binding.rvRank.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    adapter.setStateViewEnable(true);
                    adapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (inviteSearchBean != null && inviteSearchBean.getCode() != 200) {
                        ToastUtil.s(TextUtils.isEmpty(inviteSearchBean.getResMsg()) ? "请重试" : inviteSearchBean.getResMsg());
                    }
                    return;
                }
                // Always true here, because every non-200 code returned above; the new records
                // replace the listed rows as a whole.
                if (inviteSearchBean.getCode() == 200) {

                    datas = inviteSearchBean.getTicketRecordList();
                    adapter.submitList(datas);
                }
            }

            @Override
            public void onFail(int code, String data) {
                // Stops the indicator and toasts the failure text; the listed rows are left
                // unchanged.
                binding.swRank.setRefreshing(false);
                binding.rvRank.setAdapter(adapter);
                ToastUtil.s(data);
            }
        });
    }
}
