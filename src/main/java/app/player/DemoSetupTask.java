/*
 * Background job with two modes, chosen by constructor argument order. The database-first
 * constructor sets up a demo Xtream provider, fills its live list, refreshes its guide and starts
 * its download. The activity-first constructor only reschedules reminder alarms. Each stage runs
 * in its own try block and reports failures through n_2.s, so a failing stage never stops later
 * ones, and d always returns W3.n_2.a.
 */
package app.player;

import java.util.ListIterator;

import org.jallero.player.MainActivity;

public final class DemoSetupTask implements j4.a_2 {
    public final int kind;
    public final app.guide.PlayerDatabase repository;
    public final MainActivity activity;

    public DemoSetupTask(app.guide.PlayerDatabase playerDatabase, MainActivity mainActivity) {
        this.kind = 0;
        this.repository = playerDatabase;
        this.activity = mainActivity;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                int mode = MainActivity.DEFAULT_MODE;
                app.guide.Xtream xtream = new app.guide.Xtream(Hosts.url("http://portal.example/demo"), "demo", "demo");
                app.guide.PlayerDatabase playerDatabase = this.repository;
                // The returned provider id keys every later step: the live-list check, both
                // ProviderSync sinks, the EPG update and the two lookups below.
                long providerId = playerDatabase.addProvider("Demo", xtream);
                // At most two passes. Each pass re-checks the live list and syncs only while it is
                // still empty, so the second pass does nothing if the first filled it. A sync that
                // throws leaves the list empty for the next pass.
                int attempt = 0;
                while (true) {
                    if (attempt >= 2) {
                        break;
                    }
                    if (playerDatabase.listLive(providerId, null).isEmpty()) {
                        try {
                            app.guide.ResultSummary summary = new android.support.v4.media.session.p_2(7, null).L(xtream, new app.guide.ProviderSync(playerDatabase, providerId), new app.guide.ProviderSync(providerId, playerDatabase));
                            String str = summary.tz;
                            // An empty time-zone string is stored as null, while the summary's EPG
                            // URL is passed as it is.
                            app.guide.PlayerDatabase.updateProviderEpg(playerDatabase, providerId, str.length() == 0 ? null : str, summary.epgUrl, null, 8);
                        } catch (Throwable e) {
                            com.google.android.gms.internal.cast.n_2.s(e);
                        }
                    }
                    attempt++;
                }
                try {
                    app.guide.Provider provider = null;
                    // Finds the provider whose id matches; if none matches, provider stays null
                    // and the guide refresh is skipped.
                    ListIterator iterator = playerDatabase.listProviders().listIterator(0);
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((app.guide.Provider) next).id == providerId) {
                            provider = (app.guide.Provider) next;
                            break;
                        }
                    }
                    if (provider != null) {
                        TvGuideLoader.refreshGuide(mainActivity, playerDatabase, provider, false);
                    }
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                try {
                    app.guide.Provider provider = null;
                    // The list is read and searched again, so the download stage still runs when
                    // the refresh above threw.
                    ListIterator iterator = playerDatabase.listProviders().listIterator(0);
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        if (((app.guide.Provider) next).id == providerId) {
                            provider = (app.guide.Provider) next;
                            break;
                        }
                    }
                    if (provider != null) {
                        DownloadManager.INSTANCE.runDownload(mainActivity, playerDatabase, provider);
                    }
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                return W3.n_2.a;
            default:
                MainActivity mainActivity2 = this.activity;
                app.guide.PlayerDatabase playerDatabase2 = this.repository;
                int defaultMode = MainActivity.DEFAULT_MODE;
                try {
                    boolean enabled = ReminderNotifier.initialized;
                    // Kind 1 does only this reschedule, with failures reported the same way as in
                    // kind 0.
                    ReminderNotifier.rescheduleReminderAlarms(mainActivity2, playerDatabase2);
                } catch (Throwable e) {
                    com.google.android.gms.internal.cast.n_2.s(e);
                }
                return W3.n_2.a;
        }
    }

    /**
     * The swapped argument order is what selects kind 1.
     */
    public DemoSetupTask(MainActivity mainActivity, app.guide.PlayerDatabase playerDatabase) {
        this.kind = 1;
        this.activity = mainActivity;
        this.repository = playerDatabase;
    }
}
