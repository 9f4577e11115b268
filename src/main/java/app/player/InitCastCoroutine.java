package app.player;

import android.content.Context;

public final class InitCastCoroutine extends c4.i_2 implements j4.e {
   public final Context context;

   public InitCastCoroutine(Context context, a4.d_2 continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Object m(Object result) {
      // The log file is set up and the queued writes are flushed, and formatEntries' result
      // becomes this coroutine's result.
      DiagnosticLog.initLogFile(this.context);
      DiagnosticLog.flush();
      return DiagnosticLog.formatEntries();
   }

   @Override
   public final a4.d_2 b(a4.d_2 continuation, Object value) {
      return new InitCastCoroutine(this.context, continuation);
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      return ((InitCastCoroutine)this.b((a4.d_2)continuation, (t4.v)scope)).m(W3.n_2.a);
   }
}
