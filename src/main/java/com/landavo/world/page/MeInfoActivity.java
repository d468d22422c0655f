/*
 * Shows the signed-in user's profile and saves edits to it. onCreate copies the shared UserInfo
 * singleton into local fields, wires the row click handlers, and starts two requests: one reloads
 * the profile and one fetches upload credentials. Sex, birthday and region pickers set the local
 * fields, then call doCahgne with a numeric type, which sends that field and, on a 200 reply,
 * writes it back to UserInfo and posts a refreshUI event. Head and background images go from the
 * gallery picker through an OSS upload into updateHead or updateBackground. The type field, set by
 * the row clicked, chooses between those two.
 */
package com.landavo.world.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.world.R;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.custom.CustomUiAddressPicker;
import com.landavo.world.data.Consant;
import com.landavo.world.data.OssBean;
import com.landavo.world.data.PersonInfoBean;
import com.landavo.world.data.RequestParams_d_editinfo;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityMeInfoBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.PreferencesUtil;
import com.landavo.world.utils.TimePickerCustom;
import com.landavo.world.utils.ToastUtil;
import com.landavo.world.widget.GlideEngine;
import com.landavo.world.widget.OssManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeInfoActivity extends BaseActivity<ActivityMeInfoBinding> {

    /**
     * Display label set only by the sex picker, as opposed to sex, which holds the code sent to
     * the server.
     */
    private String userSex;
    private String province;
    private String city;
    private String distinguish;
    private String birth_day;
    /**
     * Sex code sent in doCahgne(4): the picker stores "0" or "1", and refreshUI shows "0" as the
     * male label and anything else as the female one.
     */
    private String sex;
    private String introduce = "";
    /**
     * Set to "edit_head" or "edit_bg" just before the gallery opens; the upload success callback
     * reads it, and any value other than "edit_head" is saved as the background.
     */
    String type = "";

    /**
     * Reread from preferences on every onResume with "false" as the default, so the "true" saved
     * after the gallery first opens reaches this field only at the next resume.
     */
    String isFirstPhoto;
    /**
     * Built in oss as baseUrl plus object key and read later by the upload and update callbacks,
     * so it always holds the URL of the most recently started upload.
     */
    private String localOssResultUrl;
    /**
     * These six stay null until getDoSts gets a 200 reply; oss passes them on without checking
     * them.
     */
    private String baseUrl;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        // getData runs asynchronously, so init and refreshUI below first draw the cached UserInfo
        // values, and refreshUI runs again when the reply arrives.
        getData();
        init();
        getDoSts();
        refreshUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");
    }

    private void getData() {
        HttpUtils.ins().getMyPersonal(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // A null parse result or a code other than 200 leaves UserInfo and the screen as
                // they are; on 200, refreshUI runs even when no user object came back.
                PersonInfoBean personInfoBean = GsonUtil.toObject(result, PersonInfoBean.class);
                if (personInfoBean == null) {
                    return;
                }
                if (personInfoBean.getCode() == 200) {
                    if (personInfoBean.getNleeUser() != null) {
                        UserInfo.ins().userSex = personInfoBean.getNleeUser().getUserSex();
                        UserInfo.ins().province = personInfoBean.getNleeUser().getProvince() + "";
                        UserInfo.ins().city = personInfoBean.getNleeUser().getCity() + "";
                        UserInfo.ins().distinguish = personInfoBean.getNleeUser().getDistinguish() + "";
                        UserInfo.ins().birthDay = personInfoBean.getNleeUser().getBirthDay();
                        UserInfo.ins().introduce = personInfoBean.getNleeUser().getIntroduce();
                        // The local region and birthday fields must follow UserInfo because
                        // refreshUI reads the city line and the reformatted birthday from these
                        // fields, not from UserInfo.
                        MeInfoActivity.this.province = UserInfo.ins().province;
                        MeInfoActivity.this.city = UserInfo.ins().city;
                        MeInfoActivity.this.distinguish = UserInfo.ins().distinguish;
                        MeInfoActivity.this.birth_day = UserInfo.ins().birthDay;
                    }
                    refreshUI();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {

            }

        });
    }

    private void refreshUI() {
        GlideUtil.GlideCircularImg(UserInfo.ins().headImg, binding.imgHead);
        binding.tvNickname.setText(UserInfo.ins().userName);
        String sex = UserInfo.ins().userSex;
        if (!TextUtils.isEmpty(sex)) {
            // An empty or null code leaves whatever text the view already had.
            binding.tvSex.setText(sex.equals("0") ? "男" : "女");
        }
        binding.tvBirth.setText(UserInfo.ins().birthDay);
        // Empty or null distinguish shows just province and city, matching the two-part text the
        // region picker writes when no county is chosen.
        if (TextUtils.isEmpty(distinguish)) {
            binding.tvCity.setText(province + " " + city);
        } else {
            binding.tvCity.setText(province + " " + city + " " + distinguish);
        }
        GlideUtil.GlideImageDefault(UserInfo.ins().backgroundImg, binding.imgBg);
        // Overwrites the raw text set above: "1990-05-07" parses to 1990, 5 and 7 and shows as
        // 1990-5-7; a value without exactly three dash-separated parts keeps the raw text, and a
        // non-numeric part makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(birth_day)) {
            String[] timeBirth = birth_day.split("-");
            if (timeBirth.length == 3) {
                int year = Integer.parseInt(timeBirth[0]);
                int month = Integer.parseInt(timeBirth[1]);
                int day = Integer.parseInt(timeBirth[2]);
                binding.tvBirth.setText(year + "-" + month + "-" + day);
            }
        }
        binding.tvIntro.setText(UserInfo.ins().introduce);
    }

    @Override
    protected ActivityMeInfoBinding getViewBinding() {
        return ActivityMeInfoBinding.inflate(getLayoutInflater());
    }

    private void init() {
        // Seeds the edit fields from the cached profile so that doCahgne and refreshUI have values
        // before getData replies.
        sex = UserInfo.ins().userSex;
        province = UserInfo.ins().province;
        city = UserInfo.ins().city;
        distinguish = UserInfo.ins().distinguish;
        birth_day = UserInfo.ins().birthDay;
        introduce = UserInfo.ins().introduce;

        binding.btnBack.setOnClickListener(v -> finish());
        // The save button only shows a toast; each edit is sent to the server as soon as it is
        // picked.
        binding.pageTitleSave.setOnClickListener(v -> ToastUtil.s("保存"));
        binding.llHead.setOnClickListener(v -> {
            type = "edit_head";
            showPop();
        });
        binding.llNickname.setOnClickListener(v -> {
            // Nickname and introduction share one editor page, told apart by the pageName extra.
            Intent intent = new Intent(mActivity, ReNameOrEditIntroActivity.class);
            intent.putExtra("pageName", "reName");
            startActivity(intent);
        });
        binding.llSex.setOnClickListener(v -> showSexPickerView());
        binding.llBirth.setOnClickListener(v -> showTimePickerView());
        binding.llLocation.setOnClickListener(v -> showCityPickerView());
        binding.rlBg.setOnClickListener(v -> {
            type = "edit_bg";
            showPop();
        });
        binding.tvIntro.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ReNameOrEditIntroActivity.class);
            intent.putExtra("pageName", "editIntro");
            startActivity(intent);
        });
    }

    /**
     * 地址选择器
     */
    private void showCityPickerView() {
        CustomUiAddressPicker picker = new CustomUiAddressPicker(this);
        // The lambda parameters shadow the fields, so the fields are written through
        // MeInfoActivity.this.
        picker.setOnAddressSelectedListener((province, city, county) -> {
            MeInfoActivity.this.province = province.getName();
            MeInfoActivity.this.city = city.getName();
            // No county stores null, which refreshUI treats as empty and so keeps the two-part
            // city text.
            MeInfoActivity.this.distinguish = county == null ? null : county.getName();
            if (county == null) {
                binding.tvCity.setText(province.getName() + " " + city.getName());
            } else {
                binding.tvCity.setText(province.getName() + " " + city.getName() + " " + county.getName());
            }
            doCahgne(6);
        });
        picker.showAtBottom();
    }

    /**
     * 时间选择器
     */
    private void showTimePickerView() {
        TimePickerCustom timePickerCustom = new TimePickerCustom(this, (year, month, day) -> {
            Log.e("timePickerCustom", year + "------" + month + "--------" + day);
            // The picker's values are joined with dashes as received, with no zero padding:
            // arguments 1990, 5 and 7 give "1990-5-7", which passes refreshUI's three-part check.
            birth_day = year + "-" + month + "-" + day;
            binding.tvBirth.setText(birth_day);
            doCahgne(5);
        });
        timePickerCustom.setShowStar(false);
        timePickerCustom.show();
    }

    /**
     * 性别选择器
     */
    private void showSexPickerView() {
        SexPickerCustom sexPickerCustom = new SexPickerCustom(this, position -> {
            // Position 1 maps to the male label and code "0"; every other position maps to the
            // female label and code "1", the same pairing refreshUI decodes.
            if (position == 1) {
                userSex = "男";
                sex = "0";
            } else {
                userSex = "女";
                sex = "1";
            }
            binding.tvSex.setText(userSex);
            doCahgne(4);
        });
        sexPickerCustom.show();
    }

    private void showPop() {
        // Only the exact string "false" shows the explanation dialog first; any other stored value
        // opens the gallery directly.
        if ("false".equals(isFirstPhoto)) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtils.showBottomDialog(mActivity, view);
            TextView tv_confirm = view.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // If permission is missing, the gallery opens from onRequestPermissionsResult
                    // instead, and the first-photo flag is saved only on the paths that actually
                    // open the gallery.
                    int readPhotoCheck = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (readPhotoCheck != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Consant.PERMISSION_REQUEST_PHOTO);
                    } else {
                        checkImage();
                        PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                    }
                }
            });
        } else {
            checkImage();
        }
    }

    private void checkImage() {
        // Exactly one image is allowed, with no camera and no cropping; compression is on but
        // skips files under 10 * 1024 in the library's size unit. The choice returns through
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofNewStyle())// 加载样式
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())  // 使用的图片加载引擎
                .imageSpanCount(3)
                .isCamera(false)
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true) // 是否压缩 默认为true
                .minimumCompressSize(10 * 1024)  // 小体积图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void getDoSts() {
        HttpUtils.ins().getDoSts(new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // Only a 200 reply stores credentials, and a failed request is ignored, so an
                // upload started before this reply sees null values.
                OssBean ossBean = GsonUtil.toObject(result, OssBean.class);
                if (ossBean == null) {
                    return;
                }
                if (ossBean.getCode() == 200) {
                    baseUrl = ossBean.getBaseUrl();
                    endpoint = ossBean.getEndpoint();
                    bucketName = ossBean.getBucketName();
                    accessKeyId = ossBean.getAccessKeyId();
                    accessKeySecret = ossBean.getAccessKeySecret();
                    securityToken = ossBean.getSecurityToken();
                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {

            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Consant.PERMISSION_REQUEST_PHOTO:
                // An empty result array, as when the request is interrupted, counts as a denial
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkImage();
                    PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.s("更改头像需要开启您的相册权限");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored; only the first chosen item's real path is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    if (result.size() > 0) {
                        oss(result.get(0).getRealPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void oss(String path) {
        // The extension is taken from the last dot: "/x/pic.jpg" gives ".jpg" and an object key of
        // current millis plus ".jpg"; a path with no dot makes lastIndexOf return -1 and substring
        // throw.
        String pathName = path.substring(path.lastIndexOf("."));
        String objectKey = System.currentTimeMillis() + pathName;
        localOssResultUrl = baseUrl + objectKey;
        Log.e("wnnanan", localOssResultUrl);
        // The result listener is set on the shared OssManager before constructionRequest starts
        // the upload, so the callbacks for this upload reach this listener.
        OssManager.getOssManager().setOnUpLoadResult(new OssManager.isUploadResult() {
            @Override
            public void onSuccess(PutObjectResult putObjectResult) {
                // Head and background are saved through different endpoints, each request carrying
                // only the new image URL.
                if ("edit_head".equals(type)) {
                    RequestParams_d_editinfo getRequestParams = new RequestParams_d_editinfo();
                    getRequestParams.body.nleeUser.headImg = localOssResultUrl;
                    updateHead(getRequestParams);
                } else {
                    RequestParams_d_editinfo getRequestParams = new RequestParams_d_editinfo();
                    getRequestParams.body.nleeUser.backgroundImg = localOssResultUrl;
                    updateBackground(getRequestParams);
                }

            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // The loading dialog is dismissed on the first progress report, not at the end of
                // the upload.
                mMiniLoadingDialog.dismiss();
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                mMiniLoadingDialog.dismiss();
                // A client error shows a network toast; a service error is only logged, with its
                // code, request id, host id and raw message.
                if (clientException != null) {
// 本地异常，网络异常等
                    clientException.printStackTrace();
                    ToastUtil.s("网络异常");
                }
                if (serviceException != null) {
// 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        OssManager.getOssManager().constructionRequest(this, path, endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, objectKey);
    }


    private void updateHead(RequestParams_d_editinfo getRequestParams) {
        HttpUtils.ins().getEditHeadInfo(getRequestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // On 200, headImg is updated and the screen redrawn; otherwise the server's resMsg
                // is shown, or a retry prompt when it is empty.
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    ToastUtil.s("修改成功");
                    UserInfo.ins().headImg = localOssResultUrl;
                    refreshUI();
                    EventUtil eventUtil = new EventUtil("refreshUI");
                    EventBus.getDefault().post(eventUtil);
                } else {
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    private void updateBackground(RequestParams_d_editinfo getRequestParams) {
        HttpUtils.ins().getUodateBackground(getRequestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be parsed; a non-200 reply shows no message.
                mMiniLoadingDialog.dismiss();
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    ToastUtil.s("更换成功");
                    UserInfo.ins().backgroundImg = localOssResultUrl;
                    // Only the background view is reloaded here, rather than the whole screen
                    // through refreshUI.
                    GlideUtil.GlideImageDefault(UserInfo.ins().backgroundImg, binding.imgBg);
                    EventUtil eventUtil = new EventUtil("refreshUI");
                    EventBus.getDefault().post(eventUtil);
                }
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {
                mMiniLoadingDialog.dismiss();
                ToastUtil.s(errorMsg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);
        // Other event messages are left to the base class.
        if ("refreshUI".equals(event.getMsg())) {
            refreshUI();
        }
    }

    private void doCahgne(int type) {
        // A fresh request object per call means only the fields assigned for the given type are
        // set.
        RequestParams_d_editinfo getRequestParams = new RequestParams_d_editinfo();
        try {
            if (type == 4) {//编辑性别
                getRequestParams.body.nleeUser.userSex = sex;
            } else if (type == 5) {//编辑生日
                getRequestParams.body.nleeUser.birthDay = birth_day;
            } else if (type == 6) {//编辑地区
                // The country is always sent as a fixed value together with the picked region.
                getRequestParams.body.nleeUser.country = "中国";
                getRequestParams.body.nleeUser.province = province;
                getRequestParams.body.nleeUser.city = city;
                getRequestParams.body.nleeUser.distinguish = distinguish;
            } else if (type == 7) {//编辑简介
                // The introduction is read from the on-screen text, trimmed; empty text returns
                // before any request is sent.
                String introInput = binding.tvIntro.getText().toString().trim();
                if (TextUtils.isEmpty(introInput)) {
                    return;
                }
                getRequestParams.body.nleeUser.introduce = introInput;
            }
        } catch (Exception e) {
            // Any exception while filling the request is rethrown unchecked, so it propagates out
            // of the picker callback instead of being swallowed.
            throw new RuntimeException(e);
        }

        HttpUtils.ins().getEditInfo(getRequestParams, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult responseResult = GsonUtil.toObject(result, ResponseResult.class);
                if (responseResult == null) {
                    return;
                }
                if (responseResult.code == 200) {
                    // On success the same local fields that were sent are copied into UserInfo.
                    // For type 7 that is the introduce field set by init, not the text that was
                    // sent. The posted event then makes onEvent redraw from UserInfo.
                    if (type == 4) {
                        UserInfo.ins().userSex = sex;
                    } else if (type == 5) {
                        UserInfo.ins().birthDay = birth_day;
                    } else if (type == 6) {
                        UserInfo.ins().province = province;
                        UserInfo.ins().city = city;
                        UserInfo.ins().distinguish = distinguish;
                    } else if (type == 7) {
                        UserInfo.ins().introduce = introduce;
                    }
                    ToastUtil.s("修改成功");
                    EventUtil eventUtil = new EventUtil("refreshUI");
                    EventBus.getDefault().post(eventUtil);
                } else {
                    // A non-200 reply shows the server's resMsg, or a retry prompt when it is
                    // empty, and leaves UserInfo unchanged.
                    ToastUtil.s(TextUtils.isEmpty(responseResult.resMsg) ? "请重试" : responseResult.resMsg);
                }
            }

            @Override
            public void onFail(int statusCode, String errorMsg) {
                ToastUtil.s("请重试");
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

}
