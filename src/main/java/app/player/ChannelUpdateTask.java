/*
 * Runs as a coroutine body that syncs one provider's channels, then saves its time zone and EPG
 * address, then counts its live channels. For Xtream sources it may also run the catalog download.
 * The download's progress goes to the shared `state` while it runs, and the default callback is
 * put back afterwards. Any exception in these steps is caught, so the caller gets a result either
 * way.
 */
package app.player;

import android.content.Context;

import app.guide.ContentSource;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ProviderSync;
import app.guide.ResultSummary;
import app.guide.Xtream;

/**
 * Refreshes a provider's channel list and, for Xtream sources, its movie and series catalogs. Returns
 * whether any channels arrived together with a one-line summary, or false and the error message.
 */
public final class ChannelUpdateTask extends c4.i_2 implements j4.e {

    public Object value;

    public final Context context;
    public final Provider config;

    public final PlayerDatabase repo;

    public final k4.n_2 self;
    public final J.e0_2 state;

    public ChannelUpdateTask(Provider config, PlayerDatabase repo, k4.n_2 self, Context context,
                             J.e0_2 state, a4.d_2 continuation) {
        super(2, continuation);
        this.config = config;
        this.repo = repo;
        this.self = self;
        this.context = context;
        this.state = state;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        // Each start builds a fresh task from the same captured fields and keeps `obj` in `value`.
        // `i` calls this and then runs `m` on the copy.
        ChannelUpdateTask updateTask = new ChannelUpdateTask(config, repo, self, context, state, continuation);
        updateTask.value = obj;
        return updateTask;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        return ((ChannelUpdateTask) b((a4.d_2) obj2, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope =
                (t4.v) value;
        Provider provider = config;
        PlayerDatabase playerDb = repo;
        k4.n_2 normalizeChannel = self;
        Context context = this.context;
        J.e0_2 state = this.state;
        Object update;
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // The sync gets `StateCallback` kind 3 on `state`, and the download below uses kind 4
            // on the same state, so both report to the same place.
            android.support.v4.media.session.p_2 updater =
                    new android.support.v4.media.session.p_2(5, new StateCallback(3, state));
            ContentSource source = provider.source;
            long id = provider.id;
            // Two `ProviderSync` objects are built with the same id and database but with the
            // arguments in opposite order. The two constructors must stay distinct.
            ResultSummary resultSummary = updater.L(source,
                    new ProviderSync(playerDb, id), new ProviderSync(id, playerDb));
            String tz = resultSummary.tz;
            // A blank time zone is stored as null, not as "". The EPG URL from the sync is passed
            // through unchanged.
            PlayerDatabase.updateProviderEpg(playerDb, provider.id,
                    tz.length() == 0 ? null : tz,
                    resultSummary.epgUrl, null, 8);
            // The count comes from the database after the sync, not from the sync result. A sync
            // that leaves zero live rows reports false even when it did not throw.
            int size = playerDb.listLive(id, null).size();
            ContentSource currentSource = provider.source;

            String string;
            // When `normalizeChannel.j` is set, an Xtream source skips the download and reports
            // the fixed text instead.
            if (currentSource instanceof Xtream && normalizeChannel.j) {
                string = "movies and series downloaded earlier in this test";
            } else if (currentSource instanceof Xtream) {
                DownloadManager manager = DownloadManager.INSTANCE;
                // route download progress to this dialog while it runs
                DownloadManager.callback = new StateCallback(4, state);
                try {
                    string = manager.runDownload(context, playerDb, provider);
                } finally {
                    DownloadManager.callback = new StatusCallback(21);
                }
                // `runDownload` returning null becomes the "already updating" text, so `string` is
                // never null by the time it is used.
                if (string == null) {
                    string = "movies already updating in the background";
                }
            } else {
                string = "";
            }

            Boolean newChildren = size > 0;
            // Elapsed time uses integer division. For example, 120 channels, an empty extra text
            // and 3450 ms give "120 channels · 3 s". With extra text `x` the result is "120
            // channels · x · 3 s".
            String str = size + " channels" + (string.length() > 0 ? " · ".concat(string) : "") +
                    " · " + (System.currentTimeMillis() - currentTimeMillis) / 1000 +
                    " s";
            update = new W3.g(newChildren, str);
        } catch (Throwable th) {
            update = com.google.android.gms.internal.cast.n_2.s(th);
        }
        // If `W3.j.a` finds a Throwable in `update`, the result becomes FALSE with that
        // throwable's message. A null message falls back to "Update failed".
        Throwable failure = W3.j.a(update);
        if (failure != null) {
            String message = failure.getMessage();
            update = new W3.g(Boolean.FALSE, message == null ? "Update failed" : message);
        }
        return update;
    }
}
