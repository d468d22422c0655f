/*
 * Builds the screen for composing and publishing a post made of text plus several pictures or
 * videos, with an optional address and per-item hiding. onCreate wires the views, seeds the
 * picture grid with a trailing placeholder entry, starts a one-shot AMap fix, and asks the server
 * for OSS upload credentials and for the user's remaining hide allowance. Gallery picks come back
 * through onActivityResult into imagePaths, the list the grid adapter renders. Publishing first
 * asks the server whether posting is allowed, then uploads each picture to OSS under a generated
 * name and, once every upload succeeds, sends one JSON post request carrying the resulting URLs;
 * text-only posts go straight to that request.
 */
package com.landavo.world.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.R;
import com.landavo.world.adapter.DyImageListAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.OssBean;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.ResponseResult_showvideo;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityUploadBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.DialogListener;
import com.landavo.world.inter.FunCallBack;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DateUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.PreferencesUtil;
import com.landavo.world.utils.ToastUtil;
import com.landavo.world.widget.GlideEngine;
import com.landavo.world.widget.OssManager;
import com.landavo.world.widget.SpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in the fields below and in the view binding supplied by BaseActivity;
 * imagePaths is handed by reference to the grid adapter, so every change to it needs
 * notifyDataSetChanged before the grid matches.
 */
public class PageUploadActivity extends BaseActivity<ActivityUploadBinding> {

    /**
     * Entries shown in the picture grid; the entry whose path is the placeholder string is the add
     * tile, kept at the end while there is room, and it is skipped by uploads, by the
     * confirm-button check and by the hide options.
     */
    private List<ItemPicData> imagePaths = new ArrayList<>();
    /**
     * False when the text is hidden; sent with the post as the content hide flag, where 1 means
     * hidden.
     */
    boolean showWord=true;
    /**
     * Upper bound handed to the picker, recomputed as 10 minus the current list size just before
     * each open, so with only the placeholder in the list it is 9.
     */
    private int maxNum = 1;
    /**
     * Address returned by the map screen; stays empty until one is chosen and is sent with the
     * post either way.
     */
    private String address = "";
    /**
     * Preference value read on each tap of the add tile; anything but "false" skips the
     * explanation sheet.
     */
    String isFirstPhoto;
    /**
     * Upload credentials and the public URL prefix, filled by getDoSts only on a code 200 reply;
     * upload refuses to start picture uploads while securityToken is still empty.
     */
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    /**
     * Filled by the location callback; passed to the map screen and, when known, sent with the
     * post.
     */
    private String city;
    private String keyWord;

    /**
     * Remaining hide uses reported by showVideoUpdate; 0 or less sends the settings tap to the
     * prompt dialog instead of the hide options, and it stays 0 until that reply arrives.
     */
    int mCoverTimes = 0;
    /**
     * Last option chosen in the hide dialog, -1 before any choice; refreshUI swaps the hide-count
     * row for the modify-settings label only for options above 0.
     */
    int mSelecHideNum = -1;//隐藏选择

    /**
     * One grid entry: a local file path plus whether the picture is to be posted hidden. clone is
     * the shallow Object copy, which is enough because the fields are a String and a boolean;
     * upload clones entries so its list keeps the flags as they were when publishing began.
     */
    public static class ItemPicData implements Cloneable {
        public String imgPath;
        public boolean isHide;

        public ItemPicData(String imgPath) {
            this.imgPath = imgPath;
            this.isHide = false;
        }

        @Override
        public ItemPicData clone() {
            try {
                return (ItemPicData) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();//不可能发生
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fitStatusBar();
        // init only attaches listeners, so it can run first; initImage must run before anything
        // touches dyImageListAdapter, and the location client is started before the permission
        // sheet appears, with onRequestPermissionsResult starting a fresh client after a grant.
        init();
        initImage();
        initLoc();
        getLoc();
        getDoSts();
        refreshUI();
        showVideoUpdate();
    }
    /**
     * Stay 0.0 until a successful fix arrives, and are sent with the post as they are either way.
     */
    private double latitude;
    private double longitude;
    /**
     * Created in initLoc and replaced after a location grant; onDestroy releases whichever
     * instance is current.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Sent as openType in every post; nothing in this class changes it from 0.
     */
    private int openType = 0;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A non-null result with error code 0 is a fix; any other code is only logged, leaving
            // city, keyWord and the coordinates as they were.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    Log.e(TAG, "3333");
                    //定位成功回调信息，设置相关消息
                    city = amapLocation.getCity();//城市信息

                    // The area-of-interest name becomes the search keyword handed to the map
                    // screen.
                    keyWord = amapLocation.getAoiName();//关键字

                    latitude = amapLocation.getLatitude();

                    longitude = amapLocation.getLongitude();
                    LogUtil.i(TAG, "city >>" + city);
                } else {
                    //定位失败记录错误信息
                    Log.e(TAG, "4444");
                    // Only logged; no message reaches the user when the fix fails.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Requests a single high-accuracy fix; setOnceLocation(true) asks for one result, delivered to
     * mLocationListener.
     */
    private void initLoc() {
        //初始化AMapLocationClient ，同时设置Listener
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置定位参数
        mLocationClient.setLocationListener(mLocationListener); //注册定位监听接口
        mLocationOption = new AMapLocationClientOption();//声明mLocationOption对象
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度定位模式
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
        mLocationClient.startLocation();//启动定位
    }

    /**
     * Shows the explanation sheet only when fine location is not yet granted; confirming rechecks
     * the grant, which may have changed while the sheet was open, and then requests it with code
     * 1, which onRequestPermissionsResult answers by restarting location.
     */
    private void getLoc() {
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //开始申请权限
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_location, null);
            final Dialog dialog = DialogUtils.showBottomDialog(mActivity, view);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        //开始申请权限
                        Log.e("wnanana", "11111");
                        ActivityCompat.requestPermissions(mActivity,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                1);
                    }

                }
            });
        }
    }

    @Override
    protected ActivityUploadBinding getViewBinding() {
        return ActivityUploadBinding.inflate(getLayoutInflater());
    }
    /**
     * Attaches every click and text listener; none fire until the user acts, so the credential and
     * allowance fields they read may still be unfilled at that point.
     */
    void init() {

        binding.pageTitle.setText("发表动态");

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doClose();
            }
        });

        binding.llupset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no hide uses left, the tap shows DialogUploadMsg: confirming closes this
                // screen and posts the action_open_vip_me event on EventBus, while cancelling does
                // nothing.
                if (mCoverTimes <= 0) {
                    DialogUploadMsg dialog = new DialogUploadMsg(mContext, R.style.CenterScaleDialogStyle);
                    dialog.setOnDialogListener(new DialogListener() {
                        @Override
                        public void onSure() {
                            doClose();
                            EventBus.getDefault().post(new EventUtil("action_open_vip_me"));
                        }

                        @Override
                        public void onCncel() {

                        }
                    });
                    dialog.show();
                } else {
                    DialogSetUpload dialog = new DialogSetUpload(mContext, R.style.BottomDialogStyle);
                    dialog.setBackDataListener(new BackDataListener<Integer>() {
                        @Override
                        public void back(Integer select) {
                            // Options: 0 shows text and all pictures, 1 shows text and hides each
                            // picture with chance 0.5, 2 hides text and shows all pictures, 3
                            // hides text and randomizes pictures. The placeholder is skipped so
                            // the add tile is never marked hidden. Example for option 1 with three
                            // pictures: each draws Math.random() separately, so anywhere from zero
                            // to three end up hidden.
                            mSelecHideNum = select;
                            switch (select) {
                                case 0://显示文字
                                    showWord = true;
                                    for (ItemPicData itemPicData : imagePaths) {
                                        if(!TextUtils.equals(itemPicData.imgPath,"假数据")){
                                            itemPicData.isHide = false;
                                        }
                                    }
                                    break;
                                case 1://随机：文字 、一半图片隐藏
                                    for (ItemPicData itemPicData : imagePaths) {
                                        if(!TextUtils.equals(itemPicData.imgPath,"假数据")){
                                            itemPicData.isHide = Math.random() > 0.5;
                                        }
                                    }
                                    showWord = true;
                                    break;
                                case 2://隐藏文字，图片全部显示
                                    showWord = false;
                                    for (ItemPicData itemPicData : imagePaths) {
                                        if(!TextUtils.equals(itemPicData.imgPath,"假数据")){
                                            itemPicData.isHide = false;
                                        }
                                    }

                                    break;
                                case 3://随机 隐藏文字、隐藏一半图片
                                    showWord = false;
                                    for (ItemPicData itemPicData : imagePaths) {
                                        if(!TextUtils.equals(itemPicData.imgPath,"假数据")){
                                            itemPicData.isHide = Math.random() > 0.5;
                                        }
                                    }

                                    break;
                            }
                            refreshUI();
                            // The isHide changes were made on the list the adapter shares, so a
                            // full refresh redraws every tile with its new flag.
                            dyImageListAdapter.notifyDataSetChanged();
                        }
                    });
                    // Passing the previous choice lets the dialog preselect it; -1 means nothing
                    // has been chosen yet.
                    dialog.setSelectNum(mSelecHideNum);//已选择的选项
                    dialog.show();
                }
            }
        });

        binding.cbWordEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means hide the text, so showWord is the inverse; this path skips the
                // hide dialog and leaves mSelecHideNum unchanged.
                showWord = !isChecked;
                refreshUI();
            }
        });

        // Publishing runs only after the server's posting-state check answers code 200; any other
        // answer shows a dialog or toast and nothing is uploaded.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //验证下是否违规
                illegalState(new FunCallBack() {
                    @Override
                    public void back() {
                        upload();
                    }
                });
            }
        });

        // Only afterTextChanged matters; the other two callbacks are required by TextWatcher and
        // left empty.
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated on every edit so the confirm button lights up as soon as text or a
                // picture exists.
                refreshBtnConfirm();
            }
        });

        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With location granted, opens the map picker for a result under
                // Consant.REQUEST_CODE, seeding it with the city and keyword from the last fix,
                // which may still be null.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    bundle.putString("keyWord", keyWord);
                    IntentUtil.startForResult(mActivity, PageMeMapActivity.class, Consant.REQUEST_CODE, bundle);
                } else {
                    View view1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_location, null);
                    final Dialog dialog = DialogUtils.showBottomDialog(mActivity, view1);
                    TextView tv_confirm = view1.findViewById(R.id.tv_confirm);
                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Rechecked after the sheet is dismissed; if the grant is already
                            // there the map opens directly instead of requesting again.
                            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                //开始申请权限
                                ActivityCompat.requestPermissions(mActivity,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        1);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("city", city);
                                bundle.putString("keyWord", keyWord);
                                IntentUtil.startForResult(mActivity, PageMeMapActivity.class, Consant.REQUEST_CODE, bundle);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Only changes the button's look; upload repeats the emptiness check itself. The button is off
     * when the text is empty and no real picture exists, and since the placeholder sits at the
     * end, a placeholder at index 0 means nothing else is in the list. Example: empty text with
     * [placeholder] is off; empty text with [photo, placeholder] is on.
     */
    void refreshBtnConfirm() {
        if (TextUtils.isEmpty(binding.edtContent.getText().toString()) &&
                (imagePaths.size() <= 0 || TextUtils.equals(imagePaths.get(0).imgPath, "假数据"))) {
            binding.tvConfirm.setSelected(false);
            binding.btnUpload.setTextColor(getColor(R.color.gray_B6B6B6));
        } else {
            binding.tvConfirm.setSelected(true);
            binding.btnUpload.setTextColor(getColor(R.color.white));
        }
    }

    /**
     * The text box and the hidden-text notice are never visible together; which one shows follows
     * showWord.
     */
    void refreshUI() {
        binding.tvHide.setVisibility(showWord?View.GONE:View.VISIBLE);
        binding.edtContent.setVisibility(showWord?View.VISIBLE:View.GONE);

        // Option 0 counts as no hiding, so the remaining-count row stays for it as well as for -1.
        if(mSelecHideNum>0){
            binding.llHidenum.setVisibility(View.GONE);
            binding.tvmodifyset.setVisibility(View.VISIBLE);
        }else{
            binding.llHidenum.setVisibility(View.VISIBLE);
            binding.tvmodifyset.setVisibility(View.GONE);
        }
    }
    DyImageListAdapter dyImageListAdapter;

    /**
     * Fetches temporary OSS credentials and handles the reply on the UI thread; a null parse, a
     * non-200 code or an onFail leaves the fields unchanged, and upload detects that by the empty
     * securityToken and calls this again.
     */
    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                OssBean resultData = GsonUtil.toObject(result, OssBean.class);
                if (resultData == null)
                    return;
                if (resultData.getCode() == 200) {
                    baseUrl = resultData.getBaseUrl();

                     endpoint = resultData.getEndpoint();
                    bucketName = resultData.getBucketName();
                    accessKeyId = resultData.getAccessKeyId();
                    accessKeySecret = resultData.getAccessKeySecret();
                    securityToken = resultData.getSecurityToken();
                }

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * 初始化封面图片适配
     */
    private void initImage() {
        // Seeds the grid with only the add placeholder; the adapter receives this same list
        // instance, which every later edit relies on.
        imagePaths.add(new ItemPicData("假数据"));
        // Three columns, with SpaceItemDecoration adding spacing of 5 between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5);
        binding.recyclerview.addItemDecoration(itemDecoration);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        dyImageListAdapter =
                new DyImageListAdapter(imagePaths, R.layout.item_dyimage_list,1);
        binding.recyclerview.setAdapter(dyImageListAdapter);
        dyImageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.head_image:
                        // The explanation dialog shows until storage access has once been granted,
                        // through request code 2 or already on confirm; both store "true".
                        isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");
                        // Only the placeholder tile opens the picker; taps on a real picture's
                        // image do nothing here.
                        if ("假数据".equals(dyImageListAdapter.getData().get(position).imgPath)) {
                            if ("false".equals(isFirstPhoto)) {
                                View view1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
                                final Dialog dialog = DialogUtils.showBottomDialog(mActivity, view1);
                                TextView tv_confirm = view1.findViewById(R.id.tv_confirm);
                                tv_confirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            //开始申请权限
                                            ActivityCompat.requestPermissions(mActivity,
                                                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                    Consant.PERMISSION_REQUEST_PHOTO);
                                        } else {
                                            // Room left for the picker: with [a, b, placeholder]
                                            // the size is 3, so up to 7 more may be picked, for
                                            // nine real pictures at most.
                                            maxNum = 10 - imagePaths.size();
                                            checkImage();
                                            PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                                        }

                                    }
                                });

                            } else {
                                // Explanation already seen: the picker opens straight away without
                                // rechecking storage access.
                                maxNum = 10 - imagePaths.size();
                                checkImage();
                            }

                        }
                        break;
                    case R.id.reduce_img:
                        // Removes the tapped entry, then restores the add tile if it is missing.
                        // Example: with nine pictures and no placeholder, removing one leaves
                        // eight and the placeholder is appended; with [a, placeholder], removing a
                        // leaves [placeholder] and nothing is added.
                        imagePaths.remove(position);
                        if (imagePaths.size() == 0 || !imagePaths.get(imagePaths.size() - 1).imgPath.equals("假数据")) {
                            imagePaths.add(new ItemPicData("假数据"));
                        }
                        dyImageListAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
    }

    /**
     * Opens the PictureSelector gallery for images and videos, at least one and at most maxNum
     * items; the choice returns to onActivityResult under PictureConfig.CHOOSE_REQUEST. Video
     * length limits come from Consant.Video_second, which showVideoUpdate overwrites with the
     * server value once it answers.
     */
    private void checkImage() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .setPictureStyle(PictureParameterStyle.ofNewStyle())// 动态自定义相册主题
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(3)// 每行显示个数 int
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .isEnableCrop(false) //裁剪
                .isCompress(true)// 是否压缩 true or false
                .videoMaxSecond(Consant.Video_second)
                .recordVideoSecond(Consant.Video_second)//录制视频秒数
                .isGif(true)// 是否显示gif图片 true or false
                .minimumCompressSize(10 * 1024)// 小于10kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调onActivityResult code
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("wnanana", "2222");
                    // The old client is released before a new one is built so only one client
                    // reports to mLocationListener; the new one repeats initLoc's one-shot setup.
                    if (mLocationClient != null) {
                        mLocationClient.onDestroy();
                    }
                    //初始化AMapLocationClient ，同时设置Listener
                    try {
                        mLocationClient = new AMapLocationClient(getApplicationContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //设置定位参数
                    mLocationClient.setLocationListener(mLocationListener); //注册定位监听接口
                    mLocationOption = new AMapLocationClientOption();//声明mLocationOption对象
                    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度定位模式
                    mLocationOption.setOnceLocation(true);
                    mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
                    mLocationClient.startLocation();//启动定位
                }
                break;
            case Consant.PERMISSION_REQUEST_PHOTO:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //申请成功，可以打开相册
                    maxNum = 10 - imagePaths.size();
                    checkImage();
                    PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.s("发布动态需要开启您的相册权限");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 去掉末尾的添加占位项，选完后再补上
            imagePaths.remove(imagePaths.size() - 1);
            // New picks are appended after the existing pictures, and a path already in the grid
            // is skipped. Example: [a, placeholder] plus picks a and b gives [a, b, placeholder];
            // the placeholder returns only while fewer than nine entries remain.
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < select.size(); i++) {
                String path = select.get(i).getRealPath();
                if (!checkHaveSelect(path)) {
                    imagePaths.add(new ItemPicData(path));
                }
            }

            if (imagePaths.size() < 9) {
                imagePaths.add(new ItemPicData("假数据"));
            }
            refreshBtnConfirm();
            dyImageListAdapter.notifyDataSetChanged();

        }

        // Map picker result: the chosen address comes back in the KEY extra and is both shown and
        // sent with the post.
        if (requestCode == Consant.REQUEST_CODE && resultCode == RESULT_OK) {
            address = data.getStringExtra("KEY");
            binding.tvLocation.setText(address);
        }
    }
    // ======================== 以下为OSS操作 =====================
    private int countNum = 0;
    /**
     * Public URLs of the files being uploaded, in the same order as upload's picture list, so
     * index i pairs with that picture's hide flag; countNum counts finished uploads.
     */
    private List<String> ossResultUrl = new ArrayList<>();
    /**
     * True when a grid entry already has exactly this path; an empty or null path counts as not
     * selected, so it is added.
     */
    boolean checkHaveSelect(String imgPath) {
        if (TextUtils.isEmpty(imgPath)) {
            return false;
        }

        for (ItemPicData itemPicData : imagePaths) {
            if (itemPicData.imgPath.equals(imgPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works on a cloned snapshot of the real pictures so grid edits during the upload cannot shift
     * indexes. With pictures, each file goes to OSS and the post is sent from the last success
     * callback; without pictures, the post is sent at once.
     */
    private void upload() {

        // Reset on each attempt because the success callback compares it with the snapshot size.
        countNum = 0;
        mMiniLoadingDialog.show();

        String phone = UserInfo.ins().phone;
        String onlyId = UserInfo.ins().onlyId;
        // Trimmed, so text of only spaces counts as empty.
        String content = binding.edtContent.getText().toString().trim();

        final List<ItemPicData> realList = new ArrayList<ItemPicData>();

        for (ItemPicData i : imagePaths) {
            if (!i.imgPath.equals("假数据")) {
                realList.add(i.clone());
            }
        }

        // Neither text nor pictures: nothing is sent and the loading dialog shown above is closed
        // again.
        if (TextUtils.isEmpty(content) && realList.size() == 0) {
            ToastUtil.s("请输入内容或上传图片");
            mMiniLoadingDialog.dismiss();
            return;
        }



        if(realList.size() > 0){
            // Credentials not fetched yet: abort, ask the user to retry, and request them again so
            // the next tap can proceed.
            if (TextUtils.isEmpty(securityToken)) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s("请重试");
                getDoSts();
                return;
            }
            // The result listener is registered before any request is built, so the first
            // callbacks already reach it.
            OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
                // The OSS SDK calls back on its own threads, several at once: the count and its
                // check are one step, so the last success sends the post exactly once.
                @Override
                public synchronized void onSuccess(PutObjectResult result) {
                    countNum++;
                    // Example with three pictures: the first two successes only raise the count to
                    // 1 and 2, and the third builds and sends the post.
                    if (countNum == realList.size()) {

                        List<ItemPicUpload> obj = new ArrayList<>();
                        for (int i = 0; i < realList.size(); i++) {
                            ItemPicUpload itemPicUpload = new ItemPicUpload();
                            // Flag 1 means hidden; URL i comes from ossResultUrl, filled in the
                            // same order as realList.
                            itemPicUpload.hide = realList.get(i).isHide ? 1 : 0;
                            itemPicUpload.imageUrl = ossResultUrl.get(i);
                            obj.add(itemPicUpload);
                        }

                        // The text and its hide flag travel as a JSON string nested inside the
                        // content field.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("content", content);
                            jsonObject.put("hide", showWord ? 0 : 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject2 = new JSONObject();
                        try {
                            // file holds a JSON string of imageUrl and hide pairs rather than a
                            // nested array.
                            jsonObject2.put("file", GsonUtil.toJson(obj));
                            jsonObject2.put("phone", UserInfo.ins().phone);
                            jsonObject2.put("onlyId", UserInfo.ins().onlyId);
                            jsonObject2.put("content", jsonObject.toString());

                            jsonObject2.put("address", address);
                            jsonObject2.put("openType", openType);
                            jsonObject2.put("name", UserInfo.ins().userName);
                            jsonObject2.put("headImg", UserInfo.ins().headImg);
                            jsonObject2.put("authorName", UserInfo.ins().userName);
                            jsonObject2.put("latitude",latitude);
                            jsonObject2.put("longitude",longitude);
                            jsonObject2.put("apkId", Consant.APK_ID);
                            // Sent only when a city is known, with every 市 character removed from
                            // it.
                            if (!TextUtils.isEmpty(city)){
                                jsonObject2.put("city",city.replaceAll("市",""));
                            }

                        } catch (Exception e) {

                        }

                        HttpUtils.ins().getUploadImage2(jsonObject2.toString(), new HttpRequestListener() {

                            @Override
                            public boolean isBackUIThread() {
                                return true;
                            }

                            @Override
                            public void onSucess(String result) {
                                mMiniLoadingDialog.dismiss();
                                ResponseResult resultData = GsonUtil.toObject(result, ResponseResult.class);
                                if (resultData == null)
                                    return;
                                // Cleared once the server answers, whatever the code, so the next
                                // attempt starts from an empty list.
                                ossResultUrl.clear();
                                if (resultData.code == 200) {
                                    ToastUtil.s("上传成功");
                                    doClose();
                                } else if (resultData.code == 2007) {
                                    View view1 = LayoutInflater.from(mActivity).inflate(R.layout.pop_rest, null);
                                    final Dialog dialog = DialogUtils.showCenterDialog(mActivity, view1);
                                    ImageView tv_confirm = view1.findViewById(R.id.tv_confirm);
                                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                ossResultUrl.clear();
                                mMiniLoadingDialog.dismiss();
                                ToastUtil.s(errorMsg);
                            }
                        });
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    // The dialog stays shown while files upload; the post response or an
                    // upload failure closes it.
                }

                @Override
                public void onFailure(ClientException clientExcepion, ServiceException serviceException) {
                    // Posted to the main looper because the SDK reports failures off the UI
                    // thread; any failed file also stops the post, since countNum can then no
                    // longer reach the list size.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            mMiniLoadingDialog.dismiss();
                        }
                    });
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        ToastUtil.s("RawMessage0"+clientExcepion.getMessage());
                        ToastUtil.s("RawMessage1"+clientExcepion.getLocalizedMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常
                        ToastUtil.s("RawMessage2"+serviceException.getMessage());
                    }
                }
            });
            // Cleared before the loop so URL indexes start at 0 and line up with realList.
            ossResultUrl.clear();
            for (int i = 0; i < realList.size(); i++) {
                String filePath = realList.get(i).imgPath;
                // suffix keeps the dot, taken from the last '.' in the path; the object name is
                // the current millisecond time, then the index, then the suffix, so index 2 of a
                // .jpg ends in 2.jpg and files in one batch differ by index.
                String suffix = filePath.substring(filePath.lastIndexOf("."));
                String image = "" + i;
                String uploadFilePath=System.currentTimeMillis() + image + suffix;
                // The public URL is the base prefix plus that object name, recorded before the
                // request is made so the order matches realList.
                String uploadUrl = baseUrl + uploadFilePath;
                ossResultUrl.add(uploadUrl);
                OssManager.getOssManager().constructionRequest(this,
                        realList.get(i).imgPath,
                        endpoint,bucketName,accessKeyId,accessKeySecret,securityToken,uploadFilePath);
            }
            Log.e("wnnanan",ossResultUrl.toString());
        }else {
            // Text-only post: no OSS step, the request is sent at once with the same fields as the
            // picture branch.
            JSONObject jsonObject2 = new JSONObject();
            try {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", content);
                    jsonObject.put("hide", showWord ? 0 : 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // org.json drops a key whose value is put as null, so the request carries no file
                // field; imagePlate is sent as an empty string.
                jsonObject2.put("file", null);
                jsonObject2.put("phone", UserInfo.ins().phone);
                jsonObject2.put("onlyId", UserInfo.ins().onlyId);
                jsonObject2.put("imagePlate", "");
                jsonObject2.put("content", jsonObject.toString());

                jsonObject2.put("address", address);
                jsonObject2.put("openType", openType);
                jsonObject2.put("name", UserInfo.ins().userName);
                jsonObject2.put("headImg", UserInfo.ins().headImg);
                jsonObject2.put("authorName", UserInfo.ins().userName);
                jsonObject2.put("latitude",latitude);
                jsonObject2.put("longitude",longitude);
                jsonObject2.put("apkId", Consant.APK_ID);
                if (!TextUtils.isEmpty(city)){
                    jsonObject2.put("city",city.replaceAll("市",""));
                }

            } catch (Exception e) {

            }
            // Handled on the UI thread like the picture branch; a code 200 reply closes the
            // screen.
            HttpUtils.ins().getUploadImage2(jsonObject2.toString(), new HttpRequestListener() {

                @Override
                public boolean isBackUIThread() {
                    return true;
                }

                @Override
                public void onSucess(String result) {
                    mMiniLoadingDialog.dismiss();
                    ResponseResult resultData = GsonUtil.toObject(result, ResponseResult.class);
                    if (resultData == null)
                        return;
                    if (resultData.code == 200) {
                        ToastUtil.s("上传成功");
                        doClose();
                    } else if (resultData.code == 2007) {
                        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.pop_rest, null);
                        final Dialog dialog = DialogUtils.showCenterDialog(mActivity, view1);
                        ImageView tv_confirm = view1.findViewById(R.id.tv_confirm);
                        TextView tv_time = view1.findViewById(R.id.tv_time);
                        // For code 2007 the reply message is parsed as an integer and formatted by
                        // DateUtils.EtoTimeDy into the dialog's time label.
                        tv_time.setText(DateUtils.EtoTimeDy(Integer.parseInt(resultData.getMsg())));
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    mMiniLoadingDialog.dismiss();
                    ToastUtil.s(errorMsg);
                }
            });
        }
    }

    /**
     * Shared exit for the back button, the prompt dialog's confirm and a code 200 post.
     */
    void doClose(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the current location client before the base teardown.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Asks the server for the remaining hide count and the video time limit; on code 200 it shows
     * the count, stores it in mCoverTimes, and overwrites the static Consant.Video_second used by
     * the picker. Other replies and failures change nothing.
     */
    void showVideoUpdate(){

        HttpUtils.ins().showVideoUpdate(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {
                Log.i(TAG,"onSucess: "+result);

                ResponseResult_showvideo resultData = GsonUtil.toObject(result, ResponseResult_showvideo.class);
                if (resultData == null)
                    return;
                if (resultData.code == 200) {
                    binding.tvhidenum.setText(""+resultData.coverTimes);
                    Consant.Video_second = resultData.time;
                    mCoverTimes = resultData.coverTimes;
                }
            }



            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Runs before publishing: code 200 runs the callback, 2007 shows the pop_rest dialog, any
     * other code toasts resMsg or a fallback text, and a transport failure toasts its message. An
     * unparsable reply does nothing.
     */
    void illegalState(FunCallBack funCallBack){

        HttpUtils.ins().illegalState(new HttpRequestListener() {
            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onSucess(String result) {

                    ResponseResult resultData = GsonUtil.toObject(result, ResponseResult.class);
                    if (resultData == null)
                        return;
                    if (resultData.code == 200) {
                        if(funCallBack!=null){
                            funCallBack.back();
                        }
                    } else if (resultData.code == 2007) {
                        View view1 = LayoutInflater.from(mActivity).inflate(R.layout.pop_rest, null);
                        final Dialog dialog = DialogUtils.showCenterDialog(mActivity, view1);
                        ImageView tv_confirm = view1.findViewById(R.id.tv_confirm);
                        tv_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }else {
                        ToastUtil.s(TextUtils.isEmpty(resultData.resMsg)?"请重试":resultData.resMsg);
                    }

            }



            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.s(errorMsg);
            }
        });
    }

    /**
     * One entry of the post's file JSON: the uploaded URL and 1 for hidden or 0 for shown,
     * serialized by GsonUtil under these field names.
     */
    private class ItemPicUpload{
        public String imageUrl;
        public int hide;
    }
}
