/*
 * Test screen where a button press animates a progress value from 0 to 100 over five seconds.
 * ObjectAnimator drives the "progress" property of a ProgressTest holder through its setter. Each
 * frame copies the value into the button's status text, the button's fractional progress and the
 * progress bar. Both onCreate overloads attach the click listener.
 */
package com.landavo.world.page;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;

import com.landavo.world.base.BaseActivity;
import com.landavo.world.databinding.ActivittyTestBinding;

public class TestActivity extends BaseActivity<ActivittyTestBinding> {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    btnTest();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
    btnTest();
  }

  @Override
  protected ActivittyTestBinding getViewBinding() {
    return ActivittyTestBinding.inflate(getLayoutInflater());
  }

  void btnTest() {
    binding.btnTest.setOnClickListener(v -> {
      ProgressTest progressTest = new ProgressTest();
      // ObjectAnimator finds setProgress and getProgress by the name "progress", so renaming those
      // methods stops the animation.
      ObjectAnimator animator = ObjectAnimator.ofInt(progressTest, "progress", 0, 100);
      animator.addUpdateListener(animation -> {
        int currentProgress = progressTest.getProgress();
        System.out.println("Current progress: " + currentProgress);
        binding.btnTest.setStatusText(currentProgress + "");
        // The button takes a fraction, so a value of 50 becomes 0.5, while the bar takes the raw
        // 0–100 value.
        binding.btnTest.setProgress(currentProgress / 100f);
        binding.pbTest.setProgress(currentProgress);
      });
      animator.setDuration(5000);
      animator.start();
    });
  }

  class ProgressTest {
    public ProgressTest() {
    }

    public int progress = 0;

    public int getProgress() {
      return progress;
    }

    public void setProgress(int progress) {
      this.progress = progress;
    }
  }
}
