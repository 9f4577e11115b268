package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import functions.Callback;

/**
 * The full self-test screen as Settings opens it (db, the view settings, the provider, TV layout,
 * Back). Its body is GuideActions.SelfTestScreen; DeferredCall3 case 1 is its restart block.
 */
public final class SelfTestScreenKt {
    public static final void SelfTestScreen(PlayerDatabase db, PrefsStore prefs, Provider p, boolean isTv, Callback onDone, J.r_2 composer, int changed) {
        k4.h_2.e(prefs, "prefs");
        k4.h_2.e(p, "p");
        k4.h_2.e(onDone, "onDone");
        composer.b0(-1266408431);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(db) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(prefs) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(p) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(isTv) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onDone) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192: every slot "same" and bit 0 clear.
        if ((dirty & 9363) == 9362 && composer.D()) {
            composer.T();
        } else {
            // The view settings slot (48) goes to GuideActions as its AppSettings slot; the screen
            // reads the settings through AppSettings' static preferences and PrefsStore's files.
            GuideActions.INSTANCE.SelfTestScreen(db, new AppSettings(), p, isTv, (kotlin.jvm.functions.Function0) onDone, composer, (dirty & 14) | (dirty & 8064) | (dirty & 57344));
        }
        J.u0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DeferredCall3(db, prefs, p, isTv, onDone, changed);
        }
    }
}
