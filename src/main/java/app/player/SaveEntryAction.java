/*
 * Records a playback position for one item: c receives the database, writes a resume entry built
 * from the captured provider, item, timing and selection data, and when publishWatchNext is set
 * also calls WatchNextManager.updateVod for the same provider and item.
 */
package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class SaveEntryAction implements j4.c_2 {
    public final Provider provider;
    public final String itemId;
    public final long duration;
    public final long position;
    public final String title;
    public final VodPlayData selection;
    public final String subtitle;
    public final boolean publishWatchNext;
    public final Context context;

    public SaveEntryAction(Provider provider, String str, long j5, long j6, String str2, VodPlayData selection, String str3, boolean z, Context context) {
        this.provider = provider;
        this.itemId = str;
        this.duration = j5;
        this.position = j6;
        this.title = str2;
        this.selection = selection;
        this.subtitle = str3;
        this.publishWatchNext = z;
        this.context = context;
    }

    @Override
    public final Object c(Object obj) {
        PlayerDatabase database = (PlayerDatabase) obj;
        Provider provider = this.provider;
        long position = this.position;
        // Negative positions are stored as 0: -1500 becomes 0, while 0 and 42000 pass through
        // unchanged.
        long clampedPosition = position > 0L ? position : 0L;
        VodPlayData selection = this.selection;
        database.saveResume(provider.id, this.duration, clampedPosition, this.itemId, this.title, selection.icon, selection.getRef(), this.subtitle);
        // updateVod is reached only after saveResume has returned.
        if (this.publishWatchNext) {
            WatchNextManager manager = WatchNextManager.INSTANCE;
            WatchNextManager.updateVod(this.context, provider.id, this.itemId);
        }
        return W3.n_2.a;
    }
}
