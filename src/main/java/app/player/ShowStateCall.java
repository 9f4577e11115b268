/*
 * Function object that calls SearchScreenKt.ProgramProgressItem with the eleven display values it
 * captured, the composer passed in, and two numbers derived from its stored flags; its second
 * argument is ignored.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

public final class ShowStateCall implements j4.e {
   public final Provider provider;

   public final Channel channel;

   public final Programme programme;

   public final boolean showBadge;

   public final long startMs;

   public final boolean dimmed;

   public final boolean selected;

   public final a0.p_2 onClick;

   public final j4.a_2 onLongClick;

   public final V.l_2 modifier;

   public final j4.a_2 onFocus;

   public final int flags;

   public final int flags2;

   public ShowStateCall(Provider provider, Channel channel, Programme programme, boolean showBadge, long startMs, boolean dimmed, boolean selected, a0.p_2 onClick, j4.a_2 onLongClick, V.l_2 modifier, j4.a_2 onFocus, int flags, int flags2) {
      this.provider = provider;
      this.channel = channel;
      this.programme = programme;
      this.showBadge = showBadge;
      this.startMs = startMs;
      this.dimmed = dimmed;
      this.selected = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.modifier = modifier;
      this.onFocus = onFocus;
      this.flags = flags;
      this.flags2 = flags2;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      J.r_2 composer = (J.r_2)composerArg;
      // flags is ORed with 1 before J.d_2.e0, so its lowest bit is always set; flags2 goes through
      // e0 unchanged.
      int changed = J.d_2.e0(this.flags | 1);
      int changedDefault = J.d_2.e0(this.flags2);
      SearchScreenKt.ProgramProgressItem(
         this.provider, this.channel, this.programme, this.showBadge, this.startMs, this.dimmed, this.selected, this.onClick, this.onLongClick, this.modifier, this.onFocus, composer, changed, changedDefault
      );
      return W3.n_2.a;
   }
}
