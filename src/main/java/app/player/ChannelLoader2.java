/*
 * Runs a single step that calls GuideManager.showsFor with the channel id, the refresh flag, the
 * source's archiveDays and the onComplete callback, and returns whatever showsFor returns.
 */
package app.player;

import app.guide.Channel;

public final class ChannelLoader2 extends c4.i_2 implements j4.e {
   public final long channelId;
   public final boolean forceRefresh;
   public final Channel source;
   public final j4.c_2 onComplete;

   public ChannelLoader2(long channelId, boolean forceRefresh, Channel source, j4.c_2 onComplete, a4.d_2 completion) {
      super(2, completion);
      this.channelId = channelId;
      this.forceRefresh = forceRefresh;
      this.source = source;
      this.onComplete = onComplete;
   }

   @Override
   public final a4.d_2 b(a4.d_2 completion, Object value) {
      // Copies all four captured values into a fresh instance bound to the given completion. The
      // value argument is not used.
      return new ChannelLoader2(this.channelId, this.forceRefresh, this.source, this.onComplete, completion);
   }

   @Override
   public final Object i(Object scope, Object completion) {
      return ((ChannelLoader2) this.b((a4.d_2) completion, scope)).m(W3.n_2.a);
   }

   @Override
   public final Object m(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      Channel source = this.source;
      j4.c_2 onComplete = this.onComplete;
      // source must be non-null here, because archiveDays is read from it before the call.
      return GuideManager.showsFor(this.channelId, this.forceRefresh, source.archiveDays, onComplete);
   }
}
