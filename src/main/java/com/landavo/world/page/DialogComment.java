/*
 * Collects a comment or a reply: text typed into edtInput plus up to maxImgs picked images, shown
 * as a five-column grid of thumbnails with delete buttons. Tapping ivPic goes through showPop,
 * which shows an explanation sheet and the storage permission check before checkImage opens the
 * image picker. Permission and picker results are delivered to the owner activity;
 * addImagePathList and getPhotoPermission are the entry points back into the dialog. Pressing the
 * keyboard's send action packs the text, the image list, commentId and userName into a CommentBean
 * for mBackDataListener and closes the dialog.
 */
package com.landavo.world.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseDialog;
import com.landavo.world.data.Consant;
import com.landavo.world.databinding.DialogCommmentBinding;
import com.landavo.world.databinding.DialogCommmentItemBinding;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.InputMethodManagerUtils;
import com.landavo.world.utils.PreferencesUtil;
import com.landavo.world.widget.GlideEngine;
import com.landavo.world.widget.KeyBoardListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public class DialogComment extends BaseDialog<DialogCommmentBinding> {
    Context mContext;

    public DialogComment(Context context) {
        super(context);
        this.mContext = context;
    }

    public DialogComment(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    public DialogComment(Context context, boolean cancelable, final DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    RecycleOneItemAdapter mAdapter;
    /**
     * Upper bound on attached images; checkImage reads it on every open, so a change after show
     * applies to the next pick.
     */
    int maxImgs = 1;
    /**
     * Holds the preference string as read once in onCreate. It is not refreshed when
     * getPhotoPermission writes "true", so only dialogs created afterwards skip the explanation
     * sheet.
     */
    String isFirstPhoto;
    /**
     * Paths shown in the grid and handed out in CommentBean; addImagePathList keeps non-empty
     * paths unique.
     */
    private List<String> imagePathList = new ArrayList<>();
    private String commentId, userName;
    /**
     * Applied as a LengthFilter in onCreate, so setInputTextMax must be called before the dialog
     * is first shown.
     */
    int mInputTextMax = 500;

    public void setInputTextMax(int max) {
        this.mInputTextMax = max;
    }

    public void setCommentId(String id) {
        this.commentId = id;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMaxImgs(int max) {
        this.maxImgs = max;
    }

    public void addImagePathList(List<String> list) {
        // Each incoming path is checked against the list as it grows, so duplicates within one
        // call are dropped too: existing [a] plus [a, b, b] gives [a, b]. Before onCreate there is
        // no adapter, so the list fills silently and is displayed once the grid is built.
        if (list != null) {
            for (String item : list) {
                if (checkHaveSelect(item)) continue;
                imagePathList.add(item);
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    boolean checkHaveSelect(String path) {
        // Null or empty paths never count as already selected, so they are added every time they
        // arrive.
        if (TextUtils.isEmpty(path)) return false;
        for (String item : imagePathList) {
            if (TextUtils.equals(item, path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected DialogCommmentBinding getViewBinding() {
        return DialogCommmentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstPhoto = PreferencesUtil.getString(getContext(), "isFirstPhoto", "false");
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPop();
            }
        });
        // Registered on the owner activity rather than on this dialog's window. The reply hint
        // appears only while the keyboard is up and a commentId is set; the plain hint returns
        // when the keyboard hides.
        KeyBoardListener.setListener(getOwnerActivity(), new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.e("wannana", "0000");
                if (!TextUtils.isEmpty(commentId)) {
                    binding.edtInput.setHint("回复" + userName);
                } else {
                    binding.edtInput.setHint("说点什么");
                }
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("wannana", "1111");
                binding.edtInput.setHint("说点什么");
            }
        });
        binding.edtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action submits; any other editor action returns false, so
                // default handling proceeds.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (mBackDataListener != null) {
                        CommentBean bean = new CommentBean();
                        // The bean receives the same list object, not a copy. The content is
                        // trimmed, so whitespace-only input arrives as an empty string.
                        bean.mImagePthList = imagePathList;
                        bean.mContent = binding.edtInput.getText().toString().trim();
                        bean.mCommentId = commentId;
                        bean.mUserName = userName;
                        mBackDataListener.back(bean);
                    }
                    // The keyboard is hidden and the dialog is closed whether or not a listener is
                    // set; returning true consumes the action.
                    InputMethodManagerUtils.hide(getContext(), binding.edtInput);
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        binding.edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputTextMax)});
        // Five thumbnails per row; the default animator animates the removals triggered by
        // notifyItemRemoved in the delete handler.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getOwnerActivity(), 5));
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<String, DialogCommmentItemBinding>() {
            @Override
            public List<String> getListData() {
                return imagePathList;
            }

            @Override
            public DialogCommmentItemBinding getViewBinding(ViewGroup parent) {
                return DialogCommmentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
                DialogCommmentItemBinding mBinding = (DialogCommmentItemBinding) holder.mBinding;
                String path = getListData().get(position);
                GlideUtil.GlideImageDefault(path, mBinding.homeImage);
                mBinding.imageDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // look up the current index, the bound position may be stale after earlier removals
                        int index = imagePathList.indexOf(path);
                        // A path that is no longer in the list, e.g. from a second tap on a row
                        // already removed, is ignored. Because addImagePathList keeps non-empty
                        // paths unique, indexOf finds this row's own entry.
                        if (index < 0) return;
                        imagePathList.remove(index);
                        mAdapter.notifyItemRemoved(index);
                    }
                });
            }
        });
        binding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Focus and the keyboard request are posted through edtInput and run 100 ms after each
        // onStart, not synchronously inside it.
        binding.edtInput.postDelayed(() -> {
            binding.edtInput.requestFocus();
            InputMethodManagerUtils.show(getOwnerActivity(), binding.edtInput);
        }, 100);
    }

    private boolean isSoftInputShown() {
        View decorView = getWindow().getDecorView();// decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
        int height = decorView.getHeight();
        Rect rect = new Rect();
        //获取屏幕的可见区域
        decorView.getWindowVisibleDisplayFrame(rect);
        return height - rect.bottom - getNavigateBarHeight() >= 0;
    }

    /**
     * Subtracts the usable display height from the real height: a real height of 2340 px and a
     * usable height of 2214 px give 126; equal heights, or a larger usable height, give 0.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getOwnerActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    private void showPop() {
        // The explanation sheet appears only while the cached flag is "false". Its confirm button
        // either requests READ_EXTERNAL_STORAGE, whose result reaches the owner activity under
        // Consant.PERMISSION_REQUEST_PHOTO, or calls getPhotoPermission when the permission is
        // already granted.
        if ("false".equals(isFirstPhoto)) {
            View view = LayoutInflater.from(getOwnerActivity()).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtils.showBottomDialog(getOwnerActivity(), view);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(getOwnerActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getOwnerActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Consant.PERMISSION_REQUEST_PHOTO);
                    } else {
                        getPhotoPermission();
                    }
                }
            });
        } else {
            // Once the flag is "true", a tap opens the picker directly, with no permission check
            // in this class.
            checkImage();
        }
    }

    public void getPhotoPermission() {
        // Persists "true", so dialogs created later skip the explanation sheet, and then opens the
        // picker.
        PreferencesUtil.putString(getOwnerActivity(), "isFirstPhoto", "true");
        checkImage();
    }

    private void checkImage() {
        // The remaining slots bound the picker: maxImgs 3 with one image attached allows two more.
        // At or over the limit, e.g. the default 1 with one image attached, nothing opens.
        int remain = maxImgs - imagePathList.size();
        if (remain <= 0) return;
        // The picked images go to the owner activity's onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, not to this dialog.
        PictureSelector.create(getOwnerActivity())
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofNewStyle())  //  设置相册Activity风格样式
                .maxSelectNum(remain)
                .minSelectNum(1)// 最少选择图片数量
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                .imageSpanCount(3)// 每行显示个数
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)//开启图片选中效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(10 * 1024)
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
    }

    /**
     * Plain carrier passed to mBackDataListener on send; mCommentId and mUserName are null when
     * setCommentId or setUserName was never called.
     */
    public static class CommentBean {
        public List<String> mImagePthList;
        public String mContent;
        public String mCommentId;
        public String mUserName;
    }
}
