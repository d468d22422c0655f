/*
 * Shows a single image-list entry either as a looping video in an ExoPlayer or as an image loaded
 * through Glide. The image is blurred when the entry is marked hidden and isShowHide is false. The
 * constructor keeps position and data in the arguments; onViewCreated restores them only when the
 * fields are empty, then chooses the display path and passes taps to OnItemClickListen with the
 * position. refreshUI repeats the same display choice for an existing view, and onDestroyView
 * releases the player. The listener and isShowHide live only in fields, so a fragment rebuilt from
 * its arguments starts with no listener and with hidden images blurred.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.world.base.BaseFragment;
import com.landavo.world.data.CommunityBean;
import com.landavo.world.databinding.ItemPageComBinding;
import com.landavo.world.utils.GlideUtil;
import com.landavo.world.utils.MediaTypeDetector;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * 圈子图片
 */
public class FragmentComImg  extends BaseFragment<ItemPageComBinding> {
     int mPosition;
     CommunityBean.CommunityListBean.ImgListBean mData;
     /**
      * Read only when content is drawn, so a change made through setIsShowHide appears after
      * refreshUI or a new view.
      */
     boolean isShowHide=false;
     OnItemClickListen onItemClickListen;
     /**
      * At most one player is kept; each rebuild releases the previous one before creating a new
      * one.
      */
     SimpleExoPlayer mPlayer=null;


    public FragmentComImg(){
    }

    public FragmentComImg(int position,CommunityBean.CommunityListBean.ImgListBean data){
        mPosition=position;
        mData=data;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("data", data);
        setArguments(args);
    }

    public void setIsShowHide(boolean isShowHide) {
        this.isShowHide = isShowHide;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mData check tells a fresh instance, whose fields the constructor filled, apart from
        // one the framework recreated with the no-argument constructor.
        if (mData==null && getArguments()!=null) {
            mPosition=getArguments().getInt("position");
            mData=(CommunityBean.CommunityListBean.ImgListBean) getArguments().getSerializable("data");
        }
        if (mData!=null) {
            // Media type 2 takes the player path: the image is hidden, and a new SimpleExoPlayer
            // is bound to playerView with the URL as its only item, looping with REPEAT_MODE_ALL
            // and fitted inside the view.
            if (MediaTypeDetector.getMediaType(mData.getImageUrl())==2){
                binding.playerView.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);
                if (mPlayer!=null){
                    mPlayer.release();
                }
                mPlayer = new SimpleExoPlayer.Builder(getContext()).build();
                binding.playerView.setPlayer(mPlayer);
                // 准备播放视频
                MediaItem mediaItem = MediaItem.fromUri(mData.getImageUrl());
                mPlayer.setMediaItem(mediaItem);
                mPlayer.prepare();
                mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                // 设置缩放模式为缩放以适应父容器
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }else {
                // Example: hide 1 with isShowHide false loads the blurred image, while hide 1 with
                // isShowHide true, or any other hide value, loads the normal one.
                if (mData.getHide()==1 && !isShowHide){
                    GlideUtil.GlideLocalImgBlur(mData.getImageUrl(),binding.img);
                }else {
                    GlideUtil.GlideUrlChatImg(mData.getImageUrl(),binding.img);
                }
                binding.playerView.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
            }
        }
        // In video mode the image is GONE, so the player hands its taps on to the image.
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener has been set, taps are ignored.
                if (onItemClickListen!=null){
                    onItemClickListen.onItemClick(mPosition);
                }
            }
        });
        binding.playerView.setOnClickListener(v -> binding.img.performClick());
    }

    void refreshUI(){
        // Does nothing before the view exists or while mData is null; otherwise it redraws with
        // the current isShowHide and rebuilds the player for video entries.
        if (mData!=null && binding!=null) {
            if (MediaTypeDetector.getMediaType(mData.getImageUrl())==2){
                binding.playerView.setVisibility(View.VISIBLE);
                binding.img.setVisibility(View.GONE);
                if (mPlayer!=null){
                    mPlayer.release();
                }
                mPlayer = new SimpleExoPlayer.Builder(getContext()).build();
                binding.playerView.setPlayer(mPlayer);
                // 准备播放视频
                MediaItem mediaItem = MediaItem.fromUri(mData.getImageUrl());
                mPlayer.setMediaItem(mediaItem);
                mPlayer.prepare();
                mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
                // 设置缩放模式为缩放以适应父容器
                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }else {
                if (mData.getHide()==1 && !isShowHide){
                    GlideUtil.GlideLocalImgBlur(mData.getImageUrl(),binding.img);
                }else {
                    GlideUtil.GlideUrlChatImg(mData.getImageUrl(),binding.img);
                }
                binding.playerView.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected ItemPageComBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemPageComBinding.inflate(inflater);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player together with the view it was bound to.
        if (mPlayer!=null){
            mPlayer.release();
        }
    }

    public interface OnItemClickListen{
        void onItemClick(int position);
    }
}
