/*
 * Shows a paged list of people near the device, fetched from the server and filtered by a radius
 * the user picks. onCreate starts a location lookup. When a fix arrives, the coordinates are
 * stored and getData requests the first page. Pull-to-refresh, the trailing load-more footer and
 * the radius dialog each reset or advance the shared beginIndex, and may change radius, before
 * calling getData, which reads those fields when it is called. The RecyclerView switches between
 * the helper's footer-wrapped adapter and the bare adapter, depending on whether more pages may
 * follow. The dialog's confirm button asks the server to clear the stored location and closes the
 * screen on success.
 */
package com.landavo.world.page.message;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landavo.world.R;
import com.landavo.world.adapter.NearPeopleAdapter;
import com.landavo.world.adapter.RangeAdapter;
import com.landavo.world.base.BaseActivity;
import com.landavo.world.data.CodeBean;
import com.landavo.world.data.DistanceBean;
import com.landavo.world.data.NearPeopleBean;
import com.landavo.world.data.UserInfo;
import com.landavo.world.databinding.ActivityNearPeopleBinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.page.PersonHomeActivity;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IMUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.MapUtil;
import com.landavo.world.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NearPeopleActivity extends BaseActivity<ActivityNearPeopleBinding> {
    private NearPeopleAdapter mNearPeopleAdapter;
    private double latitude;
    private double longitude;
    private QuickAdapterHelper mHelper;
    /**
     * Zero-based page index sent as beginIndex. Page 0 replaces the list, while any later page is
     * appended to it.
     */
    private int beginIndex = 0;
    /**
     * Page size sent with each request. A page shorter than this is treated as the last one.
     */
    private int pageNum = 10;
    private Dialog mNearDialog;
    /**
     * Radius chosen in the filter dialog, starting at 0, which is the first option. It is sent
     * with every request and also marks which dialog row is selected.
     */
    private double radius = 0;
    private DistanceBean bean;
    /**
     * Callback that MapUtil hands over when it needs the location permission.
     * onRequestPermissionsResult calls it once the permission is granted.
     */
    BackDataListener mLocationListener;

    @Override
    protected ActivityNearPeopleBinding getViewBinding() {
        return ActivityNearPeopleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fitStatusBar();
        initView();
        //定位
        MapUtil.ins().initLoc();
        MapUtil.ins().getLoc(this, new MapUtil.OnLocationGetListener() {

            @Override
            public void onLocation(String message) {
                // The coordinates are read from the MapUtil singleton, not from the message
                // argument.
                latitude = MapUtil.ins().latitude;
                longitude = MapUtil.ins().longitude;
                LogUtils.d("-------MapUtil------", "latitude-----" + latitude + "-----longitude-------" + longitude);
                // Until this first location arrives, no request is made and the spinner set in
                // initView stays on.
                getData();
            }

            @Override
            public void onRequestPermission(BackDataListener listener) {
                mLocationListener = listener;
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The stored callback runs only for request code 3 with the first permission granted. A
        // denial leaves the lookup waiting.
        if (requestCode == 3 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && mLocationListener != null) {
            mLocationListener.back(1);
        }
    }

    private void initView() {
        binding.rvNear.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mNearPeopleAdapter = new NearPeopleAdapter();
        binding.swNear.setColorSchemeColors(getResources().getColor(R.color.common_green, null));
        // The spinner stays on until the first response is handled in getData.
        binding.swNear.setRefreshing(true);
        mHelper = new QuickAdapterHelper.Builder(mNearPeopleAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {

            @Override
            public void onLoad() {
                binding.swNear.setRefreshing(false);
                // The page is advanced before fetching. A non-200 reply rolls it back, while a
                // network failure keeps it so onFailRetry can ask for the same page again.
                beginIndex++;
                getData();
            }

            @Override
            public void onFailRetry() {
                // A retry does not change beginIndex, so it repeats the page that failed.
                getData();
            }
        }).build();
        binding.rvNear.setAdapter(mHelper.getAdapter());
        mNearPeopleAdapter.addOnItemChildClickListener(R.id.iv_head, new BaseQuickAdapter.OnItemChildClickListener<NearPeopleBean.PeopleNearByListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<NearPeopleBean.PeopleNearByListBean, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The item's onlyId is passed under the key "userId".
                bundle.putString("userId", mNearPeopleAdapter.getItem(position).onlyId);
                IntentUtil.overlay(NearPeopleActivity.this, PersonHomeActivity.class, bundle);
            }
        });
        mNearPeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<NearPeopleBean.PeopleNearByListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<NearPeopleBean.PeopleNearByListBean, ?> adapter, @NonNull View view, int position) {
                NearPeopleBean.PeopleNearByListBean item = mNearPeopleAdapter.getItem(position);
                // The chat target joins two fields with an underscore: invitationCode "AB12" and
                // apkId "3" give "AB12_3". The chat button below builds the same value.
                IMUtils.doChat(item.invitationCode + "_" + item.apkId);
            }
        });
        mNearPeopleAdapter.addOnItemChildClickListener(R.id.tv_chat, new BaseQuickAdapter.OnItemChildClickListener<NearPeopleBean.PeopleNearByListBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<NearPeopleBean.PeopleNearByListBean, ?> adapter, @NonNull View view, int position) {
                NearPeopleBean.PeopleNearByListBean item = mNearPeopleAdapter.getItem(position);
                IMUtils.doChat(item.invitationCode + "_" + item.apkId);
            }
        });
        binding.swNear.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, and the footer is marked as ended so it cannot load
                // another page while the refresh is running.
                beginIndex = 0;
                mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                getData();
            }
        });
        binding.ivNearFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Builds {"body":{"searchCriteria":{beginIndex,pageNum,searchType 0},"peopleNearBy":{user
     * fields,longitude,latitude,radius}}} from the current fields. A JSONException is only
     * printed, and the request is still sent.
     */
    private void getData() {
        JSONObject params = new JSONObject();
        try {
            JSONObject body = new JSONObject();
            JSONObject searchCriteria = new JSONObject();
            searchCriteria.put("beginIndex", beginIndex);
            searchCriteria.put("pageNum", pageNum);
            searchCriteria.put("searchType", 0);
            JSONObject peopleNearBy = new JSONObject();
            peopleNearBy.put("userName", UserInfo.ins().userName);
            peopleNearBy.put("headImg", UserInfo.ins().headImg);

            peopleNearBy.put("invitationCode", UserInfo.ins().invitationCode);
            peopleNearBy.put("longitude", longitude);
            peopleNearBy.put("latitude", latitude);
            peopleNearBy.put("radius", radius);
            body.put("searchCriteria", searchCriteria);
            body.put("peopleNearBy", peopleNearBy);
            params.put("body", body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.d("-------params------", params.toString());
        HttpUtils.ins().peoplenearby(params.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                binding.swNear.setRefreshing(false);
                // Any successful reply also closes the radius dialog, which is how the dialog
                // closes after a radius is picked.
                if (mNearDialog != null && mNearDialog.isShowing()) {
                    mNearDialog.dismiss();
                }
                NearPeopleBean bean = GsonUtil.toObject(result, NearPeopleBean.class);
                // A null parse, a missing or empty list and a non-200 code all take this branch.
                if (bean == null || bean.peopleNearByList == null || bean.peopleNearByList.isEmpty() || bean.code != 200) {
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    // Showing the bare adapter removes the footer, so no further page can be
                    // requested.
                    binding.rvNear.setAdapter(mNearPeopleAdapter);
                    // The list is cleared only when page 0 comes back empty with code 200. An
                    // error reply on page 0 keeps the rows already shown.
                    if (beginIndex == 0 && bean != null && bean.code == 200) {
                        mNearPeopleAdapter.submitList(new ArrayList<>());
                    }
                    mNearPeopleAdapter.notifyDataSetChanged();
                    mNearPeopleAdapter.setStateViewEnable(true);
                    mNearPeopleAdapter.setStateViewLayout(mContext, R.layout.empty_view);
                    if (bean != null && bean.code != 200) {
                        ToastUtil.s(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                        // This undoes the increment made in onLoad, so the next load asks for the
                        // same page again.
                        if (beginIndex > 0) {
                            beginIndex--;
                        }
                    }
                } else if(bean.code==200) {
                    // The adapter gets the same coordinates that were sent in the request.
                    mNearPeopleAdapter.setDistance(latitude,longitude);
                    if (beginIndex == 0) {
                        mNearPeopleAdapter.submitList(bean.peopleNearByList);
                    } else {
                        mNearPeopleAdapter.addAll(bean.peopleNearByList);
                    }
                    // With pageNum 10, a page of 7 items ends paging. A full page of 10 sets
                    // NotLoading(false) and reattaches the helper adapter so its footer can call
                    // onLoad.
                    if (bean.peopleNearByList.size() < pageNum) {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                        if (beginIndex == 0) {
                            // Swapping to the bare adapter here happens only for page 0. For later
                            // pages the helper adapter stays, showing an ended footer.
                            binding.rvNear.setAdapter(mNearPeopleAdapter);
                        }
                    } else {
                        mHelper.setTrailingLoadState(new LoadState.NotLoading(false));
                        if (binding.rvNear.getAdapter() != mHelper.getAdapter()) {
                            binding.rvNear.setAdapter(mHelper.getAdapter());
                        }
                    }
                }

            }

            @Override
            public void onFail(int errorNo, String strMsg) {
                binding.swNear.setRefreshing(false);
                // A failed later page keeps its index and the footer, which offers to retry it.
                if (beginIndex > 0) {
                    mHelper.setTrailingLoadState(new LoadState.Error(new Throwable(strMsg)));
                } else {
                    // When the first page fails, nothing is retried from the footer, so the bare
                    // adapter is shown instead.
                    mHelper.setTrailingLoadState(new LoadState.NotLoading(true));
                    binding.rvNear.setAdapter(mNearPeopleAdapter);
                }
                ToastUtil.s(strMsg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


    /**
     * Builds four rows with radius 0, 1, 5 and 10, each selected when it equals the current
     * radius. The bean field is overwritten for every row and ends up holding the last one.
     */
    private void showMenu() {
        List<DistanceBean> list = new ArrayList<>();
        bean = new DistanceBean();
        bean.setDis("全部");
        bean.radius = 0;
        bean.setSelector(radius == bean.radius);
        list.add(bean);
        bean = new DistanceBean();
        bean.setDis("1公里");
        bean.radius = 1;
        bean.setSelector(radius == bean.radius);
        list.add(bean);
        bean = new DistanceBean();
        bean.setDis("5公里");
        bean.radius = 5;
        bean.setSelector(radius == bean.radius);
        list.add(bean);
        bean = new DistanceBean();
        bean.setDis("10公里");
        bean.radius = 10;
        bean.setSelector(radius == bean.radius);
        list.add(bean);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_near, null);
        // The dialog is kept in a field so a successful getData or cleanLoc can dismiss it.
        mNearDialog = DialogUtils.showBottomDialog(this, view);
        RecyclerView rvRange = view.findViewById(R.id.rv_range);
        TextView tvOk = view.findViewById(R.id.tv_ok);
        rvRange.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRange.setItemAnimator(new DefaultItemAnimator());
        RangeAdapter rangeAdapter = new RangeAdapter();
        rvRange.setAdapter(rangeAdapter);
        rangeAdapter.submitList(list);
        rangeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DistanceBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<DistanceBean, ?> adapter, @NonNull View view, int position) {
                // Choosing a row sets the radius and reloads from page 0. The dialog stays open
                // until that request succeeds.
                radius = rangeAdapter.getItem(position).radius;
                beginIndex = 0;
                getData();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLoc();
            }
        });
    }


    /**
     * Sends an empty JSON object to clearLocation. On code 200 it closes the dialog, shows a toast
     * and finishes the activity. Any other code shows the server's message, and a response that
     * cannot be parsed is ignored.
     */
    private void cleanLoc() {
        JSONObject params = new JSONObject();
        HttpUtils.ins().clearLocation(params.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                CodeBean bean = GsonUtil.toObject(result, CodeBean.class);
                if (bean == null) return;
                if (bean.getCode() == 200) {
                    mNearDialog.dismiss();
                    ToastUtil.s("地理位置已清除");
                    finish();
                } else {
                    ToastUtil.s(bean.getResMsg());
                }
            }

            @Override
            public void onFail(int errorNo, String strMsg) {
                ToastUtil.s(strMsg);
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }


}
