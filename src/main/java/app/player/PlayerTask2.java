/*
 * Callback whose behaviour is chosen by kind, with first and second holding the objects that kind
 * needs. Most kinds pass a value to a j4.c_2 or set a J.e0_2 state and return W3.n_2.a. Others run
 * a database task and post its outcome, wait 8 seconds before posting a fallback, toggle and
 * persist settings, cancel a stream, look up a title or track label, or copy track overrides into
 * a player. Any throw inside d is rethrown unchanged through sneakyThrow.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.guide.HistoryRow;
import app.player.TrackOption;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class PlayerTask2 implements j4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    /**
     * Builds a kind 1 fallback timer. The state goes to second and the fallback to first, the
     * reverse of the argument order.
     */
    public PlayerTask2(J.l0_2 result, app.work.TaskRunnable fallback) {
        this.kind = 1;
        this.second = result;
        this.first = fallback;
    }

    public PlayerTask2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object d() {
        // Checked exceptions, such as InterruptedException from Thread.sleep in kind 1, pass
        // through the outer catch unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    DatabaseTask task = (DatabaseTask) this.first;
                    Object result;
                    try {
                        // A throw from the task is caught and its result is posted in place of a
                        // value, so the receiver gets an outcome either way.
                        result = task.d();
                    } catch (Throwable e) {
                        result = com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    ((Handler) StartupWatchdog.lazyHolder.getValue()).post(new app.work.TaskRunnable((J.l0_2) this.second, 4, result));
                    return W3.n_2.a;
                }
                case 1: {
                    // Falls back after 8 seconds if no result has arrived and this fallback is still the pending one.
                    J.l0_2 state = (J.l0_2) this.second;
                    app.work.TaskRunnable fallback = (app.work.TaskRunnable) this.first;
                    // Blocks the calling thread for the full 8 seconds.
                    Thread.sleep(8000L);
                    if (state.getValue() == null) {
                        W3.g pending = StartupWatchdog.cachedResult;
                        // Compared by identity: if a newer fallback is held in
                        // StartupWatchdog.cachedResult, this older one does not post.
                        if ((pending != null ? (Runnable) pending.k : null) == fallback) {
                            ((Handler) StartupWatchdog.lazyHolder.getValue()).post(fallback);
                        }
                    }
                    return W3.n_2.a;
                }
                case 2: {
                    // The job gets the t.q0_2 from second and is handed to t4.w_2.q together with
                    // the scope held in first.
                    CacheFlushJob job = new CacheFlushJob((t.q0_2) this.second, null);
                    t4.w_2.q((t4.v) this.first, null, 0, job, 3);
                    return W3.n_2.a;
                }
                case 3:
                    ((J.e0_2) this.second).setValue((HistoryRow) this.first);
                    return W3.n_2.a;
                case 4:
                    ((j4.c_2) this.first).c((HistoryRow) this.second);
                    return W3.n_2.a;
                case 5:
                    ((j4.c_2) this.first).c((GroupItem) this.second);
                    return W3.n_2.a;
                case 6:
                    ((J.e0_2) this.second).setValue((String) this.first);
                    return W3.n_2.a;
                case 7:
                    ((j4.c_2) this.first).c((String) this.second);
                    return W3.n_2.a;
                case 8: {
                    // "m" as soon as one entry lacks the "e:" prefix, otherwise "s".
                    Object items = ((HomeRows) this.second).resume;
                    // An empty list keeps "s". The loop stops at the first id that fails the
                    // check, so ids e:1 then x give "m".
                    String mode = "s";
                    if (!((Collection) items).isEmpty()) {
                        for (Object item : (Iterable) items) {
                            if (!s4.q_2.T(((Tile) item).id, "e:", false)) {
                                mode = "m";
                                break;
                            }
                        }
                    }
                    ((j4.e) this.first).i(mode, "*resume");
                    return W3.n_2.a;
                }
                case 9: {
                    Integer value = ((J.i0_2) this.second).e();
                    ((j4.c_2) this.first).c(value);
                    return W3.n_2.a;
                }
                case 10: {
                    // The int state is an index into the option list. A null lookup or a null
                    // label gives an empty string.
                    TrackOption option = (TrackOption) X3.n_2.t0(((J.i0_2) this.second).e(), (List) this.first);
                    Object label = option != null ? option.label : null;
                    return label == null ? "" : label;
                }
                case 11:
                    ((j4.c_2) this.first).c((TrackOption) this.second);
                    return W3.n_2.a;
                case 12: {
                    Provider provider = (Provider) this.first;
                    long position = 0L;
                    if (provider != null) {
                        // Without a provider the stored timestamp is not read, and 0 is used.
                        position = FlexLineStore.loadTimestamp((Context) this.second, provider.id);
                    }
                    return J.d_2.P(position);
                }
                case 13: {
                    J.e0_2 state = (J.e0_2) this.second;
                    // The state is flipped first, and the new value is what setVod and the check
                    // below see. DownloadManager.state is only touched when the setting was turned
                    // on.
                    state.setValue(!(Boolean) state.getValue());
                    Provider provider = (Provider) this.first;
                    boolean enabled = (Boolean) state.getValue();
                    AppSettings.setVod(provider.id, enabled);
                    if ((Boolean) state.getValue()) {
                        A.u_2.A(DownloadManager.state, 1);
                    }
                    return W3.n_2.a;
                }
                case 14: {
                    WatchNextManager scheduler = WatchNextManager.instance;
                    PlayerDatabase database = (PlayerDatabase) this.first;
                    // The new value is the opposite of the current setting. It is written only
                    // when prefs and its editor exist, but the refresh is scheduled with delay 0
                    // either way.
                    boolean tvRows = !AppSettings.isTvRows();
                    Context context = database.context;
                    SharedPreferences prefs = AppSettings.prefs;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            editor.putBoolean("tvRows", tvRows);
                            editor.apply();
                        }
                    }
                    scheduler.scheduleRefresh(context, 0L);
                    J.i0_2 counter = (J.i0_2) this.second;
                    A.u_2.z(1, counter, counter);
                    return W3.n_2.a;
                }
                case 15: {
                    Long id = ((Provider) this.second).id;
                    ((j4.c_2) this.first).c(id);
                    return W3.n_2.a;
                }
                case 16: {
                    String name = ((player.Category) this.second).getName();
                    ((j4.c_2) this.first).c(name);
                    return W3.n_2.a;
                }
                case 17: {
                    StreamSession session = (StreamSession) this.first;
                    if (session != null) {
                        // The flag is set before the request is cancelled, and it is set even when
                        // there is no request. A failing cancel is caught, so the connection is
                        // still closed.
                        session.cancelled = true;
                        try {
                            StreamRequest request = session.request;
                            if (request != null) {
                                request.cancel();
                            }
                        } catch (Throwable e) {
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                    }
                    StreamConnection connection = (StreamConnection) this.second;
                    if (connection != null) {
                        connection.close();
                    }
                    return W3.n_2.a;
                }
                case 18: {
                    ExoPlayer player = (ExoPlayer) this.second;
                    VodPlayData info = (VodPlayData) this.first;
                    List titles = info.titles;
                    Object index;
                    try {
                        // A throw while reading the current index is caught, and a W3.i_2 result
                        // falls back to index 0.
                        index = ((F1.E_2) player).v();
                    } catch (Throwable e) {
                        index = com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    Integer fallbackIndex = 0;
                    String title = (String) X3.n_2.t0(((Number) (index instanceof W3.i_2 ? fallbackIndex : index)).intValue(), titles);
                    // Example: titles A, B with index 1 give B. When the lookup yields null, the
                    // VodPlayData's own title is returned.
                    return title == null ? info.title : title;
                }
                default: {
                    y1.Y_2[] holder = (y1.Y_2[]) this.first;
                    y1.Y_2 parameters = holder[0];
                    // Applies only the type 3 part of the stored parameters to the player: first
                    // whether type 3 is disabled, then, after b(3), the overrides whose a.c is 3.
                    // Other track types keep the values the player already has.
                    if (parameters != null) {
                        F1.E_2 player = (F1.E_2) (ExoPlayer) this.second;
                        S1.k_2 current = (S1.k_2) player.G();
                        S1.j builder = new S1.j(current);
                        Integer trackType = 3;
                        builder.k(3, parameters.t.contains(trackType));
                        builder.b(3);
                        L3.B_2 values = parameters.s.values();
                        ArrayList<y1.V_2> overrides = new ArrayList<>();
                        L3.E_2 iterator = ((L3.G_2) values).listIterator(0);
                        while (iterator.hasNext()) {
                            y1.V_2 override = (y1.V_2) iterator.next();
                            if (override.a.c == 3) {
                                overrides.add(override);
                            }
                        }
                        for (y1.V_2 override : overrides) {
                            builder.s.put(override.a, override);
                        }
                        player.E(new S1.k_2(builder));
                    }
                    // Cleared even when nothing was stored, so the same parameters are applied at
                    // most once.
                    holder[0] = null;
                    return W3.n_2.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * without wrapping. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
