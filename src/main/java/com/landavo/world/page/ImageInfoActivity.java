/*
 * Full-screen image preview built on GPreviewActivity. It adds a close button, a debounced back
 * key and a download flow that depends on VIP status and rewarded video ads. onCreate reads the
 * start position, an index map and the post bean from the intent, then starts getVip to set
 * vipFlag. Every pager position is resolved through getImgListImgByIdx. A tap on the first
 * download button saves at once only for a VIP viewing an originalFlag 0 image. Otherwise getAdapk
 * plays an ad, and a fully watched video calls showDownloadBtn, which reveals the second button
 * that saves. It may also call getShowRewardApk.
 */
package com.landavo.world.page;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.world.R;
import com.landavo.world.data.AdRecieveGoldBean;
import com.landavo.world.data.ApkAdBean;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.data.Consant;
import com.landavo.world.data.Request_ApkAdBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.data.VipShowBean;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AdUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.ImageSaver;
import com.landavo.world.utils.MainHandler;
import com.landavo.world.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageInfoActivity extends GPreviewActivity {
    String TAG = "ImageInfoActivity";
    /**
     * Maps a pager position to an index in communityListBean's image list; only getImgListImgByIdx
     * reads it.
     */
    ArrayList<Integer> imgidxs = new ArrayList<>();
    CommunityBean.CommunityListBean communityListBean;
    private ImageView finish_now_page;
    private ImageView ivDownload;
    private ImageView tvDownload2;
    /**
     * Starts at 0 and only becomes 1 after getVip's reply reports vipStatus 1. A download tap
     * before that reply is therefore treated as non-VIP.
     */
    private int vipFlag;// 0:非VIP 1：VIP
    /**
     * Filled from the ad reply in getAdapk and passed on to the reward dialog in getShowRewardApk.
     */
    private String adUpId;
    /**
     * Set to 0 for originalFlag 0 images and to 8 otherwise, just before each getAdapk call, which
     * sends it in the request.
     */
    private int adType;
    /**
     *  记录上一次处理返回键时的时间戳
     */
    private long firstTime = 0;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        // currentIndex is inherited from GPreviewActivity and later drives every image lookup; it
        // is -1 when the extra is absent.
        currentIndex = getIntent().getIntExtra("position", -1);
        imgidxs = getIntent().getIntegerArrayListExtra("imgidxs");
        communityListBean = (CommunityBean.CommunityListBean) getIntent().getExtras().getSerializable("CommunityListBean");
        finish_now_page = findViewById(R.id.finish_now_page);
        ivDownload = findViewById(R.id.iv_download);
        tvDownload2 = findViewById(R.id.iv_download2);
        // VIP
        getVip();
        tvDownload2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDownload();
            }
        });
        finish_now_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                transformOut();
            }
        });
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP shortcut only covers originalFlag 0 images. Any other image goes through
                // the ad path even for a VIP.
                if (vipFlag == 1 && getImgListImgByIdx(currentIndex).getOriginalFlag()==0) {
                    getDownload();
                    return;
                }
                if (getImgListImgByIdx(currentIndex).getOriginalFlag()==0) {
                    adType = 0;
                }else {
                    adType = 8;
                }
                getAdapk();
            }
        });
        ((PhotoViewPager )this.findViewById(R.id.viewPager)).setOffscreenPageLimit(9);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Debounces back presses: one within 500 ms of the last handled press is swallowed.
            // For example, presses at 0 ms and 300 ms run transformOut once. Since firstTime
            // starts at 0, the first press always passes.
            if (secondTime - firstTime >= 500) {
                firstTime = System.currentTimeMillis();
                transformOut();
            }
            //消费事件
            return true;
        }
        // Only non-back keys reach the default handling; back is always consumed above, so the
        // default finish never runs.
        return super.onKeyDown(keyCode, event);
    }

    private void getVip () {
        HttpUtils.ins().getVip(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errCode, String s) {

            }

            @Override
            public void onSucess(String json) {
                VipShowBean vipShowBean = GsonUtil.toObject(json, VipShowBean.class);
                // A null or non-200 reply leaves vipFlag unchanged.
                if (null == vipShowBean ) {
                    return;
                }
                if (vipShowBean.getCode()== 200) {
                    if (null==vipShowBean.getVipInfo() || vipShowBean.getVipInfo().getVipStatus()!=1) {
                        vipFlag = 0;
                        return;
                    }
                    vipFlag = 1;
                }
            }
        });
    }

    private void getDownload () {
        // Drops any query string by taking the part before the first '?'. For example,
        // "a.jpg?w=100" loads "a.jpg". A failed load only calls the parent handler and shows no
        // message.
        Glide.with(ImageInfoActivity.this).asBitmap().load(getImgListImgByIdx(currentIndex).getImageUrl().split("\\?")[0]).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ImageSaver.saveBitmapToGallery(ImageInfoActivity.this, resource);
                ToastUtil.s("保存成功");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        });
    }

    private void getAdapk() {
        Request_ApkAdBean requestApkBean = new Request_ApkAdBean();
        requestApkBean.body.advertisement.gameId = 9009;
        // adType is the value chosen by the caller just before this call.
        requestApkBean.body.advertisement.adType = adType;
        requestApkBean.body.advertisement.taskSignInInfo.signInTaskFlag = false;
        HttpUtils.ins().getAdapk(requestApkBean, new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errCode, String s) {
                ToastUtil.s(s);
            }

            @Override
            public void onSucess(String json) {
                ApkAdBean apkBean = GsonUtil.toObject(json, ApkAdBean.class);
                if (null == apkBean) {
                    return;
                }
                if (apkBean.getCode() == 200) {
                    // Stored in the field so getShowRewardApk can pass the same ad id to the
                    // reward dialog.
                    adUpId = apkBean.getAdvertisement().getAdUpId();
                    String authorId;
                    // The ad user id is built from adType, an author id and the image id. The
                    // author id is the fixed "guanfang" for originalFlag 0 images and the image's
                    // own authorId otherwise.
                    if (getImgListImgByIdx(currentIndex).getOriginalFlag()==0) {
                        authorId = "guanfang";
                    }else {
                        authorId = getImgListImgByIdx(currentIndex).getAuthorId();
                    }
                    // Registers the filter for this adUpId before the video is shown.
                    AdUtils.getInstance().addAdFilter(adUpId,apkBean.result);
                    AdUtils.getInstance().showVideoAd(ImageInfoActivity.this, adUpId, AdUtils.getInstance().getUserId(adType,authorId,String.valueOf(getImgListImgByIdx(currentIndex).getId())), new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer flag) {
                            // The result block changes view visibility, so it is routed through
                            // MainHandler.postIfNotMain. Any flag other than 1 does nothing.
                            MainHandler.postIfNotMain(()->{
                                if (flag==1) { // 完整看完视频才展示下载按钮
                                    showDownloadBtn();
                                    // 未完成登录时无法获取金币
                                    if (!UserInfo.ins().isTemporarily && !TextUtils.isEmpty(UserInfo.ins().onlyId)) {
                                        getShowRewardApk();
                                    }

                                }
                            });
                        }
                    });

                } else if (apkBean.getCode() == Consant.RESULT_CODE_NOAD){
                    // A RESULT_CODE_NOAD reply shows the no-ad dialog; any other non-200 code
                    // toasts resMsg.
                    DialogNoAd.showNoAdTips(ImageInfoActivity.this);
                } else {
                    ToastUtil.s(apkBean.getResMsg());
                }
            }
        });
    }

    /**
     * After a full video, the first download button is hidden, the second is shown, and clearSy()
     * is called on the current page's fragment.
     */
    void showDownloadBtn(){
        ivDownload.setVisibility(View.GONE);
        tvDownload2.setVisibility(View.VISIBLE);

        List<BasePhotoFragment> fragmentsV =  getFragments();
        BasePhotoFragment idxFragment;
        // The fragment list must be longer than currentIndex. For example, with 3 fragments and
        // currentIndex 3 the lookup is skipped, but the buttons have already been switched.
        if (null!= fragmentsV && fragmentsV.size()>currentIndex) {
            idxFragment  = fragmentsV.get(currentIndex);
            Log.i(TAG, "showDownloadBtn idx: " +currentIndex);
            if(null!=idxFragment){
                idxFragment.clearSy();
            }
        }

    }

    private void getShowRewardApk() {
        HttpUtils.ins().getShowRewardApk("", new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int errCode, String s) {
            }

            @Override
            public void onSucess(String json) {
                AdRecieveGoldBean adRecieveGoldBean = GsonUtil.toObject(json, AdRecieveGoldBean.class);
                if (null == adRecieveGoldBean) {
                    return;
                }
                if (adRecieveGoldBean.getCode() == 200) {
                    // A dialog is shown only for a 200 reply with bonusFlag 1, using the adUpId
                    // saved by the last getAdapk.
                    if (adRecieveGoldBean.getBonusFlag()==1) {
                        DialogAdReward.showAdReward(ImageInfoActivity.this,adUpId,adRecieveGoldBean);
                    }

                }
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_image_info;
    }

    /**
     * Two-step lookup: with imgidxs [2, 5], idx 1 returns image 5 of the post.
     */
    CommunityBean.CommunityListBean.ImgListBean getImgListImgByIdx (int idx) {
        int imgIdx = imgidxs.get(idx);
        return communityListBean.getImgList().get(imgIdx);
    }

    /**
     * Applies the same adType choice as the first download button, then starts the ad request; it
     * is public so other classes can start it.
     */
    public void showAdApk() {
        if (getImgListImgByIdx(currentIndex).getOriginalFlag()==0) {
            adType = 0;
        }else {
            adType = 8;
        }
        getAdapk();
    }
}
