package lazylist.internal;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;

import java.util.ArrayList;
import java.util.List;

import app.player.PublicationRow;

/**
 * The app's rows in the TV launcher's "Watch next" list (TvContract.WatchNextPrograms), as
 * WatchNextManager reads and deletes them. The provider only returns rows this app inserted.
 */
public final class ProgramDb {
    /** The application context; WatchNextManager reads it as an Object. */
    public final Object context;

    /** defaults is the default-argument mask of the original constructor; nothing else is set. */
    public ProgramDb(Context context, int defaults) {
        this.context = context;
    }

    /**
     * Every row as (row id, last engagement time, internal provider id). A failed query (no TV
     * provider, permission revoked) gives an empty list.
     */
    public final List<PublicationRow> listAll() {
        ArrayList<PublicationRow> rows = new ArrayList<>();
        String[] columns = {
                TvContract.WatchNextPrograms._ID,
                TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS,
                TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID};
        try (Cursor cursor = ((Context) context).getContentResolver()
                .query(TvContract.WatchNextPrograms.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.isNull(2) ? "" : cursor.getString(2);
                rows.add(new PublicationRow(cursor.getLong(0), cursor.getLong(1), id));
            }
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return rows;
    }

    /** Deletes one row by its id; a failure is ignored. */
    public final void delete(long rowId) {
        try {
            ((Context) context).getContentResolver().delete(
                    ContentUris.withAppendedId(TvContract.WatchNextPrograms.CONTENT_URI, rowId), null, null);
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
    }
}
