/*
 * Holds every argument of one ChannelGuideKt.showOptionsDialog call so the call can be made later
 * through the two-argument i(). i() takes the composer from its first argument, casts the second
 * to Integer without using it, and passes the stored values on unchanged except for flags. It
 * always returns W3.n_2.a.
 */
package app.player;

import java.util.List;
import java.util.Set;

public final class ActionBinding implements j4.e {
   public final List sources;
   public final int mode;
   public final j4.a_2 onDone;
   public final int limit;
   public final j4.c_2 onError;
   public final Set ids;
   public final j4.c_2 onCancel;
   public final int flags;
   public final int index;

   public ActionBinding(List sources, int mode, j4.a_2 onDone, int limit, j4.c_2 onError, Set ids, j4.c_2 onCancel, int flags, int index) {
      this.sources = sources;
      this.mode = mode;
      this.onDone = onDone;
      this.limit = limit;
      this.onError = onError;
      this.ids = ids;
      this.onCancel = onCancel;
      this.flags = flags;
      this.index = index;
   }

   @Override
   public final Object i(Object composerObject, Object changed) {
      J.r_2 composer = (J.r_2)composerObject;
      ((Integer)changed).getClass();
      // The low bit of flags is set before it goes through J.d_2.e0; index is passed on as stored.
      int updatedFlags = J.d_2.e0(this.flags | 1);
      ChannelGuideKt.showOptionsDialog(this.sources, this.mode, (kotlin.jvm.functions.Function0) this.onDone, this.limit, (kotlin.jvm.functions.Function1) this.onError, this.ids, (kotlin.jvm.functions.Function1) this.onCancel, composer, updatedFlags, this.index);
      return W3.n_2.a;
   }
}
