/*
 * Builds a sharing page for one user, showing a profile header, an invite QR code and a list fed
 * by a community request. Header fields come from intent extras, or from the signed-in UserInfo
 * when no userId extra is given. onCreate runs init before both requests because their callbacks
 * write into the views, the adapter and the url field that init sets up. The copy button uses
 * whatever url the QR request stored, and the save button captures the rlView container into the
 * gallery.
 */
package com.landavo.world.page;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.adapter.ShareAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.QrCodeBean;
import com.landavo.world.data.RequestParams_a_comm;
import com.landavo.world.data.RequestParams_a_qrcode;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityShareBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.CodeUtils;
import com.landavo.world.utils.CopyUtil;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ImageSaver;
import com.landavo.world.utils.ToastUtil;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShareActivity extends BaseActivity<ActivityShareBinding> {
    /**
     * Shared with the adapter and changed in place, so notifyDataSetChanged sees each update; the
     * final field keeps the adapter's reference valid.
     */
    private final List<CommunityBean.CommunityListBean> dataDTOList = new ArrayList<>();
    private ShareAdapter adapter;
    /**
     * url is assigned only when the QR request returns code 200, and the copy button returns early
     * while it is empty.
     */
    private String url, invitationCode, userName, headImg, createTime;
    String userId;
    /**
     * Page index sent to the community request: 0 for a fresh load, plus one for each further
     * load.
     */
    private int beginIndex;

    @Override
    protected ActivityShareBinding getViewBinding() {
        return ActivityShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        init();
        getQrCode();
        getCom(false);
    }

    /**
     * With load false the index resets to 0 and the list is cleared on success; with load true the
     * index goes from 0 to 1, and so on, and results are appended. Each request asks for 10
     * entries, filtered by author when userId is non-empty and by category 3 otherwise.
     */
    private void getCom(boolean load) {
        if (load) {
            beginIndex += 1;
        } else {
            beginIndex = 0;
        }
        RequestParams_a_comm request = new RequestParams_a_comm();
        request.body.searchCriteria.beginIndex = beginIndex;
        request.body.searchCriteria.pageNum = 10;
        if (!TextUtils.isEmpty(userId)) {
            request.body.community.authorId = userId;
        } else {
            request.body.community.category = 3;
        }
        HttpUtils.ins().communityshowCommunity(request, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                CommunityBean bean = GsonUtil.toObject(result, CommunityBean.class);
                if (bean == null) return;
                if(bean.getCode()==200){
                    // A code-200 response with no list hides the RecyclerView but leaves the
                    // existing items in place.
                    if (bean.getCommunityList()==null){
                        binding.recyclerview.setVisibility(View.GONE);
                    }else {
                        binding.recyclerview.setVisibility(View.VISIBLE);
                        if (!load) {
                            dataDTOList.clear();
                        }
                        // Only the first returned entry is added, so each response adds at most
                        // one row; an empty list on a fresh load leaves the view visible but
                        // empty.
                        if (bean.getCommunityList() != null && bean.getCommunityList().size()>0)
                            dataDTOList.add(bean.getCommunityList().get(0));
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // Failures leave the list and its visibility unchanged.
            @Override
            public void onFail(int code, String message) {

            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void getQrCode() {
        RequestParams_a_qrcode request = new RequestParams_a_qrcode();
        request.body.nleeUser.phone = UserInfo.ins().phone;
        HttpUtils.ins().getQrCode(request, new HttpRequestListener() {
            @Override
            public void onSucess(String s) {
                QrCodeBean bean = GsonUtil.toObject(s, QrCodeBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    // url is stored before encoding, so it stays copyable even if createCode
                    // throws; in that case qr_code stays null and the image view is cleared.
                    Bitmap qr_code = null;
                    try {
                        url = bean.getUrl();
                        qr_code = CodeUtils.createCode(mContext, url);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                    binding.ivQrcode.setImageBitmap(qr_code);
                }
            }

            @Override
            public void onFail(int i, String s) {
                // The server's failure message is shown as a toast.
                ToastUtil.s(s);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    public void init() {
        userId = getIntent().getStringExtra("userId");
        // No userId extra means the page shows the signed-in user's own profile. Otherwise every
        // header field is read from the extras, and a missing extra becomes null.
        if (TextUtils.isEmpty(userId)) {
            userId = UserInfo.ins().onlyId;
            invitationCode = UserInfo.ins().invitationCode;
            userName = UserInfo.ins().userName;
            headImg = UserInfo.ins().headImg;
            createTime = UserInfo.ins().createTime;
        } else {
            invitationCode = getIntent().getStringExtra("invitationCode");
            userName = getIntent().getStringExtra("userName");
            headImg = getIntent().getStringExtra("headImg");
            createTime = getIntent().getStringExtra("createTime");
        }

        binding.btnBack.setOnClickListener(v -> finish());
        binding.pageTitleInvite.setOnClickListener(v -> {
            if (TextUtils.isEmpty(url)) return;
            CopyUtil.copy(mContext, url);
            ToastUtil.s("已复制邀请链接");
        });
        binding.pageTitleSave.setOnClickListener(v -> getDownload());

        GlideUtil.GlideCircularImg(headImg, binding.ivHead);
        binding.tvName.setText(userName);
        binding.tvUserId.setText("ID " + invitationCode);
        // The shown age is the day count plus one, so an account created 3 days ago shows 4 and
        // one created today shows 1. If the date fails to parse, the label keeps its layout
        // default.
        if (!TextUtils.isEmpty(createTime)) {
            Date date = AppUtils.parseStrDate(createTime);
            if (date != null) {
                long day = DateUtils.getDaysBetweenTimestamps(date.getTime(), Calendar.getInstance().getTimeInMillis());
                binding.tvUserDate.setText("葱龄：" + (day + 1) + "天");
            }
        } else {
            binding.tvUserDate.setText("葱龄未知");
        }


        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        adapter = new ShareAdapter(this, dataDTOList);
        binding.recyclerview.setAdapter(adapter);
    }

    private void getDownload() {
        // Captures rlView as it is drawn at tap time, so the QR code and header appear in the
        // image only if they have already loaded.
        Bitmap bitmap = ImageSaver.getBitmapFromView(binding.rlView);
        ImageSaver.saveBitmapToGallery(mContext, bitmap);
        ToastUtil.s("保存成功");
    }
}
