/*
 * Builds the message tab: it pushes the title bar below the status bar, joins a fixed chat group,
 * embeds the conversation list fragment, and routes taps to the contact screen and to the like,
 * comment, official and violation message screens. The add button opens a small popup with two
 * entries. Each entry starts a screen and then closes the popup.
 */
package com.landavo.world.page.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.world.R;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.databinding.FragmentMessageBinding;
import com.landavo.world.page.SearchActivity;
import com.landavo.world.page.message.ContactActivity;
import com.landavo.world.page.message.MessageCommentActivity;
import com.landavo.world.page.message.MessageIllegalActivity;
import com.landavo.world.page.message.MessageLikeActivity;
import com.landavo.world.page.message.MessageOfficialActivity;
import com.landavo.world.page.message.NearPeopleActivity;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

public class MessageFragment extends BaseFragment<FragmentMessageBinding> {
    @Override
    protected FragmentMessageBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessageBinding.inflate(inflater, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads binding, so it must run after the super call.
        super.onCreateView(inflater, container, savedInstanceState);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // The cast requires rlTitle to sit in a LinearLayout. Its top margin is set to the status
        // bar height.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlTitle.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(getContext()), 0, 0);

        //加入默认群
        V2TIMManager.getInstance().joinGroup("@TGS#3QROUWVOG", "", new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int error, String errorMessage) {
                // A failed join is only logged; the tab works without the group, and success does
                // nothing.
                LogUtils.d("joinGroup-----------", "-----onError-----" + errorMessage);
            }
        });

        // Looking up the container first means that when the view is recreated, the list the child
        // manager already holds is reused instead of being added again.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            TUIConversationFragment tuiConversationFragment = new TUIConversationFragment();
            // The transaction uses the child fragment manager, so the conversation list follows this
            // fragment's view and is added only once. commit() runs later, not immediately.
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, tuiConversationFragment);
            transaction.commit();
        }

        /**
         * 添加好友、附近的人
         */
        binding.ivContact.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ContactActivity.class);
            startActivity(intent);
        });

        binding.ivAddContact.setOnClickListener(v -> {
            showPop();
        });

        /**
         * 点赞 评论 官方 违规
         */
        binding.tvZan.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageLikeActivity.class);
            startActivity(intent);
        });

        binding.tvComment.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageCommentActivity.class);
            startActivity(intent);
        });

        binding.tvOfficial.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageOfficialActivity.class);
            startActivity(intent);
        });

        binding.tvIllegal.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), MessageIllegalActivity.class);
            startActivity(intent);
        });
    }

    private void showPop() {
        // The layout is inflated without a parent, so its size comes from the -2 (wrap content)
        // arguments passed to the PopupWindow.
        View view = getLayoutInflater().inflate(R.layout.message_nearl_pop, null);
        TextView tv_near = view.findViewById(R.id.tv_near);
        TextView tv_add = view.findViewById(R.id.tv_add);
        //创建PopupWindow
        PopupWindow popupWindow = new PopupWindow(view, -2, -2);
        popupWindow.setOutsideTouchable(true);
        // Together with setOutsideTouchable, the transparent background drawable lets a touch
        // outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The offsets are in pixels from the button's bottom-left corner, shifting the popup 360
        // left and 50 up.
        popupWindow.showAsDropDown(binding.ivAddContact, -360, -50);

        tv_near.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NearPeopleActivity.class);
            startActivity(intent);
            // The popup is dismissed after the new screen starts, so it is not left showing when
            // the user returns.
            popupWindow.dismiss();
        });
        tv_add.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
            popupWindow.dismiss();
        });
    }
}
