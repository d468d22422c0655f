/*
 * Shows one paged, pull-to-refresh list of bright-spot items, filtered by mType (0 or 1), which is
 * sent as originalFlag. The type arrives through the constructor and is stored in the arguments;
 * onViewCreated restores it, init wires the refresh layout, RecyclerView and
 * RecycleOneItemAdapter, and the first page is requested. getZbBrightSpot owns paging: a refresh
 * resets mBeginIndex and replaces mList, a load-more advances it and appends, and failures roll
 * the index back. Each row binds name, count, tags, cover and top comment, opens
 * PageLightDetailActivity on tap, and offers a bottom sheet through showPopSet.
 */
package com.landavo.world.page;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.world.R;
import com.landavo.world.adapter.RecycleOneItemAdapter;
import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.Consant;
import com.landavo.world.data.RequestParams_light;
import com.landavo.world.data.ResponseResult_light;
import com.landavo.world.databinding.FragmentBItemBinding;
import com.landavo.world.databinding.FragmentDynamicBinding;
import com.landavo.world.databinding.PopSetBBinding;
import com.landavo.world.inter.HttpRequestListener;
import com.landavo.world.utils.AppUtils;
import com.landavo.world.utils.DialogUtils;
import com.landavo.world.utils.DownLoadApkUtils;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.GsonUtil;
import com.landavo.world.utils.HttpUtils;
import com.landavo.world.utils.MediaTypeDetector;
import com.landavo.world.utils.RefreshInitUtils;
import com.landavo.world.utils.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentBChild extends BaseFragment<FragmentDynamicBinding> {

    int mType=0;//0-官方推荐，1-最新
    RecycleOneItemAdapter mAdapter;
    /**
     * Backing list for the adapter. getListData returns this same object, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    List<ResponseResult_light.ZbBrightSpotListBean> mList =new ArrayList<>();
    /**
     * Page counter sent as beginIndex: 0 after a refresh, plus one for each load-more, minus one
     * when that load-more fails.
     */
    int mBeginIndex=0;

    /**
     * The framework recreates fragments through this constructor; mType then comes back from the
     * arguments.
     */
    public FragmentBChild(){
    }

    public FragmentBChild(int type) {
        mType = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        // Keeping the type in the arguments lets onViewCreated recover it when the framework
        // rebuilds the fragment with the no-argument constructor, which leaves mType at 0.
        setArguments(args);
    }

    @Override
    protected FragmentDynamicBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDynamicBinding.inflate(inflater,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null)
            mType = getArguments().getInt("type");
        init();
        getZbBrightSpot(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view reloads from the first page, replacing whatever list was shown.
        if (!hidden){
            getZbBrightSpot(false);
        }
    }

    void init(){
        binding.root.setBackgroundColor(getContext().getColor(R.color.white));
        RefreshInitUtils.initFresh(binding.rechargeDetailsSmart,binding.header,binding.footer);
        binding.homeRecyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.homeRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getZbBrightSpot(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getZbBrightSpot(true);
            }
        });

        // The adapter reads rows through getListData on each bind, so it sees the current contents
        // of mList.
        mAdapter =new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OnelInteface<ResponseResult_light.ZbBrightSpotListBean, FragmentBItemBinding>() {

            @Override
            public List<ResponseResult_light.ZbBrightSpotListBean> getListData() {
                return mList;
            }

            @Override
            public FragmentBItemBinding getViewBinding(ViewGroup parent) {
                return FragmentBItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }

            @Override
            public void initView(RecycleOneItemAdapter.OneVH vh, int position) {
                FragmentBItemBinding mBinding =(FragmentBItemBinding) vh.mBinding;
                ResponseResult_light.ZbBrightSpotListBean itemData =getListData().get(position);
                GlideUtil.GlideImageDefault(itemData.iconUrl,mBinding.iconImage);
                // When parentId is 1, the count shown is the sum of xuliTimes over
                // zbBrightSpotGame; for example, entries of 3 and 5 give 8, and a null list gives
                // 0. Other items show their own xuliTimes.
                if (itemData.parentId==1){
                    if (itemData.zbBrightSpotGame!=null){
                        int xiCount=0;
                        for (ResponseResult_light.ZbBrightSpotListBean.ZbBrightSpotGameBean gameBean:itemData.zbBrightSpotGame){
                            xiCount=xiCount+gameBean.xuliTimes;
                        }
                        mBinding.tvAppname.setText(itemData.name+" (蓄力："+xiCount+")");
                    }else {
                        mBinding.tvAppname.setText(itemData.name+" (蓄力："+0+")");
                    }
                }else {
                    mBinding.tvAppname.setText(itemData.name+" (蓄力："+itemData.xuliTimes+")");
                }
                mBinding.tvType.setText(itemData.tags);
                mBinding.tvContent.setText(itemData.briefDescription);
                String coverUrl=itemData.coverUrl;
                // Without a coverUrl, none of the cover views are touched here, so they keep
                // whatever visibility the layout or a previous bind left on a recycled row.
                if (!TextUtils.isEmpty(coverUrl)){
                    int type =MediaTypeDetector.getMediaType(coverUrl);
                    // A media type of 2 shows the imgVideo overlay on the cover; playerView is set
                    // to GONE whenever a cover is bound.
                    if (type==2){
                        mBinding.imgVideo.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.imgVideo.setVisibility(View.GONE);
                    }
                    mBinding.iconCover.setVisibility(View.VISIBLE);
                    mBinding.playerView.setVisibility(View.GONE);
                    GlideUtil.GlideImageDefault(coverUrl,mBinding.iconCover);
                }
                ResponseResult_light.ZbBrightSpotListBean.ZbCommentBean zbComment=itemData.zbComment;
                // The hot-comment block appears only when the item carries a zbComment, and
                // AppUtils.getLastCharIndexForLimitTextView then runs on the comment text view.
                if (zbComment!=null){
                    mBinding.llHotJudge.setVisibility(View.VISIBLE);
                    GlideUtil.GlideCircularImg(zbComment.image,mBinding.imgJudge);
                    mBinding.tvName.setText(zbComment.userName);
                    mBinding.tvJudge.setText(zbComment.content);
                    AppUtils.getLastCharIndexForLimitTextView(mBinding.tvJudge);
                }else {
                    mBinding.llHotJudge.setVisibility(View.GONE);
                }
                // Listeners are reset on every bind, so a recycled row acts on its current item;
                // itemData is passed to the detail screen as the data extra.
                mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), PageLightDetailActivity.class);
                        intent.putExtra("data",itemData);
                        startActivity(intent);
                    }
                });
                mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopSet(itemData);
                    }
                });
            }
        });

        binding.homeRecyclerview.setAdapter(mAdapter);

    }


    /**
     * 获取亮点列表
     * @param isAdd true 加载下一页，false 从第一页重新加载
     */
    void getZbBrightSpot(boolean isAdd){
        // Refresh and load-more share this method; the flag picks the page and decides whether
        // results replace or extend mList.
        if (isAdd){
            mBeginIndex++;
        }else {
            mBeginIndex=0;
        }
        RequestParams_light mParams=new RequestParams_light();
        mParams.body.searchCriteria.beginIndex=mBeginIndex;
        // reqIdx remembers which page this request asked for, so a late failure rolls mBeginIndex
        // back only if no other request has moved it since. Example: at page 2 a load-more sets it
        // to 3 and fails; 3 equals reqIdx, so it returns to 2. If a refresh had reset it to 0
        // meanwhile, nothing is undone.
        final int reqIdx=mBeginIndex;
        mParams.body.searchCriteria.pageNum=20;
        mParams.body.zbBrightSpot.originalFlag=mType;
        HttpUtils.ins().getZbBrightSpot(mParams, new HttpRequestListener() {
            @Override
            public void onSucess(String result) {
                ResponseResult_light responseResult= GsonUtil.toObject(result,ResponseResult_light.class);
                // An unparseable body counts as a failure: the index is rolled back and both
                // spinners are stopped, while mList, the empty view and the adapter stay
                // untouched.
                if (responseResult==null){
                    if (isAdd && mBeginIndex==reqIdx) mBeginIndex--;
                    binding.rechargeDetailsSmart.finishLoadMore();
                    binding.rechargeDetailsSmart.finishRefresh();
                    return;
                }
                if (responseResult.code==200){
                    // On a successful refresh the list is cleared even when zbBrightSpotList is
                    // null, which leaves it empty and shows llNo.
                    if (!isAdd){
                        mList.clear();
                    }
                    if (responseResult.zbBrightSpotList !=null){
                        mList.addAll(responseResult.zbBrightSpotList);
                        // An empty page during load-more marks the end, so the footer stops
                        // offering more data.
                        if (isAdd && responseResult.zbBrightSpotList.size()==0){
                            binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                        }
                    }
                }else if (isAdd && mBeginIndex==reqIdx){
                    mBeginIndex--;
                }
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
                // The empty view follows the list size after every parsed response, whether
                // refresh or load-more.
                binding.llNo.setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isAdd && mBeginIndex==reqIdx) mBeginIndex--;
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public boolean isBackUIThread() {
                return true;
            }
        });
    }

    /**
     * Builds and shows a bottom dialog of actions for one item: cancel, get or open its app, and
     * report. The app action is hidden for items with parentId 1, and for the rest when
     * Consant.App_v_code equals "1".
     */
    void showPopSet(ResponseResult_light.ZbBrightSpotListBean itemData){
        if (itemData==null)return;
        PopSetBBinding mBinding= PopSetBBinding.inflate(getLayoutInflater());
        Dialog dialog= DialogUtils.showBottomDialog(getActivity(),mBinding.getRoot());
        mBinding.tvCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        if (itemData.parentId==1){
            mBinding.tvApp.setVisibility(View.GONE);
        }else {
            mBinding.tvApp.setVisibility("1".equals(Consant.App_v_code)?View.GONE:View.VISIBLE);
        }

        // Install state is checked once while the dialog is built, and both the button label and
        // the click action follow that snapshot.
        if (mBinding.tvApp.getVisibility()==View.VISIBLE){
            boolean isInstall = DownLoadApkUtils.getInstance().checkApkIsInstall(itemData.apkPackage);
            mBinding.tvApp.setText(isInstall?"打开应用":"获取应用");
            mBinding.tvApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isInstall){//打开
                        DownLoadApkUtils.getInstance().jumpToSgGame(itemData.scheme,"","");
                    }else {
                        if (!TextUtils.isEmpty(itemData.link)){
                            // Links containing pkg/upload or ending in .apk are downloaded in the
                            // app with the item's Md5. Any other non-empty link opens through an
                            // ACTION_VIEW intent, and an empty link does nothing beyond closing
                            // the dialog.
                            if (itemData.link.contains("pkg/upload") || itemData.link.endsWith(".apk")){
                                ToastUtil.s("下载中");
                                DownLoadApkUtils.getInstance().downloadApk(itemData.link,itemData.Md5);
                            }else {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemData.link));
                                startActivity(intent);
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });


        }

        mBinding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The report screen gets the fixed extras from=2 and communityId=1, whichever item
                // was chosen.
                Intent intent = new Intent(getActivity(), ComReportActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("from","2");
                bundle.putString("communityId","1");
                intent.putExtras(bundle);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
