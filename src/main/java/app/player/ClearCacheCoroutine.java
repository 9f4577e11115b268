/*
 * Empties a cache folder that LanguagePrefs holds in static state. The deletion runs in one pass
 * without suspending, and the result is Unit.
 */
package app.player;

import android.content.SharedPreferences;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the entries directly inside LanguagePrefs's cache directory; a subdirectory that still has
 * content is not removed.
 */
public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public ClearCacheCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearCacheCoroutine(2, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearCacheCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.google.android.gms.internal.cast.n_2.V(result);
      SharedPreferences prefs = LanguagePrefs.settings;
      File cacheDir = LanguagePrefs.cacheDir;
      // Nothing is touched when cacheDir is null. The same holds when listFiles returns null,
      // which it does for a path that is not a directory or when an I/O error occurs.
      if (cacheDir != null) {
         File[] files = cacheDir.listFiles();
         if (files != null) {
            int count = files.length;

            for(int i = 0; i < count; ++i) {
               // The boolean from delete is ignored, so a file that cannot be removed is skipped
               // and the loop continues with the rest.
               files[i].delete();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
