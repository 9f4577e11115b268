/*
 * Acts as a two-argument callback whose behaviour is set by kind. Kinds 0 and 1 treat the
 * arguments as a Channel and a Programme and pass them, with the held Provider, to
 * SearchScreenKt.isProgramAvailable. Any other kind treats them as a string key and a count, and
 * records download progress in StatusStore under the provider's id.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

public final class NotificationUpdater implements j4.e {
    public final int kind;
    public final Provider timing;

    public NotificationUpdater(Provider provider, int i6) {
        this.kind = i6;
        this.timing = provider;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are cast blindly, so other types throw ClassCastException before
                // any check runs.
                Channel channel = (Channel) obj;
                Programme programme = (Programme) obj2;
                k4.h_2.e(channel, "c");
                k4.h_2.e(programme, "pg");
                return SearchScreenKt.isProgramAvailable(this.timing, channel, programme);
            case 1:
                Channel channel2 = (Channel) obj;
                Programme programme2 = (Programme) obj2;
                k4.h_2.e(channel2, "c");
                k4.h_2.e(programme2, "pg");
                return SearchScreenKt.isProgramAvailable(this.timing, channel2, programme2);
            default:
                String str = (String) obj;
                int intValue = ((Integer) obj2).intValue();
                k4.h_2.e(str, "k");
                // Only the key "m" counts as movies; every other key is handled as series.
                if (str.equals("m")) {
                    StatusStore statusStore = StatusStore.instance;
                    StatusStore.markFailed(this.timing.id, "movies", "Movies: ".concat(StatusStore.formatCount(intValue)));
                    // Once the movie entry is marked, the series entry is started at step 1, so
                    // the series stage follows movies.
                    statusStore.update(this.timing.id, "series", 1, "Downloading series", "Series");
                } else {
                    StatusStore statusStore2 = StatusStore.instance;
                    StatusStore.markFailed(this.timing.id, "series", "Series: ".concat(StatusStore.formatCount(intValue)));
                }
                return W3.n_2.a;
        }
    }
}
