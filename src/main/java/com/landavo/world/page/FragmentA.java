/*
 * Hosts a four-page feed screen. init builds a fixed list of distance options and four
 * FragmentDynamic pages, restores the last chosen tab from local storage, and gives each tab a
 * custom view. The distance dialog opened by showMeau edits the shared fields distance and
 * isSelectAll. On confirm it requests a location through MapUtil, then pushes the filter to every
 * page. Selecting tab index 3 also requests a location and renames that tab after the returned
 * city, while refreshHotRank fills two header counters each time the view is created or shown
 * again.
 */
package com.landavo.world.page;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.world.MainActivity;
import com.landavo.world.R;
import com.landavo.world.adapter.ViewPageCommonAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.DistanceBean;
import com.landavo.world.data.ResponseResult_hotrank;
import com.landavo.world.databinding.FragmentABinding;
import com.landavo.world.inter.BackDataListener;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DensityUtil;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.EventUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.IntentUtil;
import com.landavo.world.utils.LogUtil;
import com.landavo.world.utils.MapUtil;
import com.landavo.world.utils.UIUtils;
import com.google.android.material.tabs.TabLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentA extends BaseFragment<FragmentABinding> {
    /**
     * fragmentList and listTitle are index-aligned, so position i in both describes the same pager
     * page. Index 3 is the location page, and its title can be replaced by a city name.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> listTitle = new ArrayList<>();

    /**
     * Set by the onRequestPermission callback of either MapUtil location request;
     * getLocationPermission resumes whichever request stored it last, and does nothing if none
     * has.
     */
    BackDataListener mLocationListener;

    @Override
    protected FragmentABinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentABinding.inflate(inflater, container, false);
    }


    /**
     * Resumes a pending location request by calling back(1) on the stored listener; the field is
     * not cleared, so a repeated call repeats the callback.
     */
    public void getLocationPermission() {
        if (mLocationListener != null) {
            mLocationListener.back(1);
        }
    }

    int mHotTabIdx = 0;
    /**
     * Index of the selected pager tab, restored in init and updated in onTabSelected. The filter
     * confirm reads it to tell each page whether it is the visible one, and checkBdTabTolocation
     * reads it to detect the location tab, index 3.
     */
    int mTabSelectIdx = 0;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fitStatusBar();

        // Listeners are attached before init fills dataDTOList; this works because the list is
        // only read when the user taps imgFilterDis, by which time init has run.
        initListen();


        init();
        refreshUI();

        refreshHotRank();
    }


    @Override
    public void onEvent(EventUtil event) {
        super.onEvent(event);

    }

    /**
     * Pushes allView below the status bar by setting its top margin to the status bar height. Only
     * RelativeLayout and LinearLayout parents are handled; any other parent leaves the layout
     * unchanged.
     */
    protected void fitStatusBar() {
        View topView = binding.allView;
        if (topView == null) {
            return;
        }
        if (topView.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topView.getLayoutParams();
            lp.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
        } else if (topView.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) topView.getLayoutParams();
            lp.setMargins(0, getStatusBarHeight(getContext()), 0, 0);
        }
    }

    void initListen() {

        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.overlay(getActivity(), SearchActivity.class);
            }
        });
        binding.imgWelfraeBtns.setOnClickListener(v -> showWelfareBtns(true));
        binding.imgWelfareX.setOnClickListener(v -> showWelfareBtns(false));


        binding.imgTcickrecycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.overlay(getContext(), ActivityTicketRecycle.class);
            }
        });

        binding.imgFilterDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMeau();
            }
        });

        binding.imgHotrank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.overlay(getActivity(), ActivityHotRank.class);
            }
        });


        binding.imgSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When MainActivity.checkIsTouristShowLogin returns true, the click ends without
                // starting RewardHallActivity.
                if (MainActivity.checkIsTouristShowLogin(getActivity())) {
                    return;
                }

                Intent intent = new Intent(getActivity(), RewardHallActivity.class);

                startActivity(intent);
            }
        });
    }

    /**
     * dataDTOList holds the seven distance options from init, with at most one selector flag set
     * by the grid click handler. distance holds the tapped label, trimmed to a number string on
     * confirm, and is null or empty when none is chosen. isSelectAll mirrors the user_hide_key
     * value.
     */
    private List<DistanceBean> dataDTOList = new ArrayList<>();
    private String distance;
    private boolean isSelectAll = true;

    private void showMeau() {
        // An empty stored value keeps isSelectAll as it is, which is true on first use. "0"
        // selects all, and any other non-empty value selects hide.
        String keyBg = AppUtils.getLocalStorage("user_hide_key");
        if (!TextUtils.isEmpty(keyBg)) {
            if ("0".equals(keyBg)) {
                isSelectAll = true;

            } else {
                isSelectAll = false;

            }
        }

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_dis, null);
        Dialog bgSetDialog = DialogUtils.showTopDialog(getActivity(), inflate);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerview);
        TextView tv_confirm = inflate.findViewById(R.id.tv_confirm);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_all = inflate.findViewById(R.id.tv_all);
        TextView tv_hide = inflate.findViewById(R.id.tv_hide);
        tv_all.setSelected(isSelectAll);
        tv_hide.setSelected(!isSelectAll);
        // Cancel does not close the dialog; it restores the defaults. All is selected, the stored
        // flag goes back to "0", no distance option stays highlighted and distance is emptied.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_all.setSelected(true);
                tv_all.setTextColor(getContext().getColor(R.color.common_green));
                tv_hide.setSelected(false);
                tv_hide.setTextColor(getContext().getColor(R.color.common_black));
                isSelectAll = true;
                AppUtils.setLocalStorage("user_hide_key", "0");
                for (int i = 0; i < dataDTOList.size(); i++) {
                    dataDTOList.get(i).setSelector(false);
                }

                distance = "";

                commonAdapter.notifyDataSetChanged();
            }
        });
        // Tapping all or hide writes user_hide_key at once, before confirm, so the choice persists
        // even if the dialog is dismissed without confirming.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_all.setSelected(true);
                tv_all.setTextColor(getContext().getColor(R.color.common_green));
                tv_hide.setSelected(false);
                tv_hide.setTextColor(getContext().getColor(R.color.common_black));
                isSelectAll = true;
                AppUtils.setLocalStorage("user_hide_key", "0");
            }
        });
        tv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_all.setSelected(false);
                tv_all.setTextColor(getContext().getColor(R.color.common_black));
                tv_hide.setSelected(true);
                tv_hide.setTextColor(getContext().getColor(R.color.common_green));
                isSelectAll = false;
                AppUtils.setLocalStorage("user_hide_key", "1");
            }
        });


        // Three columns, so the seven options lay out in rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        commonAdapter = new CommonAdapter<DistanceBean>(getActivity(), R.layout.item_dis, dataDTOList) {
            @Override
            protected void convert(final ViewHolder holder, DistanceBean serverBean, final int position) {
                holder.setText(R.id.tv_name, serverBean.getDis());
                View root = holder.getView(R.id.root);
                root.setSelected(serverBean.getSelector());
                // Single-choice behaviour: every flag is cleared, then the tapped option is marked
                // and its label copied into distance, and the whole grid is redrawn to show the
                // new highlight.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        for (int i = 0; i < dataDTOList.size(); i++) {
                            dataDTOList.get(i).setSelector(false);
                        }
                        distance = dataDTOList.get(position).getDis();
                        dataDTOList.get(position).setSelector(true);
                        commonAdapter.notifyDataSetChanged();
                    }
                });
            }

        };
        recyclerView.setAdapter(commonAdapter);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the label into the number string that refreshFilter receives. "500米" is
                // first rewritten to "0.5公里", then only the text before "公里" is kept. So "2公里"
                // gives "2", "100公里以上" gives "100", and a null or empty distance passes through
                // unchanged.
                if (!TextUtils.isEmpty(distance)) {
                    if ("500米".equals(distance)) {
                        distance = "0.5公里";
                    }
                    distance = distance.split("公里")[0];
                }
                // The filter reaches the pages only after MapUtil reports a location, so no page
                // is refreshed if no location arrives. The dialog itself is dismissed right after
                // the request starts.
                MapUtil.ins().initLoc();
                MapUtil.ins().getLoc(getActivity(), new MapUtil.OnLocationGetListener() {
                    @Override
                    public void onLocation(String city) {

                        // Every page is refreshed with the same distance and isSelectAll, and the
                        // boolean marks the one at the selected tab index; the cast holds because
                        // init fills the list only with FragmentDynamic.
                        for (int i = 0; i < fragmentList.size(); i++) {
                            ((FragmentDynamic) fragmentList.get(i)).refreshFilter(mTabSelectIdx == i, distance, isSelectAll);
                        }
                    }

                    @Override
                    public void onRequestPermission(BackDataListener l) {
                        // Stores the permission continuation so that getLocationPermission can
                        // resume this same request later.
                        mLocationListener = l;
                    }

                });
                bgSetDialog.dismiss();
            }
        });


    }

    /**
     * Recreated on every showMeau call over the same dataDTOList. The grid click handler refers to
     * this field, so it always redraws the adapter of the most recently opened dialog, and the
     * last tapped option stays highlighted between openings.
     */
    CommonAdapter commonAdapter;


    /**
     * Appends to the field lists in a fixed order, and that order sets the indexes used elsewhere:
     * distance options 0 to 6, and pages 0 to 3 with title i belonging to page i.
     */
    void init() {
        DistanceBean dateBean = new DistanceBean();
        dateBean.setDis("500米");
        dateBean.setSelector(false);
        dataDTOList.add(dateBean);
        DistanceBean dateBean2 = new DistanceBean();
        dateBean2.setDis("1公里");
        dateBean2.setSelector(false);
        dataDTOList.add(dateBean2);
        DistanceBean dateBean3 = new DistanceBean();
        dateBean3.setDis("2公里");
        dateBean3.setSelector(false);
        dataDTOList.add(dateBean3);
        DistanceBean dateBean4 = new DistanceBean();
        dateBean4.setDis("5公里");
        dateBean4.setSelector(false);
        dataDTOList.add(dateBean4);
        DistanceBean dateBean5 = new DistanceBean();
        dateBean5.setDis("10公里");
        dateBean5.setSelector(false);
        dataDTOList.add(dateBean5);
        DistanceBean dateBean6 = new DistanceBean();
        dateBean6.setDis("50公里");
        dateBean6.setSelector(false);
        dataDTOList.add(dateBean6);
        DistanceBean dateBean7 = new DistanceBean();
        dateBean7.setDis("100公里以上");
        dateBean7.setSelector(false);
        dataDTOList.add(dateBean7);


        listTitle.add("关注");
        listTitle.add("热门");
        listTitle.add("最新");
        listTitle.add("本地");
        fragmentList.add(new FragmentDynamic(1));
        fragmentList.add(new FragmentDynamic(2));
        fragmentList.add(new FragmentDynamic(4));
        fragmentList.add(new FragmentDynamic(8));
        // With nothing saved, the pager opens on index 2, the page titled "最新". The saved value is
        // only written by onTabSelected as String.valueOf of a tab position, so it parses as 0 to
        // 3.
        int sel_index = 0;
        String cacheLocTab = AppUtils.getLocalStorage("open_sq_idx_key");
        if (!TextUtils.isEmpty(cacheLocTab)) {
            sel_index = Integer.parseInt(cacheLocTab);
            mTabSelectIdx = sel_index;
        } else {
            sel_index = 2;

            mTabSelectIdx = sel_index;
        }
        ViewPageCommonAdapter ViewPageCommonAdapter = new ViewPageCommonAdapter(getChildFragmentManager(), fragmentList, listTitle);
        binding.viewPager.setAdapter(ViewPageCommonAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(sel_index);
        binding.imgFilterDis.setVisibility(View.VISIBLE);
        // A limit of 4 lets all four pages stay alive once created, so switching tabs does not
        // rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        // Must follow setupWithViewPager, because the tabs that receive custom views only exist
        // once the TabLayout is linked to the adapter.
        setIndicatorStyle(ViewPageCommonAdapter);

        // Called directly because the restored tab was selected before setIndicatorStyle attached
        // the selection listener; if the saved index is 3, this starts the city lookup.
        checkBdTabTolocation(binding.tabLayout.getTabAt(sel_index));
    }

    /**
     * Gives every tab the tab_layout_item view. The selected tab gets bold 20sp text and a visible
     * icon, and the others get normal 16sp text with the icon gone. The listener set below swaps
     * these two looks as the selection changes.
     */
    private void setIndicatorStyle(ViewPageCommonAdapter ViewPageCommonAdapter) {
        for (int i = 0; i < ViewPageCommonAdapter.getCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(R.layout.tab_layout_item);
            TextView sel = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab_select);
            View tabicon = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabicon);
            if (mTabSelectIdx == i) {
                sel.setTextColor(Color.parseColor("#1E1E1E"));
                sel.setText(listTitle.get(i));
                sel.setTypeface(null, Typeface.BOLD);
                sel.setTextSize(20);
                tabicon.setVisibility(View.VISIBLE);
            } else {
                sel.setText(listTitle.get(i));
                sel.setTextColor(Color.parseColor("#1E1E1E"));
                sel.setTypeface(null, Typeface.NORMAL);
                sel.setTextSize(16);
                tabicon.setVisibility(View.GONE);

            }


        }

        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                // Saved on every selection so that the next init reopens this tab.
                mTabSelectIdx = tab.getPosition();
                AppUtils.setLocalStorage("open_sq_idx_key", String.valueOf(mTabSelectIdx));

                // Runs before the title is restyled; for index 3 the city lookup completes later
                // and then overwrites this tab's text.
                checkBdTabTolocation(tab);
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(true);
                TextView sel = tab.getCustomView().findViewById(R.id.tab_select);

                sel.setTextColor(Color.parseColor("#1E1E1E"));
                sel.setTypeface(null, Typeface.BOLD);

                binding.viewPager.setCurrentItem(tab.getPosition());

                sel.setTextSize(20);
                if (tab.getPosition() == 2) {
                    binding.imgFilterDis.setVisibility(View.VISIBLE);
                } else {
                    binding.imgFilterDis.setVisibility(View.VISIBLE);
                }
                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tab_select).setSelected(false);
                TextView sel = tab.getCustomView().findViewById(R.id.tab_select);
                sel.setTextColor(Color.parseColor("#1E1E1E"));
                sel.setTypeface(null, Typeface.NORMAL);

                sel.setTextSize(16);

                tab.getCustomView().findViewById(R.id.tabicon).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Last location from checkBdTabTolocation, copied from MapUtil's latitude and longitude fields
     * when its callback fires.
     */
    private String city;
    private double latitude;
    private double longitude;

    /**
     * Acts only while the selected index is 3; tab must be non-null because it supplies the view
     * whose text gets the city name.
     */
    void checkBdTabTolocation(TabLayout.Tab tab) {
        if (tab == null) {
            return;
        }
        if (mTabSelectIdx == 3) {
            MapUtil.ins().initLoc();
            MapUtil.ins().getLoc(getActivity(), new MapUtil.OnLocationGetListener() {
                @Override
                public void onLocation(String city) {
                    FragmentA.this.city = city;
                    latitude = MapUtil.ins().latitude;
                    longitude = MapUtil.ins().longitude;

                    // A non-empty city replaces title 3 in listTitle and becomes the tab text with
                    // every "市" removed. The location page receives the coordinates and city even
                    // when the city is empty.
                    if (!TextUtils.isEmpty(city)) {

                        TextView sel = tab.getCustomView().findViewById(R.id.tab_select);
                        listTitle.set(3, city);
                        sel.setText(city.replaceAll("市", ""));
                    }

                    ((FragmentDynamic) fragmentList.get(3)).setRecentPotion(latitude, longitude, city);
                }

                @Override
                public void onRequestPermission(BackDataListener l) {
                    mLocationListener = l;
                }
            });
        }
    }

    /**
     * When the fragment is shown again (hidden is false), the hot-rank counters are requested
     * anew; hiding only logs.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(TAG, "fragmentA hide>>" + hidden);
        if (!hidden) {
            refreshUI();
            refreshHotRank();
        }
    }

    void refreshUI() {
    }


    /**
     * Shows "--" until a reply arrives, so a failed request, an unparsable reply or a non-200 code
     * leaves "--" in place. On success, tvHotrank shows self.xuliTimes. tvHotrankPool shows the
     * self2 value from AppUtils.transNumK with any decimal part dropped and "K" added, so "12.3"
     * becomes "12K", while a value without a point is shown as returned.
     */
    void refreshHotRank() {
        binding.tvHotrank.setText("--");

        JSONObject jsonObjectRequestDTO = new JSONObject();

        try {
            JSONObject jsonObjectBody = new JSONObject();
            JSONObject jsonObjectSearchCriteria = new JSONObject();
            // Asks for the first page of the ranking, starting at index 0.
            jsonObjectSearchCriteria.put("beginIndex", 0);
            jsonObjectSearchCriteria.put("pageNum", 1);
            jsonObjectBody.put("searchCriteria", jsonObjectSearchCriteria);
            jsonObjectRequestDTO.put("body", jsonObjectBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        HttpUtils.ins().showrankinglist(jsonObjectRequestDTO.toString(), new HttpRequestListener() {
            @Override
            public void onSucess(String result) {

                ResponseResult_hotrank data = GsonUtil.toObject(result, ResponseResult_hotrank.class);
                if (data == null) {
                    return;
                }
                if (data.code == 200) {
                    if (data.self != null) {
                        binding.tvHotrank.setText("" + data.self.xuliTimes);
                        if (data.self2 != null && getContext() != null) {

                            String transNumK = AppUtils.transNumK(data.self2.xuliTimes);
                            if (transNumK.contains(".")) {
                                binding.tvHotrankPool.setText(
                                        transNumK.substring(0, transNumK.indexOf("."))
                                                + "K");
                            } else {
                                binding.tvHotrankPool.setText(transNumK);

                            }
                        }
                    }

                }
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }


    //福利列表
    void showWelfareBtns(boolean isShow) {

        // Opening swaps the toggle for the close button at once. Closing swaps them back only when
        // the third button passes halfway home, as handled by the update listener below.
        if (isShow) {
            binding.imgWelfareX.setVisibility(View.VISIBLE);
            binding.imgWelfraeBtns.setVisibility(View.INVISIBLE);
        }

        // The array index picks each path: 0, the sign button, goes up and left; 1, ticket
        // recycle, goes straight left; 2, hot rank, goes down and left.
        View[] views = new View[]{binding.imgSign,
                binding.imgTcickrecycle,
                binding.imgHotrank};
        // Every button travels 100dp from the origin. At 55°, the diagonal ones end about 57dp
        // left and 82dp up or down, since cos 55° is about 0.574 and sin 55° is about 0.819.
        int dp100 = DensityUtil.dp2px(getContext(), 100);
        UIUtils.getScreenHeight(getContext());
        UIUtils.getScreenWidthInPx(getContext());

        // rlWelfare's current position is the fan origin in both directions. Closing starts from
        // each button's present position, so a close during an opening run begins wherever the
        // button currently is.
        float startX = binding.rlWelfare.getX();
        float startY = binding.rlWelfare.getY();
        float endX = startX;
        float endY = startY;

        for (int i = 0; i < views.length; i++) {


            View view = views[i];
            // Made visible even when closing so the return trip is drawn; onAnimationEnd hides it
            // again afterwards.
            view.setVisibility(View.VISIBLE);
            Path path = new Path();

            if (isShow) {
                path.moveTo(startX, startY);
                if (i == 1) {
                    path.lineTo(startX - dp100, startY);//移动到 左边
                } else if (i == 0) {

                    double angle = Math.toRadians(55);
                    endX = (float) (startX - dp100 * Math.cos(angle));
                    endY = (float) (startY - dp100 * Math.sin(angle));
                    path.lineTo(endX, endY);
                } else if (i == 2) {

                    //Android 的坐标系，与常规笛卡尔坐标系是呈镜像的Y轴反过来的
                    double angle2 = Math.toRadians(55);
                    endX = (float) (startX - dp100 * Math.cos(angle2));
                    endY = (float) (startY + dp100 * Math.sin(angle2));
                    path.lineTo(endX, endY);
                }
            } else {
                path.moveTo(view.getX(), view.getY());
                path.lineTo(startX, startY);

            }


            // Moves the x and y properties together along the path over 150ms, while the two scale
            // animators run to 1 alongside.
            ObjectAnimator moveIn = ObjectAnimator.ofFloat(view, "x", "y", path);
            ObjectAnimator alphaIn = ObjectAnimator.ofFloat(view, "scaleX", 1f);

            ObjectAnimator alphaIn2 = ObjectAnimator.ofFloat(view, "scaleY", 1f);


            moveIn.setDuration(150);

            moveIn.setInterpolator(new AccelerateDecelerateInterpolator());

            // Only the third button is watched while closing. It moves right toward startX, so
            // once its animated x exceeds the midpoint it is past halfway. For example, from x 200
            // toward an origin at 300, the toggle reappears after x passes 250.
            if (isShow == false && i == 2) {
                float translationX = view.getX();
                float midpointX = translationX + (startX - translationX) / 2f;
                boolean finalShow1 = isShow;
                moveIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        if ((float) animation.getAnimatedValue("x") > midpointX) {
                            if (finalShow1 == false) {
                                binding.imgWelfraeBtns.setVisibility(View.VISIBLE);
                                binding.imgWelfareX.setVisibility(View.GONE);

                            }
                        }
                    }
                });
            }

            boolean finalShow = isShow;
            moveIn.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Closing hides each button when its own animation ends, leaving it at the
                    // origin.
                    if (finalShow == false) {
                        view.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Each button gets its own set, so all three start in the same pass and run
            // independently.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(moveIn, alphaIn, alphaIn2);
            animatorSet.start();
        }
    }
}
