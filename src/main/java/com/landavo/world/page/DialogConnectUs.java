/*
 * Shows a contact dialog with email, QQ, WX and QQ-group values held in the static Consant.KEFU_*
 * fields. onCreate sends a request through getKefuInfo only when the email field is empty, and
 * otherwise goes straight to refreshUI. getKefuInfo writes the fields and then calls refreshUI, so
 * every later instance shares the cached values, and no request is made once an email is known.
 * Each icon or text tap dismisses the dialog and copies the matching value through the owner
 * activity, except the email text, whose last listener opens a mail composer instead.
 */
package com.landavo.world.page;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.landavo.world.R;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.Consant;
import com.landavo.world.data.ResponseResult_kefu;
import com.landavo.world.databinding.PopConnectBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.CopyUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ToastUtil;

public class DialogConnectUs extends BaseDialog<PopConnectBinding>{

    /**
     * Static entry point that sets the owner activity before show(). Every click handler uses
     * getOwnerActivity() as the Context for copying and for starting the mail activity.
     */
    public static void showSrevice(Activity owner) {
        DialogConnectUs dg = new DialogConnectUs(owner, R.style.CenterScaleDialogStyle);
        dg.setOwnerActivity(owner);
        dg.show();
    }

    public DialogConnectUs(Context context) {
        super(context);
    }

    public DialogConnectUs(Context context, int theme) {
        super(context, theme);
    }

    public DialogConnectUs(Context context, boolean isCancelable, DialogInterface.OnCancelListener listener) {
        super(context, isCancelable, listener);
    }

    @Override
    protected PopConnectBinding getViewBinding() {
        return PopConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the email field decides whether to fetch. If it is non-empty but the other fields
        // are empty, no request is made and refreshUI hides those rows.
        if(TextUtils.isEmpty(Consant.KEFU_EMAIL)) {
            getKefuInfo();
        } else {
            refreshUI();
        }
        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.imgEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first does not affect the copy, because the owner activity supplies
                // the Context, not the dialog.
                dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_EMAIL);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        // A view keeps a single click listener, so the listener set on tvEmail further down
        // replaces this one. Only the email icon still copies the address.
        binding.tvEmail.setOnClickListener(v->{
            dismiss();
            CopyUtil.copy(getOwnerActivity(), Consant.KEFU_EMAIL);
            ToastUtil.s("已复制到粘贴板");
        });
        binding.imgQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_QQ);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        binding.tvQq.setOnClickListener(v->{
            dismiss();
            CopyUtil.copy(getOwnerActivity(), Consant.KEFU_QQ);
            ToastUtil.s("已复制到粘贴板");
        });
        binding.imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_WX);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        binding.tvWx.setOnClickListener(v->{
            dismiss();
            CopyUtil.copy(getOwnerActivity(), Consant.KEFU_WX);
            ToastUtil.s("已复制到粘贴板");
        });
        binding.imgQqQun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                CopyUtil.copy(getOwnerActivity(), Consant.KEFU_QQ_QUN);
                ToastUtil.s("已复制到粘贴板");
            }
        });
        binding.tvQqQun.setOnClickListener(v->{
            dismiss();
            CopyUtil.copy(getOwnerActivity(), Consant.KEFU_QQ_QUN);
            ToastUtil.s("已复制到粘贴板");
        });
        // This replaces the earlier tvEmail listener. ACTION_SENDTO with a bare mailto: URI limits
        // the match to email apps, and EXTRA_EMAIL prefills the recipient. The dialog is dismissed
        // before the check, so with no mail app the tap only closes it.
        binding.tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                String[] email = {Consant.KEFU_EMAIL};
                intent.putExtra(Intent.EXTRA_EMAIL, email);
                if (intent.resolveActivity(getOwnerActivity().getPackageManager()) != null) { //防止没有安装的情况
                    getOwnerActivity().startActivity(intent);
                }
            }
        });
    }



    /**
     * TextUtils.isEmpty treats null and "" alike, so a row is hidden when its value is either and
     * shown otherwise. For example, an empty KEFU_QQ_QUN hides llQqQun while the other three rows
     * stay visible. Texts are set even on hidden rows.
     */
    void refreshUI() {
        binding.llEmail.setVisibility(TextUtils.isEmpty(Consant.KEFU_EMAIL) ? View.GONE : View.VISIBLE);
        binding.llQq.setVisibility(TextUtils.isEmpty(Consant.KEFU_QQ) ? View.GONE : View.VISIBLE);
        binding.llQqQun.setVisibility(TextUtils.isEmpty(Consant.KEFU_QQ_QUN) ? View.GONE : View.VISIBLE);
        binding.llWx.setVisibility(TextUtils.isEmpty(Consant.KEFU_WX) ? View.GONE : View.VISIBLE);
        binding.tvEmail.setText(Consant.KEFU_EMAIL);
        binding.tvQq.setText(Consant.KEFU_QQ);
        binding.tvWx.setText(Consant.KEFU_WX);
        binding.tvQqQun.setText(Consant.KEFU_QQ_QUN);
    }

    /**
     * Requests contact info and copies only the first entry of the returned list into the shared
     * static fields. Any further entries are ignored.
     */
    void getKefuInfo() {
        HttpUtils.ins().getKefuInfo(new HttpRequestListener() {
            @Override
            public void onSucess(String res) {
                ResponseResult_kefu data = GsonUtil.toObject(res,ResponseResult_kefu.class);
                // A reply that does not parse leaves both the fields and the rows unchanged.
                if(data == null) return;
                if(data.data!=null&&data.data.size()>0){
                    Consant.KEFU_EMAIL = data.data.get(0).mail;
                    Consant.KEFU_WX = data.data.get(0).wx;
                    Consant.KEFU_QQ = data.data.get(0).qq;
                    Consant.KEFU_QQ_QUN = data.data.get(0).qq_qun;
                }
                // This runs even when the list is null or empty. In that case rows are shown or
                // hidden from whatever the fields already held.
                refreshUI();
            }

            // Failure is ignored and refreshUI is not called, so rows keep the layout's own
            // visibility and text. The next dialog requests again while the email field stays
            // empty.
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }
}
