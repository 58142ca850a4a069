/*
 * Drives a bottom sheet's settle animation. Each run advances the drag helper one step and reposts
 * itself on the next animation frame. Once settling stops, it applies the target state given at
 * construction.
 */
package net.valmedex;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

public class BottomSheetRunnable implements Runnable {

  final BottomSheetBehavior behavior;
  private final View view;
  private final int state;

  public BottomSheetRunnable(BottomSheetBehavior behavior, View view, int state) {
    this.behavior = behavior;
    this.view = view;
    this.state = state;
  }

  @Override
  public void run() {
    // keep settling on the next animation frame until the drag helper is done
    if (this.behavior.viewDragHelper != null && this.behavior.viewDragHelper.continueSettling(true)) {
      ViewUtils.postOnAnimation(this.view, this);
    } else {
      behavior.setStateInternal(this.state);
    }
  }
}
