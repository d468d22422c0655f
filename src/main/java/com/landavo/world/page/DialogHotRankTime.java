/*
 * Lets the user pick one ranking period from a list and returns it through mBackDataListener on
 * confirm. Callers fill the list with setData and may preselect a period by its cycleTimes with
 * setSelectTime before the dialog is created. Each bound row compares its cycleTimes with
 * mSelectTime to pick dark or grey text and, on a match, records itself as mSelectData; a row tap
 * updates both and rebinds every row. Cancel only dismisses, while confirm dismisses and passes
 * mSelectData, which stays null until a matching row has been bound or tapped.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.ResponseResult_hotrankrecord;
import com.landavo.world.databinding.DialogHotrankTimeBinding;
import com.landavo.world.databinding.DialogHotrankTimeItemBinding;
import com.landavo.world.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogHotRankTime extends BaseDialog<DialogHotrankTimeBinding> {
    /**
     * Backing list read directly by the adapter through getListData; setData appends to it, so
     * repeated calls accumulate entries.
     */
    List<ResponseResult_hotrankrecord.PanicRankingInfoListBean> mList = new ArrayList<>();
    RecycleOneItemAdapter mAdapter;
    /**
     * cycleTimes of the chosen period; -1 until setSelectTime or a row tap sets it.
     */
    int  mSelectTime=-1;//选取的时间

    /**
     * The bean handed back on confirm, kept in step with mSelectTime by the binding and click code
     * below.
     */
    ResponseResult_hotrankrecord.PanicRankingInfoListBean mSelectData;

    public DialogHotRankTime(Context context) {
        super(context);
    }

    public DialogHotRankTime(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DialogHotRankTime(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    public void setData(List<ResponseResult_hotrankrecord.PanicRankingInfoListBean> list){
         // A null list is ignored and leaves the current entries in place.
         if (list!=null){
             mList.addAll(list);
         }
    }
    public void  setSelectTime(int selectTime){
        this.mSelectTime=selectTime;
    }

    @Override
    protected DialogHotrankTimeBinding getViewBinding() {
        return DialogHotrankTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback, and the listener may receive null
                // if no row ever matched the selection.
                dismiss();
                if (mBackDataListener != null) {
                    mBackDataListener.back(mSelectData);
                }
            }
        });

        // The String type argument plays no part in item access; initView reads beans straight
        // from mList by position.
        mAdapter = new RecycleOneItemAdapter<String, DialogHotrankTimeItemBinding>(getContext(), new RecycleOneItemAdapter.OnelInteface<String, DialogHotrankTimeItemBinding>() {
            @Override
            public List getListData() {
                return mList;
            }

            @Override
            public DialogHotrankTimeItemBinding getViewBinding(ViewGroup parent) {
                return DialogHotrankTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH<DialogHotrankTimeItemBinding> vh, int position) {
                DialogHotrankTimeItemBinding mBinding=vh.mBinding;
                ResponseResult_hotrankrecord.PanicRankingInfoListBean itemData= mList.get(position);
                // Period label from cycleTimes, e.g. period 5 shows "第5期", with the start and end
                // dates below joined by a slash.
                mBinding.tvIdx.setText("第"+itemData.cycleTimes+"期");
                mBinding.tvTime.setText(AppUtils.parseStrDateYMD(itemData.startTime)+"/"+AppUtils.parseStrDateYMD(itemData.endTime));
                // Both text views use the same test, so the selected row is dark (#1E1E1E) and all
                // others grey (#B6B6B6).
                mBinding.tvIdx.setTextColor(itemData.cycleTimes==mSelectTime?Color.parseColor("#1E1E1E"):Color.parseColor("#B6B6B6"));
                mBinding.tvTime.setTextColor(itemData.cycleTimes==mSelectTime?Color.parseColor("#1E1E1E"):Color.parseColor("#B6B6B6"));

                // Selection is discovered while binding, so a preselected period only fills
                // mSelectData once its row has been bound.
                if (itemData.cycleTimes==mSelectTime){
                    mSelectData=itemData;
                }

                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                               mSelectTime=itemData.cycleTimes;
                               mSelectData=itemData;
                                // Rebinding all rows is what turns the previously selected row
                                // grey and the tapped row dark.
                                mAdapter.notifyDataSetChanged();
                    }
                });

            }
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerview.setAdapter(mAdapter);


    }


    void refreshUI(){

    }
}
