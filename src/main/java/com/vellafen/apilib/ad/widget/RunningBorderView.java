package com.vellafen.apilib.ad.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lib.api.ad.widget.RunningBorderDrawable;

/**
 * 跑马灯动画View边框
 */
public final class RunningBorderView extends View {

  public RunningBorderDrawable boardDrawable;

  public RunningBorderView(@NonNull Context context) {
    this(context, null, 0);
  }

  public RunningBorderView(@NonNull Context context,
      @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RunningBorderView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Resources resources = getResources();
    // 4 dp in pixels, for example 8 px at density 2.0. The same value is passed as both of the
    // drawable's first two arguments.
    float dimen = resources.getDisplayMetrics().density * 4.0F;
    // The last color repeats the first.
    RunningBorderDrawable borderDrawable = new RunningBorderDrawable(dimen, dimen,
        1000L,
        new int[]{0xFFF44336, 0xFFFF9800,
            0xFFFFEB3B, 0xFF4CAF50,
            0xFF00BCD4, 0xFF3F51B5,
            0xFF5E35B1, 0xFFF44336});
    this.setBackgroundDrawable(borderDrawable);
    // Kept so that updateAnimation starts and stops the same drawable that serves as the
    // background.
    boardDrawable = borderDrawable;
  }

  /**
   * Runs only while shown, attached and laid out with a non-zero size; in every other state it
   * stops. Each hook below calls this because each can change one of these conditions; detaching
   * stops it at once, since the view still counts as attached during onDetachedFromWindow.
   */
  public final void updateAnimation() {
    if (isShown()
        && isAttachedToWindow()
        && getWidth() > 0
        && getHeight() > 0) {
      boardDrawable.start();
    } else {
      boardDrawable.stop();
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateAnimation();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    boardDrawable.stop();
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    updateAnimation();
  }

  @Override
  public void onVisibilityChanged(@NonNull View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    updateAnimation();
  }
}
