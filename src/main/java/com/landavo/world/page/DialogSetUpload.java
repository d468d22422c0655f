/*
 * Lets the user toggle two upload options, pictures and text, and reports the combination as a
 * number when the root view is tapped. setSelectNum maps 1 (pictures only), 2 (text only) and 3
 * (both) onto two flags, and the root click reverses that mapping by adding 1 for pictures and 2
 * for text. Each option row flips its flag, and refreshUI repaints the checkbox states,
 * backgrounds and text colors from the flags. Both options can be turned off, which reports 0.
 */
package com.landavo.world.page;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.landavo.world.R;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.databinding.PopSetUploadBinding;
import com.landavo.world.inter.DialogListener;

public class DialogSetUpload extends BaseDialog<PopSetUploadBinding> {
    Context mContext;
    DialogListener mListener;
    /**
     * Both flags start true, so an untouched dialog reports 3.
     */
    boolean isSelectPic = true;
    boolean isSelectWord = true;

    // 1：仅图片，2：仅文字，3：图片和文字
    public void setSelectNum(int selectNum){
        // Values other than 1, 2 or 3 leave both flags unchanged; the flags are only drawn by
        // refreshUI, so call this before the dialog is created.
        switch (selectNum){
            case 1:
                   isSelectPic=true;
                   isSelectWord=false;
                   break;
            case 2:
                   isSelectPic=false;
                   isSelectWord=true;
                   break;
            case 3:
                   isSelectPic=true;
                   isSelectWord=true;
                   break;
        }
    }

    public DialogSetUpload(Context context) {
        super(context);
        mContext = context;
    }

    public DialogSetUpload(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public DialogSetUpload(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    @Override
    protected PopSetUploadBinding getViewBinding() {
        return PopSetUploadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setOnDialogListener(DialogListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the root both closes the dialog and delivers the result, and nothing is
                // sent if mBackDataListener is null.
                dismiss();
                if (mBackDataListener != null) {
                    // Encodes the flags as a bit sum, e.g. pictures on and text off gives 1, both
                    // on gives 3, and neither gives 0.
                    int result = 0;
                    if (isSelectPic) {
                        result++;
                    }
                    if (isSelectWord) {
                        result = result + 2;
                    }
                    mBackDataListener.back(result);
                }

            }
        });
        binding.llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row tap toggles its own flag only, so the two options change independently.
                isSelectPic = !isSelectPic;
                refreshUI();
            }
        });
        binding.llWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSelectWord = !isSelectWord;
                refreshUI();
            }
        });
        // Initial paint happens here because binding only exists after super.onCreate.
        refreshUI();
    }

    /**
     * A selected option gets the green outline background and green text; an unselected one gets
     * the grey background with black and grey text.
     */
    void refreshUI() {
        binding.cbPic.setSelected(isSelectPic);
        binding.cbWord.setSelected(isSelectWord);
        if (isSelectPic) {
            binding.llPic.setBackgroundResource(R.drawable.green_out_in_low_8radius_bg);
            binding.tvPic1.setTextColor(getContext().getColor(R.color.common_green));
            binding.tvPic2.setTextColor(getContext().getColor(R.color.common_green));
        } else {
            binding.llPic.setBackgroundResource(R.drawable.gray8_radius_bg);
            binding.tvPic1.setTextColor(getContext().getColor(R.color.common_black));
            binding.tvPic2.setTextColor(getContext().getColor(R.color.common_gray_858585));
        }
        if (isSelectWord) {
            binding.llWord.setBackgroundResource(R.drawable.green_out_in_low_8radius_bg);
            binding.tvWord1.setTextColor(getContext().getColor(R.color.common_green));
            binding.tvWord2.setTextColor(getContext().getColor(R.color.common_green));
        } else {
            binding.llWord.setBackgroundResource(R.drawable.gray8_radius_bg);
            binding.tvWord1.setTextColor(getContext().getColor(R.color.common_black));
            binding.tvWord2.setTextColor(getContext().getColor(R.color.common_gray_858585));
        }
    }
}
