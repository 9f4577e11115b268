/*
 * Follows player callbacks with a small state machine. c uses state changes to tell zaps, reloads,
 * reconnects and stalls apart. e marks an error so that the next load on the same source is logged
 * as a reconnect. The decoder and first-frame callbacks record decoder names and startup time.
 * Every entry goes through logEvent, which fetches the session text from sessionProvider.
 */
package app.player;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Locale;

/**
 * Writes playback diagnostics (zaps, stalls, reconnects, decoders, errors, first picture) to the
 * diagnostic log while debugging is enabled.
 */
public final class PlayerEventListener2 implements G1.b_2 {
    public final Context context;
    public final ExoPlayer player;
    public final KeepList logger;
    public final boolean debug;
    public final j4.a_2 sessionProvider;

    /**
     * elapsedRealtime at the last load start. It stays 0 until the first load, so an earlier
     * first-picture entry carries no time.
     */
    public long startMillis;
    /**
     * The source text seen at the previous load; a different value at the next load counts as a
     * zap.
     */
    public String lastUrl = "";
    public volatile String pictureId = "";
    public volatile String soundId = "";
    public volatile int stallCount;
    public boolean readySeen;
    public boolean reconnecting;
    public volatile int retryCount;
    public volatile long renderTimeMs;
    public int playbackState = 1; // Player.STATE_IDLE

    public PlayerEventListener2(Context context, ExoPlayer player, KeepList logger, boolean debug, j4.a_2 sessionProvider) {
        k4.h_2.e(player, "player");
        this.context = context;
        this.player = player;
        this.logger = logger;
        this.debug = debug;
        this.sessionProvider = sessionProvider;
    }

    public final void logEvent(String name, String detail) {
        // Nothing is logged unless debug was true at construction. When it is, the session text is
        // fetched again for every entry.
        if (this.debug) {
            X3.l_2 entries = DiagnosticLog.entries;
            Object result;
            try {
                result = (String) this.sessionProvider.d();
            } catch (Throwable e) {
                // A throwing sessionProvider does not stop logging: n_2.s turns the Throwable into
                // a value, and a W3.i_2 result is logged as an empty session.
                result = com.google.android.gms.internal.cast.n_2.s(e);
            }
            DiagnosticLog.appendEntry(name, (String) (result instanceof W3.i_2 ? "" : result), detail, this.logger);
        }
    }

    @Override
    public final void c(G1.a_2 event, int state) {
        int prev = this.playbackState;
        this.playbackState = state;
        // Buffering after idle or ended starts a new load; a changed source counts as a zap.
        if (state == 2 && (prev == 1 || prev == 4)) {
            Object result;
            try {
                result = (String) this.sessionProvider.d();
            } catch (Throwable e) {
                result = com.google.android.gms.internal.cast.n_2.s(e);
            }
            String url = (String) (result instanceof W3.i_2 ? "" : result);
            if (!k4.h_2.a(url, this.lastUrl)) {
                X3.l_2 entries = DiagnosticLog.entries;
                logEvent("zap", "net ".concat(DiagnosticLog.networkType(this.context)));
                // A zap resets the stall and retry counters and the decoder names, so those counts
                // apply to the current source only.
                this.stallCount = 0;
                this.retryCount = 0;
                this.pictureId = "";
                this.soundId = "";
            } else if (this.reconnecting) {
                this.retryCount++;
                int tryNumber = this.retryCount;
                X3.l_2 entries = DiagnosticLog.entries;
                logEvent("reconnect", "try " + tryNumber + " \u00b7 net " + DiagnosticLog.networkType(this.context));
            } else {
                X3.l_2 entries = DiagnosticLog.entries;
                logEvent("load", "net ".concat(DiagnosticLog.networkType(this.context)));
            }
            // Every load restarts the first-picture timer and clears readySeen and reconnecting. A
            // later stall therefore needs a fresh ready state, and a later reconnect needs a fresh
            // error.
            this.lastUrl = url;
            this.startMillis = SystemClock.elapsedRealtime();
            this.readySeen = false;
            this.reconnecting = false;
        } else if (state == 2 && prev == 3 && this.readySeen) {
            // Rebuffering after having been ready.
            this.stallCount++;
            logEvent("stall", "#" + this.stallCount);
        }
        // Reaching ready arms stall counting: only buffering that comes after it can be logged as
        // a stall.
        if (state == 3) {
            this.readySeen = true;
        }
    }

    @Override
    public final void e(G1.a_2 event, y1.G_2 error) {
        k4.h_2.e(error, "e");
        // Flags the failure so the next buffering after idle or ended on the same source is logged
        // as a reconnect rather than a load.
        this.reconnecting = true;
        X3.l_2 entries = DiagnosticLog.entries;
        // Adds the HTTP status when an error in the cause chain carries a response code.
        D1.x_2 httpCause = (D1.x_2) r4.k_2.p0(r4.k_2.o0(r4.k_2.q0(error, new CauseLambda(17)), DataSourceInstanceCheck.INSTANCE));
        Number num;
        if (httpCause != null) {
            num = httpCause.m;
        } else {
            num = null;
        }
        // The error code name is passed to s4.j.o0 with the "ERROR_CODE_" text and then lowercased
        // with Locale.ROOT, so the log text does not vary with the device language.
        String baseCode = s4.j.o0(error.a(), "ERROR_CODE_").toLowerCase(Locale.ROOT);
        k4.h_2.d(baseCode, "toLowerCase(...)");
        String httpSuffix;
        // No suffix is added when no HTTP cause was found or when J1.v.g yields null.
        if (num == null || (httpSuffix = J1.v.g(" http ", num.intValue())) == null) {
            httpSuffix = "";
        }
        logEvent("error", baseCode.concat(httpSuffix));
    }

    @Override
    public final void g(G1.a_2 event, int totalBytesDropped, long bytesDroppedDelta, long elapsedMs) {
        // Only the latest elapsed value is kept; the dropped-frame counts are not stored.
        this.renderTimeMs = elapsedMs;
    }

    @Override
    public final void k(G1.a_2 event, String n) {
        k4.h_2.e(n, "n");
        this.pictureId = n;
        X3.l_2 entries = DiagnosticLog.entries;
        logEvent("decoder", "picture " + DiagnosticLog.classifyDecoder(n) + " " + n);
    }

    @Override
    public final void m(G1.a_2 event, Object output) {
        k4.h_2.e(output, "output");
        // Time from the last load start to the first rendered output. A start at 10000 and output
        // at 10750 gives "750 ms".
        String parts = this.startMillis > 0 ? (SystemClock.elapsedRealtime() - this.startMillis) + " ms" : "";
        logEvent("first picture", parts);
    }

    @Override
    public final void d(G1.a_2 event, String n) {
        k4.h_2.e(n, "n");
        this.soundId = n;
        X3.l_2 entries = DiagnosticLog.entries;
        logEvent("decoder", "sound " + DiagnosticLog.classifyDecoder(n) + " " + n);
    }
}
