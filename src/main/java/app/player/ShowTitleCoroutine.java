/*
 * Coroutine body that writes the title at the current index, and the show name where needed, into
 * the two labels of the PlayerModel held in state; i runs it synchronously on a fresh copy from b.
 */
package app.player;

import android.widget.TextView;

import java.util.List;

public final class ShowTitleCoroutine extends c4.i_2 implements j4.e {
   public final VodPlayData selection;

   public final boolean forceShowTitle;

   public final J.i0_2 index;

   public final J.e0_2 state;

   public ShowTitleCoroutine(VodPlayData selection, boolean forceShowTitle, J.i0_2 index, J.e0_2 state, a4.d_2 continuation) {
      super(2, continuation);
      this.selection = selection;
      this.forceShowTitle = forceShowTitle;
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object m(Object result) {
      VodPlayData selection = this.selection;
      List titles = selection.titles;
      // t0 is given the index and the titles; a null result becomes an empty title.
      String title = (String)X3.n_2.t0(this.index.e(), titles);
      String show = "";
      if (title == null) {
         title = "";
      }

      player.PlayerModel tvCtrl = (player.PlayerModel)this.state.getValue();
      // With no PlayerModel held, nothing is written.
      if (tvCtrl != null) {
         String showTitle = selection.title;
         boolean withShow;
         // The show name is used when forceShowTitle is set or selection.ref is non-empty: it then
         // fills the show label and is joined to the title by prefixWithShow. Otherwise the show
         // label gets an empty string.
         if (this.forceShowTitle || selection.ref.length() > 0) {
            withShow = true;
         } else {
            withShow = false;
         }

         if (withShow) {
            show = showTitle;
         }

         if (withShow) {
            title = SearchScreenKt.prefixWithShow(title, showTitle);
         }

         TextView titleView = tvCtrl.titleLabel;
         if (titleView != null) {
            titleView.setText(title);
         }

         TextView showView = tvCtrl.showLabel;
         if (showView != null) {
            showView.setText(show);
         }

         if (showView != null) {
            // 8 is View.GONE and 0 View.VISIBLE, so an empty show name collapses the label; a null
            // showView is left untouched.
            showView.setVisibility(show.length() == 0 ? 8 : 0);
         }
      }

      return W3.n_2.a;
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      return new ShowTitleCoroutine(this.selection, this.forceShowTitle, this.index, this.state, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      ShowTitleCoroutine job = (ShowTitleCoroutine)this.b((a4.d_2)continuation, (t4.v)scope);
      Object unit = W3.n_2.a;
      job.m(unit);
      return unit;
   }
}
