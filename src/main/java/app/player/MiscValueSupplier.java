/*
 * Provides many small no-argument suppliers in one Callback, with switchingId picking the branch
 * on each invoke. The branches return wall-clock or monotonic time readings and a country lookup
 * for the default locale. Others return a new single-thread executor, a main-thread Handler, fixed
 * booleans or numbers, and Unit or null. Some branches read a static field or a composition local
 * before returning a fixed value. Nothing is cached between calls, so each invoke recomputes or
 * recreates its value.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import app.guide.ChannelNameMatcher;
import app.guide.SubtitleApi;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;

public final class MiscValueSupplier implements Callback {
    public final int switchingId;

    public MiscValueSupplier(int switchingId) {
        this.switchingId = switchingId;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 23 are listed, and every other id, including negatives, takes the default
        // branch, which returns false.
        switch (this.switchingId) {
            case 0:
                List entries = PlayerRules.entries;
                return Unit.INSTANCE;
            case 1:
                // elapsedRealtime counts from boot and does not jump when the user changes the
                // clock, unlike the currentTimeMillis cases.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 2:
                ChannelNameMatcher matcher = ChannelNameMatcher.INSTANCE;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullParameter(locale, "locale");
                Object obj = ChannelNameMatcher.tvgIdCountries;
                String country = locale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                // Locale.ROOT keeps the lowercasing the same in every locale, so for example a
                // country of "DE" becomes "de" before the lookup. A country with no entry, or an
                // empty country, makes this return null.
                String lowerCase = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                return (String) ((Map) obj).get(lowerCase);
            case 3:
                return Long.valueOf(System.currentTimeMillis());
            case 4:
                Object obj2 = SubtitleApi.netGate;
                return obj2;
            case 5:
                return Long.valueOf(System.currentTimeMillis());
            case 6:
                // Each invoke creates a new executor, so whoever calls this branch owns the
                // executor and must shut it down.
                return Executors.newSingleThreadExecutor(GuideManager.buildOption("timeshift-close", 0, 6));
            case 7:
                // The Handler posts to the main thread whatever thread calls this branch.
                return new Handler(Looper.getMainLooper());
            case 8:
                ProvidableCompositionLocal providableCompositionLocal = SettingsComponents.getLayoutTypeLocal();
                return Unit.INSTANCE;
            case 9:
                ProvidableCompositionLocal providableCompositionLocal2 = SettingsComponents.getLayoutTypeLocal();
                return null;
            case 10:
                return Long.valueOf(System.currentTimeMillis());
            case 11:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 12:
                Set set = CacheRegistry.vodCaches;
                // Returns true only while the boot-relative clock reads below
                // CacheRegistry.totalBytes, and the two values are compared as they are.
                return Boolean.valueOf(SystemClock.elapsedRealtime() < CacheRegistry.totalBytes);
            case 13:
                // Cases 13 and 14 return fixed longs of 0 and -1.
                return 0L;
            case 14:
                return -1L;
            case 15:
                // nanoTime has no fixed origin, so its value only means something as a difference
                // between two readings.
                return Long.valueOf(System.nanoTime());
            case 16:
                LazyListUtils.advanceCursor(DefaultStates.defaultState, 1);
                return Unit.INSTANCE;
            case 17:
                return Long.valueOf(System.currentTimeMillis());
            case 18:
                int none = player.PlayerModel.NONE;
                return Unit.INSTANCE;
            case 19:
                int none2 = player.PlayerModel.NONE;
                return Boolean.FALSE;
            case 20:
                return Long.valueOf(System.currentTimeMillis());
            case 21:
                return Boolean.TRUE;
            case 22:
                Analytics analytics = Analytics.INSTANCE;
                return Boolean.FALSE;
            case 23:
                return Long.valueOf(System.currentTimeMillis());
            default:
                Analytics analytics2 = Analytics.INSTANCE;
                return Boolean.FALSE;
        }
    }
}
