/*
 * Plays a video from the "url" intent extra in an endlessly looping ExoPlayer, fitted inside the
 * view. initView() builds, prepares and starts the player in onCreate. onStart and onStop resume
 * and pause the player and its view, and onDestroy releases it. The screen is kept on only while
 * the activity is resumed, and the finish button closes the screen.
 */
package com.landavo.world.page;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivityVideoPlayerBinding;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class VideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> {

  private SimpleExoPlayer mPlayer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();

    binding.finishNowPage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //完成按钮
        finish();
      }
    });
  }

  /**
   * Must run in onCreate, because onStart, onStop and onDestroy all use mPlayer without a null
   * check.
   */
  protected void initView() {
    // The intent must carry extras with a "url" string; without extras, getExtras() returns null
    // and this line throws.
    String videoUrl = getIntent().getExtras().getString("url");
    //构建Player
    mPlayer = new SimpleExoPlayer.Builder(this).build();
    //为界面播放器指定实例
    binding.playerView.setPlayer(mPlayer);
    //配置播放源
    MediaItem mediaItem = MediaItem.fromUri(videoUrl);
    //设置播放源
    mPlayer.setMediaItem(mediaItem);
    //准备播放状态
    mPlayer.prepare();
    //无限循环
    mPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
    //主动调用播放开关
    mPlayer.play();
    //设置画面缩放模式
    binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
  }

  @Override
  protected void onStart() {
    super.onStart();
    //onStart的时候恢复播放器视图
    binding.playerView.onResume();
    // On the first start this repeats the play() from initView; later starts resume after onStop
    // paused playback.
    mPlayer.play();
  }

  @Override
  protected void onStop() {
    super.onStop();
    //onStop的时候播放器视图也暂停
    binding.playerView.onPause();
    mPlayer.pause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // onStop has already paused the player by this point; after release the player cannot be used
    // again.
    mPlayer.release();
  }

  @Override
  protected ActivityVideoPlayerBinding getViewBinding() {
    return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onResume() {
    super.onResume();
    //用于设置 FLAG_KEEP_SCREEN_ON 标签，保持屏幕常亮
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected void onPause() {
    super.onPause();
    //用于清除 FLAG_KEEP_SCREEN_ON 标签
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

}
