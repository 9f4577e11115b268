/*
 * Coroutine body that tries to load a subtitle record's track info from a cache file. It asks
 * LanguagePrefs for the record's cached file, converts the file to a string with A3.f_2.J, and
 * parses that string with LanguagePrefs.parseTrack. A missing file, a thrown error, or a parse
 * result of null all give null. On success, the file's modification time is set to now before the
 * TrackInfo is returned.
 */
package app.player;

import android.content.SharedPreferences;

import java.io.File;

import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;

public final class GuideCacheLoader extends SuspendLambda implements Function2 {
    public Object scope;
    public final SubtitleRecord record;

    public GuideCacheLoader(SubtitleRecord subtitleRecord, Continuation continuation) {
        super(2, continuation);
        this.record = subtitleRecord;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        // Creates a new instance for each run and stores the scope argument, so invokeSuspend gets
        // its own copy.
        GuideCacheLoader guideCacheLoader = new GuideCacheLoader(this.record, continuation);
        guideCacheLoader.scope = obj;
        return guideCacheLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GuideCacheLoader) b((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TrackInfo trackInfo;
        com.google.android.gms.internal.cast.n_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        SharedPreferences sharedPreferences = LanguagePrefs.settings;
        File cachedFile = LanguagePrefs.cachedFile(this.record.file);
        if (cachedFile != null) {
            try {
                // Any Throwable is caught and turned into a failure value, so the conversion never
                // escapes this coroutine.
                obj = A3.f_2.J(cachedFile);
            } catch (Throwable th2) {
                obj = com.google.android.gms.internal.cast.n_2.s(th2);
            }
            // A failure value becomes null, so a throwing conversion is handled the same way as a
            // missing cache file.
            String str = (String) (obj instanceof W3.Failure ? null : obj);
            if (str != null && (trackInfo = LanguagePrefs.parseTrack(str)) != null) {
                // Touch the cache entry so it counts as recently used
                cachedFile.setLastModified(System.currentTimeMillis());
                return trackInfo;
            }
        }
        return null;
    }
}
