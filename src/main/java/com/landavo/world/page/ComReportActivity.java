/*
 * Report form for a community item: the user toggles reasons in a grid, types text, attaches up to
 * four images and submits. imagePaths feeds the image grid, and while the grid is not full it ends
 * with a marker item whose imgPath is "假数据"; tapping that item opens the picker. The first picker
 * launch goes through an explanation dialog and the storage permission request, then checkImage,
 * and the result is merged in onActivityResult. getReport sends communityId from the intent
 * extras, the reason held in theme, and the typed text, then closes the page on success.
 */
package com.landavo.world.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.landavo.world.R;
import com.landavo.world.adapter.DyImageListAdapter;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.Consant;
import com.landavo.world.data.RequestParams_a_report;
import com.landavo.world.data.ResponseResult;
import com.landavo.world.databinding.ActivityHomeReportBinding;
import com.landavo.world.databinding.ActivityHomeReportItemBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.PreferencesUtil;
import com.landavo.world.utils.ToastUtil;
import com.landavo.world.widget.GlideEngine;
import com.landavo.world.widget.SpaceItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public class ComReportActivity extends BaseActivity<ActivityHomeReportBinding> {

  /**
   * Image grid data; the last entry may be the marker item, which the counter does not count.
   */
  private List<PageUploadActivity.ItemPicData> imagePaths = new ArrayList<>();
  DyImageListAdapter dyImageListAdapter;
  /**
   * Picker limit, recomputed before each launch as 5 minus the list size including the marker. For
   * example, two images plus the marker give 5 − 3 = 2.
   */
  private int maxNum = 1;
  private String communityId;
  /**
   * Reason text sent with the report; null until a reason is selected.
   */
  private String theme;

  RecycleOneItemAdapter mAdapterTxt;
  /**
   * Preference flag read on each tap; it stays "false" until a picker launch has stored "true".
   */
  String isFirstPhoto;

  @Override
  protected ActivityHomeReportBinding getViewBinding() {
    return ActivityHomeReportBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init calls showImgPicPercent before initImage adds the marker, so the counter starts at 0/4.
    init();
    initView();
    initImage();
  }

  private void initImage() {
    // 添加图片数据，格式为：ItemPicData("假数据")
    imagePaths.add(new PageUploadActivity.ItemPicData("假数据"));

    // 设置RecyclerView的布局管理器，使用网格布局，列数为3
    GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 3);
    binding.recyclerview.setLayoutManager(linearLayoutManager);

    // 添加SpaceItemDecoration，设置图标间距
    SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5);
    binding.recyclerview.addItemDecoration(itemDecoration);

    // 设置RecyclerView的动画
    binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

    // 创建DyImageListAdapter，并将其设置为RecyclerView的适配器
    dyImageListAdapter = new DyImageListAdapter(imagePaths, R.layout.item_dyimage_list, 2);
    binding.recyclerview.setAdapter(dyImageListAdapter);

    // 设置DyImageListAdapter的点击事件监听器
    dyImageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // After a removal, the marker is re-added when the list is empty or its last item is not
        // the marker. For example, four images with no marker become three images plus the marker.
        if (id == R.id.reduce_img) {
          // 移除图片数据
          imagePaths.remove(position);

          // 如果图片数据为空，或者最后一个数据不是假数据，则添加假数据
          if (imagePaths.size() == 0 || !imagePaths.get(imagePaths.size() - 1).imgPath.equals("假数据")) {
            imagePaths.add(new PageUploadActivity.ItemPicData("假数据"));
          }

          // 更新已选图片数量
          showImgPicPercent();

          // 通知DyImageListAdapter数据集发生了变化
          dyImageListAdapter.notifyDataSetChanged();
        } else if (id == R.id.head_image) {
          // 如果点击的是假数据Item，进入选择图片
          isFirstPhoto = PreferencesUtil.getString(getApplicationContext(), "isFirstPhoto", "false");
          // Only the marker item opens the picker; taps on real images do nothing here.
          if ("假数据".equals(dyImageListAdapter.getData().get(position).imgPath)) {
            // Until the flag is "true", an explanation dialog comes first. Its confirm button
            // either requests the permission, which continues in onRequestPermissionsResult, or
            // launches the picker at once and stores the flag.
            if ("false".equals(isFirstPhoto)) {
              // 显示权限说明对话框
              View view1 = LayoutInflater.from(mActivity).inflate(R.layout.dialog_desc, null);
              Dialog dialog = DialogUtils.showBottomDialog(mActivity, view1);
              TextView tvConfirm = view1.findViewById(R.id.tv_confirm);
              tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  dialog.dismiss();
                  // 如果没有读取存储权限，则请求权限；否则，选择图片
                  if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, Consant.PERMISSION_REQUEST_PHOTO);
                  } else {
                    maxNum = 5 - imagePaths.size();
                    checkImage();
                    PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
                  }
                }
              });
            } else {
              maxNum = 5 - imagePaths.size();
              checkImage();
            }
          }
        }
      }
    });
  }

  /**
   * Opens the gallery for images only with between 1 and maxNum picks. The result returns under
   * CHOOSE_REQUEST to onActivityResult.
   */
  private void checkImage() {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .setPictureStyle(PictureParameterStyle.ofNewStyle())
        .maxSelectNum(maxNum)
        .minSelectNum(1)
        .imageEngine(GlideEngine.createGlideEngine())  //加载图片的第三方引入类
        .imageSpanCount(3)  //每行显示的格数
        .isCamera(true)
        .isZoomAnim(true)
        .isEnableCrop(false)
        .isCompress(true)
        .videoMaxSecond(Consant.Video_second)  //选择视频时长
        .recordVideoSecond(Consant.Video_second)   //录制视频时长
        .isGif(true)
        .minimumCompressSize(10 * 1024)
        .forResult(PictureConfig.CHOOSE_REQUEST);

  }

  protected void initView() {
    binding.pageTopview.pageTitle.setText("举报");
    binding.pageTopview.pageTitle.setTypeface(null, Typeface.BOLD);

    // Without extras, communityId stays null and is sent as null.
    if (getIntent().getExtras() != null) {
      communityId = getIntent().getExtras().getString("communityId");
    }
  }

  public void init() {

    binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getReport();
      }
    });

    binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    showImgPicPercent();

    initTxtList();

  }

  /**
   * A grant follows the same path as the dialog's confirm branch. A denial only shows a toast and
   * leaves the flag "false", so the next tap shows the explanation again.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == Consant.PERMISSION_REQUEST_PHOTO) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        maxNum = 5 - imagePaths.size();
        checkImage();
        PreferencesUtil.putString(mActivity, "isFirstPhoto", "true");
      } else {
        ToastUtil.s("发布动态需要开启您的相册权限");
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker leaves the list unchanged.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          // The picker is only launched from the marker item, so the last entry here is the
          // marker. Dropping it first lets the new images sit before it.
          imagePaths.remove(imagePaths.size() - 1);
          List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
          for (int i = 0; i < selectListPic.size(); i++) {
            String uri = selectListPic.get(i).getRealPath();

            // Paths already in the list are skipped. An empty path is never treated as a
            // duplicate.
            if (!checkHaveSelect(uri)) {
              imagePaths.add(new PageUploadActivity.ItemPicData(uri));
            }
          }

          // The marker returns only below four images, so a full grid has no add entry. For
          // example, one existing image plus three picked gives four, with no marker.
          if (imagePaths.size() < 4) {
            imagePaths.add(new PageUploadActivity.ItemPicData("假数据"));
          }

          showImgPicPercent();
          dyImageListAdapter.notifyDataSetChanged();

          break;
      }
    }
  }

  /**
   * 显示当前已选择的图片数量
   */
  void showImgPicPercent() {
    // The marker is subtracted from the count, so [a, b, marker] shows "2/4".
    int size = imagePaths.size();
    if (imagePaths.size() > 0) {
      if (TextUtils.equals(imagePaths.get(imagePaths.size() - 1).imgPath, "假数据")) {
        size--;
      }
    }
    binding.tvPic.setText(size + "/4");
  }

  /**
   * 检查某个路径是否已经被选择过
   */
  boolean checkHaveSelect(String tmp) {
    // An empty path is reported as not selected, so the caller adds it.
    if (TextUtils.isEmpty(tmp)) return false;

    for (PageUploadActivity.ItemPicData item : imagePaths) {
      if (item.imgPath.equals(tmp)) return true;
    }

    return false;
  }

  /**
   * One reason row; isSlect drives both the row's selected look and whether it can become theme.
   */
  private class ItemTxtData {
    public String txt;
    public boolean isSlect;
  }

  /**
   * 初始化举报原因列表
   */
  void initTxtList() {
    List<ItemTxtData> txtList = new ArrayList<>();
    String[] array = new String[]{"广告", "重复、旧闻", "格式问题", "涉及违禁品", "色情低俗", "标题夸张", "与事实不符", "文章质量差", "其他"};
    // Builds nine unselected rows, one per entry of array.
    for (int i = 0; i < 9; i++) {
      ItemTxtData data = new ItemTxtData();
      data.txt = array[i];
      data.isSlect = false;
      txtList.add(data);
    }

    // 创建一个新的 RecycleOneItemAdapter
    mAdapterTxt = new RecycleOneItemAdapter(this, new RecycleOneItemAdapter.OnelInteface<ItemTxtData, ActivityHomeReportItemBinding>() {

      @Override
      public List<ItemTxtData> getListData() {
        return txtList;
      }

      @Override
      public ActivityHomeReportItemBinding getViewBinding(ViewGroup parent) {
        return ActivityHomeReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      }

      @Override
      public void initView(RecycleOneItemAdapter.OneVH holder, int position) {
        ItemTxtData data = getListData().get(position);
        ActivityHomeReportItemBinding binding = (ActivityHomeReportItemBinding) holder.mBinding;
        binding.tvReason.setSelected(data.isSlect);
        binding.tvReason.setText(data.txt);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // theme holds the most recently selected reason that is still selected. Clearing it
            // falls back to another selected reason. Only one reason is sent.
            data.isSlect = !data.isSlect;
            if (data.isSlect) {
              theme = data.txt;
            } else if (data.txt.equals(theme)) {
              theme = null;
              for (ItemTxtData item : getListData()) {
                if (item.isSlect) {
                  theme = item.txt;
                  break;
                }
              }
            }

            // Only this row's view is updated; other rows keep their own flags, since several rows
            // can be selected at once.
            binding.tvReason.setSelected(data.isSlect);
          }
        });
      }
    });

    binding.recyclerviewTxt.setLayoutManager(new GridLayoutManager(this, 3));

    binding.recyclerviewTxt.setAdapter(mAdapterTxt);
  }

  /**
   * Sends the report with communityType 0 and the trimmed input text. A code 200 reply shows a
   * toast and closes the page; other replies show the server message or a retry toast. A reply
   * that cannot be parsed shows nothing.
   */
  private void getReport() {

    RequestParams_a_report params = new RequestParams_a_report();
    params.body.communityComplaint.communityId = communityId;
    params.body.communityComplaint.theme = theme;
    params.body.communityComplaint.content = binding.edtInput.getText().toString().trim();
    params.body.communityComplaint.communityType = 0;

    HttpUtils.ins().communitycomplaintCommunity(params, new HttpRequestListener() {

      @Override
      public void onSucess(String response) {
        ResponseResult result = GsonUtil.toObject(response, ResponseResult.class);
        if (result == null) return;
        if (result.code == 200) {
          ToastUtil.s("提交成功");
          finish();
        } else {
          ToastUtil.s(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
        }
      }

      @Override
      public void onFail(int code, String msg) {
        ToastUtil.s("请重试");
      }

      @Override
      public boolean isBackUIThread() {
        return true;
      }
    });
  }
}
