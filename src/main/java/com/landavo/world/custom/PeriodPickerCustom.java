/*
 * Builds one "第 N 期" label per list entry and shows the labels in a NumberPicker with values 1 to
 * n, inside a bottom sheet opened expanded at a fixed 278 dp height. Cancel only dismisses. OK
 * dismisses and passes the picked value to the listener.
 */
package com.landavo.world.custom;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landavo.world.data.ShowMonthRoundBean;
import com.landavo.world.databinding.ViewPeriodPickerBinding;

import java.util.List;

/**
 * Bottom sheet for choosing a round ("第 N 期") from the list; 确定 reports the one-based position
 * of the chosen entry in that list.
 */
public class PeriodPickerCustom extends BottomSheetDialog {

    public PeriodPickerCustom(Activity activity, List<ShowMonthRoundBean.MonthRoundListBean> list,
                              onClickListener listener) {
        super(activity);
        ViewPeriodPickerBinding binding = ViewPeriodPickerBinding.inflate(getLayoutInflater());
        // 278 dp to pixels, rounded half up: at density 3.0, 834 + 0.5 truncates to 834.
        int height = (int) (278 * activity.getResources().getDisplayMetrics().density + 0.5f);
        setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Starts expanded, so the whole sheet shows at once instead of a peek height.
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

        String[] rounds = new String[list.size()];
        for (int i = 0; i < rounds.length; i++) {
            rounds[i] = "第 " + list.get(i).getRound() + " 期";
        }
        binding.month.setMinValue(1);
        // Values 1 to size line up with rounds by index + 1, so value v shows rounds[v - 1].
        binding.month.setMaxValue(rounds.length);
        binding.month.setDisplayedValues(rounds);
        binding.month.setValue(1);
        // The wheel stops at the first and last round instead of looping.
        binding.month.setWrapSelectorWheel(false);

        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvOk.setOnClickListener(v -> {
            // The picker value is read through the binding after dismiss, so it is the one shown
            // when OK was tapped.
            dismiss();
            listener.getContentListener(binding.month.getValue());
        });
    }

    public interface onClickListener {
        /** position is one-based: 1 is the first entry of the list. */
        void getContentListener(int position);
    }
}
