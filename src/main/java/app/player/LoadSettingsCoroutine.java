/*
 * Hands the stored Context, PlayerDatabase and Provider to DownloadManager.runDownload. Whatever
 * that call returns becomes this coroutine body's result.
 */
package app.player;

import android.content.Context;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;
   public final PlayerDatabase config;
   public final Provider settings;

   public LoadSettingsCoroutine(Context context, PlayerDatabase config, Provider settings, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.config = config;
      this.settings = settings;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; the new instance receives the same three references.
      return new LoadSettingsCoroutine(this.context, this.config, this.settings, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadSettingsCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      DownloadManager manager = DownloadManager.INSTANCE;
      PlayerDatabase config = this.config;
      Provider settings = this.settings;
      // There is no try/catch here, so any exception from runDownload propagates out of
      // invokeSuspend.
      return manager.runDownload(this.context, config, settings);
   }
}
