/*
 * Frame that lets BitmapCache.loadBitmap resume: it keeps that method's saved locals and, on
 * resume, re-enters loadBitmap with itself.
 */
package app.player;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public Object savedState;
   public String savedName;
   public B4.f_2 savedEntry;
   public int savedIndex;
   public Object data;
   public int label;
   public final BitmapCache cache;

   public RetryContinuation(BitmapCache cache, ContinuationImpl completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.data = result;
      // Setting the sign bit of label marks the frame as resuming, which the suspend method reads
      // to tell a resume from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.cache.loadBitmap(0, this, null);
   }
}
