/*
 * Listens for layout changes on a SubtitleView and acts only when the bounds actually changed.
 * Variant 0 calls SearchScreenKt.adjustSubtitlePadding right away, while any other variant posts a
 * TaskRunnable to the view so the work runs later, outside this callback.
 */
package app.player;

import android.view.View;

import androidx.media3.ui.SubtitleView;

public final class SubtitleLayoutListener implements View.OnLayoutChangeListener {
   public final int variant;
   public final SubtitleView subtitleView;
   public final G2.C_2 listener;

   public SubtitleLayoutListener(SubtitleView subtitleView, G2.C_2 listener, int variant) {
      this.variant = variant;
      this.subtitleView = subtitleView;
      this.listener = listener;
   }

   @Override
   public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      switch(this.variant) {
      case 0:
         // Comparing all four edges skips callbacks where layout ran but the bounds stayed
         // identical.
         if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            SearchScreenKt.adjustSubtitlePadding(this.subtitleView, this.listener);
         }
         return;
      default:
         if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            View target = this.subtitleView;
            G2.C_2 item = this.listener;
            // post queues the runnable on the view's handler instead of running it during this
            // layout callback.
            target.post(new app.work.TaskRunnable(target, 5, item));
         }
         return;
      }
   }
}
