/*
 * Forwards stored arguments to one of five functions chosen by mode: 0 ChannelMenus.liveIndicator,
 * 1 ChannelMenus.ShowCard, 2 ChannelMenus.scrubBar, 3 SearchScreenKt.searchSettingsPanel, and any
 * other mode GuideScreens.languageRow. target and extra are held as Object and cast to each
 * function's parameter types only when i runs. The mode must therefore match the objects it was
 * built with, or the call fails with a ClassCastException.
 */
package app.player;

import app.guide.Channel;

public final class MultiComposableWrapper implements j4.e {
   public final int mode;
   public final Object target;
   public final Object extra;
   public final boolean enabled;
   public final W3.c_2 content;
   public final int flags;

   public MultiComposableWrapper(Object target, Object extra, boolean enabled, W3.c_2 content, int flags, int mode) {
      this.mode = mode;
      this.target = target;
      this.extra = extra;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object i(Object composerValue, Object changedValue) {
      int currentMode = this.mode;
      int changed = 0;
      J.r_2 composer;
      // Every branch passes the stored flags with bit 0 set through J.d_2.e0, and each uses the
      // incoming changed value only to unbox it.
      switch (currentMode) {
         case 0:
            composer = (J.r_2)composerValue;
            ((Integer)changedValue).intValue();
            changed = J.d_2.e0(this.flags | 1);
            ChannelMenus.liveIndicator((TsViewState)this.target, this.enabled, (V.l_2)this.extra, (j4.a_2)this.content, composer, changed);
            break;
         case 1:
            composer = (J.r_2)composerValue;
            ((Integer)changedValue).intValue();
            changed = J.d_2.e0(this.flags | 1);
            ChannelMenus.ShowCard((Channel)this.target, (InfoItem)this.extra, this.enabled, (j4.a_2)this.content, composer, changed);
            break;
         case 2:
            composer = (J.r_2)composerValue;
            ((Integer)changedValue).intValue();
            changed = J.d_2.e0(this.flags | 1);
            ChannelMenus.scrubBar((PlaybackProgress)this.target, (Long)this.extra, this.enabled, (j4.e)this.content, composer, changed);
            break;
         case 3:
            composer = (J.r_2)composerValue;
            ((Integer)changedValue).intValue();
            changed = J.d_2.e0(this.flags | 1);
            SearchScreenKt.searchSettingsPanel((SearchPrefs)this.target, this.enabled, (j4.c_2)this.extra, (j4.a_2)this.content, composer, changed);
            break;
         default:
            composer = (J.r_2)composerValue;
            ((Integer)changedValue).intValue();
            changed = J.d_2.e0(this.flags | 1);
            GuideScreens.languageRow((String)this.target, this.enabled, (a0.p_2)this.extra, (j4.a_2)this.content, composer, changed);
      }

      return W3.n_2.a;
   }

   /**
    * Differs from the first constructor only in argument order and in taking a j4.a_2 content.
    * Mode 2 casts content to j4.e, so instances for that mode need content of that type.
    */
   public MultiComposableWrapper(Object target, boolean enabled, Object extra, j4.a_2 content, int flags, int mode) {
      this.mode = mode;
      this.target = target;
      this.enabled = enabled;
      this.extra = extra;
      this.content = content;
      this.flags = flags;
   }
}
