/*
 * Clears the query when the flag state holds true and ChannelGuideKt.isCurrentMissing reports the
 * query text absent from the current items list. In that case it empties the query state and
 * stores an empty live language for the session's id in the PrefsStore. b copies the five captured
 * values into a new instance bound to the given completion, and i runs m on that copy, so each run
 * shares the same state objects but not the instance.
 */
package app.player;

import app.guide.Provider;
import java.util.List;

public final class ClearMatchingInputContinuation extends c4.i_2 implements j4.e {
   public final J.e0_2 flagState;
   public final J.e0_2 queryState;
   public final J.e0_2 itemsState;
   public final PrefsStore analytics;
   public final Provider session;

   public ClearMatchingInputContinuation(J.e0_2 flagState, J.e0_2 queryState, J.e0_2 itemsState, PrefsStore analytics, Provider session, a4.d_2 completion) {
      super(2, completion);
      this.flagState = flagState;
      this.queryState = queryState;
      this.itemsState = itemsState;
      this.analytics = analytics;
      this.session = session;
   }

   @Override
   public final a4.d_2 b(a4.d_2 completion, Object value) {
      PrefsStore analytics = this.analytics;
      Provider session = this.session;
      return (a4.d_2)(new ClearMatchingInputContinuation(this.flagState, this.queryState, this.itemsState, analytics, session, completion));
   }

   @Override
   public final Object i(Object scope, Object completion) {
      Object result = ((ClearMatchingInputContinuation)this.b((a4.d_2)completion, scope)).m(W3.n_2.a);
      return result;
   }

   @Override
   public final Object m(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      if ((Boolean)this.flagState.getValue()) {
         J.e0_2 query = this.queryState;
         List items = (List)this.itemsState.getValue();
         if (ChannelGuideKt.isCurrentMissing((String)query.getValue(), items)) {
            PrefsStore store = this.analytics;
            query = this.queryState;
            // The in-memory query is reset before the stored language, and a false flag or a query
            // still present in the items leaves both untouched.
            query.setValue("");
            store.setLiveLang(this.session.id, "");
         }
      }

      return W3.n_2.a;
   }
}
