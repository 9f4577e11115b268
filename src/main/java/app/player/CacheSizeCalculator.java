/*
 * Counts the regular files directly inside LanguagePrefs.cacheDir and sums their byte lengths,
 * returning the pair as W3.g(count, size). i makes a fresh instance through b and returns whatever
 * m returns.
 */
package app.player;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/** Counts the files in the cache directory and their total size. */
public final class CacheSizeCalculator extends c4.i_2 implements j4.e {
    public CacheSizeCalculator(int arity, a4.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        // The calculator holds no state of its own, so value is ignored and only the completion is
        // bound to the new instance.
        return new CacheSizeCalculator(2, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        CacheSizeCalculator calculator = (CacheSizeCalculator) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        return calculator.m(unit);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        SharedPreferences sharedPreferences = LanguagePrefs.settings;
        File dir = LanguagePrefs.cacheDir;
        // A missing directory, or a null result from listFiles, falls through to the (0, 0) pair
        // below.
        if (dir != null) {
            File[] files = dir.listFiles();
            if (files != null) {
                ArrayList arrayList = new ArrayList();
                for (File entry : files) {
                    // Subdirectories are skipped and not descended into. For example, files of 100
                    // and 250 bytes plus one folder give (2, 350).
                    if (entry.isFile()) {
                        arrayList.add(entry);
                    }
                }
                Integer count = arrayList.size();
                Iterator it = arrayList.iterator();
                long totalLength = 0;
                while (it.hasNext()) {
                    totalLength += ((File) it.next()).length();
                }
                Long size = totalLength;
                return new W3.g(count, size);
            }
        }
        Integer count = 0;
        Long size = 0L;
        return new W3.g(count, size);
    }
}
