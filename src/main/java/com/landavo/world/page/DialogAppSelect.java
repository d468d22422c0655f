/*
 * Lets the user pick one game from a server-fetched list shown in a three-column grid, and hands
 * the pick back on confirm. onCreate wires the confirm and cancel buttons and builds the adapter
 * over mList, then starts getGameList. The response replaces mList with a synthetic first entry
 * followed by the server games, and highlights the entry that matches the bean given to setSelect.
 * Item taps keep a single isSelect flag set and record the tapped bean in mSelect. The confirm
 * button passes mSelect to mBackDataListener before dismissing.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult_applist;
import com.landavo.world.databinding.DialogAppSelectBinding;
import com.landavo.world.databinding.ItemAppBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogAppSelect extends BaseDialog<DialogAppSelectBinding> {


    public DialogAppSelect(Context context) {
        super(context);
    }

    public DialogAppSelect(Context context, int theme) {
        super(context, theme);
    }

    public DialogAppSelect(Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    RecycleOneItemAdapter mAdapter;
    /**
     * Backing list the adapter reads directly; it stays empty until the game list request
     * succeeds.
     */
    List<ResponseResult_applist.NleeGameListBean> mList = new ArrayList<>();
    /**
     * Bean handed back on confirm. It comes from setSelect or from the last tapped item; the
     * default highlight of the first entry does not assign it, so a confirm without any tap
     * returns the setSelect value, possibly null.
     */
    ResponseResult_applist.NleeGameListBean mSelect = null;

    /**
     * Call before show, so that getGameList, which starts from onCreate, can match this bean by
     * gameName.
     */
    public void setSelect(ResponseResult_applist.NleeGameListBean select) {
        this.mSelect = select;
    }

    @Override
    protected DialogAppSelectBinding getViewBinding() {
        return DialogAppSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackDataListener != null) {
                    mBackDataListener.back(mSelect);
                }
                dismiss();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without calling mBackDataListener.
                dismiss();
            }
        });
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_applist.NleeGameListBean, ItemAppBinding>() {
            @Override
            public List<ResponseResult_applist.NleeGameListBean> getListData() {
                return mList;
            }

            @Override
            public ItemAppBinding getViewBinding(ViewGroup parent) {
                return ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                ItemAppBinding mBinding = (ItemAppBinding) holder.mBinding;
                ResponseResult_applist.NleeGameListBean bean = mList.get(position);
                mBinding.tvName.setText(bean.gameName);
                if (bean.isSelect) {
                    mBinding.tvName.setBackgroundResource(R.drawable.di_select_18radius_bg);
                } else {
                    mBinding.tvName.setBackgroundColor(Color.WHITE);
                }
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing every flag before setting the tapped one leaves the tapped item
                        // as the only flagged entry; the full refresh redraws both the old and the
                        // new highlight in one pass.
                        for (ResponseResult_applist.NleeGameListBean item : mList) {
                            item.isSelect = false;
                        }
                        bean.isSelect = true;
                        mSelect = bean;
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerview.setAdapter(mAdapter);
        // The grid starts empty and fills only when this request returns.
        getGameList();
    }

    void getGameList() {
        HttpUtils.ins().getGameList(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String data) {
                ResponseResult_applist result = GsonUtil.toObject(data, ResponseResult_applist.class);
                if (result == null) return;
                if (result.code == 200 && result.nleeGameList != null) {
                    mList.clear();
                    // The prepended entry has only gameName set, so choosing it returns a bean
                    // whose other fields hold their defaults.
                    ResponseResult_applist.NleeGameListBean allbean = new ResponseResult_applist.NleeGameListBean();
                    allbean.gameName = "全部";
                    mList.add(allbean);
                    mList.addAll(result.nleeGameList);
                    // With a prior selection, the first entry whose gameName equals it is flagged
                    // and the loop stops; if none match, nothing is highlighted. Without a prior
                    // selection, the prepended entry at index 0 is highlighted.
                    if (mSelect != null) {
                        for (ResponseResult_applist.NleeGameListBean item : mList) {
                            if (TextUtils.equals(item.gameName, mSelect.gameName)) {
                                item.isSelect = true;
                                break;
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        mList.get(0).isSelect = true;
                    }
                }
                // Also reached for a non-200 code or a null game list, in which case mList is
                // redrawn unchanged.
                mAdapter.notifyDataSetChanged();
            }

            // Failures are ignored, and the grid stays as it was.
            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
