package app.player;

import android.content.Context;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Runs on the database's write thread with the database: stores the resume point of item (or
 * marks it watched when completed).
 */
public final class SaveProgressTask implements j4.c_2 {
    public final Provider provider;
    public final String item;
    public final long position;
    public final long duration;
    public final String title;
    public final VodPlayData vodPlayData;
    public final String extension;
    public final boolean completed;
    public final Context context;

    public SaveProgressTask(Provider provider, String item, long position, long duration, String title, VodPlayData vodPlayData,
            String extension, boolean completed, Context context) {
        this.provider = provider;
        this.item = item;
        this.position = position;
        this.duration = duration;
        this.title = title;
        this.vodPlayData = vodPlayData;
        this.extension = extension;
        this.completed = completed;
        this.context = context;
    }

    @Override
    public final Object c(Object database) {
        PlayerDatabase db = (PlayerDatabase) database;
        long pid = this.provider.id;
        if (this.completed) {
            db.deleteResume(pid, this.item);
            db.markWatched(pid, this.item);
        } else {
            // A negative duration (unknown) is stored as 0.
            db.saveResume(pid, this.position, Math.max(this.duration, 0L), this.item, this.title, this.vodPlayData.icon,
                    this.vodPlayData.getRef(), this.extension);
        }
        return W3.n_2.a;
    }
}
