package app.support;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import app.player.PublicationRow;
import org.jallero.player.MainActivity;

/**
 * The app's preview channel on the TV launcher home screen ("Nova favorites") and the programs
 * published in it (TvContract.PreviewPrograms), as PreviewChannelSync reads and replaces them.
 * The channel's row id and the last published signature ("sig") live in the "flex-tvrows"
 * preferences. Provider failures (no TV provider, permission revoked) read as nothing published.
 */
public final class PublicationStore {
    /** The application context; PreviewChannelSync reads it as an Object. */
    public final Object context;

    /** A lazy O2.f_2 (PreviewChannelHelper) on the same context, through which programs are written. */
    public final Object helper;

    public PublicationStore(Context context) {
        Context app = context.getApplicationContext();
        this.context = app;
        this.helper = kotlin.LazyKt.lazy(() -> new O2.f_2(app));
    }

    public final SharedPreferences prefs() {
        return ((Context) context).getSharedPreferences("flex-tvrows", 0);
    }

    /** Every program this app published, as (row id, weight, internal provider id). */
    public final List<PublicationRow> published() {
        ArrayList<PublicationRow> rows = new ArrayList<>();
        String[] columns = {
                TvContract.PreviewPrograms._ID,
                TvContract.PreviewPrograms.COLUMN_WEIGHT,
                TvContract.PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID};
        try (Cursor cursor = ((Context) context).getContentResolver()
                .query(TvContract.PreviewPrograms.CONTENT_URI, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String id = cursor.isNull(2) ? "" : cursor.getString(2);
                rows.add(new PublicationRow(cursor.getLong(0), cursor.getLong(1), id));
            }
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return rows;
    }

    /** The row ids of the programs in the channel. */
    public final List<Long> programIds(long channelId) {
        ArrayList<Long> ids = new ArrayList<>();
        try (Cursor cursor = ((Context) context).getContentResolver()
                .query(TvContract.buildPreviewProgramsUriForChannel(channelId),
                        new String[]{TvContract.PreviewPrograms._ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        return ids;
    }

    /** Deletes one program by its row id; a failure is ignored. */
    public final void remove(long programId) {
        try {
            ((Context) context).getContentResolver().delete(
                    ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId), null, null);
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
    }

    /**
     * The preview channel's row id, creating the channel (and asking the launcher to show it) when
     * none is saved or the saved one is gone; 0 when it can't be had.
     */
    public final long channelId() {
        Context ctx = (Context) context;
        SharedPreferences prefs = prefs();
        long saved = prefs.getLong("channel", 0L);
        if (saved > 0L) {
            try (Cursor cursor = ctx.getContentResolver().query(TvContract.buildChannelUri(saved),
                    new String[]{TvContract.Channels._ID}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return saved;
                }
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
        try {
            ContentValues values = new ContentValues();
            values.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
            values.put(TvContract.Channels.COLUMN_DISPLAY_NAME, "Nova favorites");
            values.put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI,
                    new Intent(ctx, MainActivity.class).setAction(Intent.ACTION_VIEW).toUri(Intent.URI_INTENT_SCHEME));
            values.put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, "favorites");
            Uri uri = ctx.getContentResolver().insert(TvContract.Channels.CONTENT_URI, values);
            long id = uri == null ? 0L : ContentUris.parseId(uri);
            if (id > 0L) {
                prefs.edit().putLong("channel", id).remove("sig").commit();
                TvContract.requestChannelBrowsable(ctx, id);
            }
            return id;
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
            return 0L;
        }
    }

    /** Deletes the preview channel, if one is saved, and forgets it and its signature. */
    public final void clear() {
        long saved = prefs().getLong("channel", 0L);
        if (saved > 0L) {
            try {
                ((Context) context).getContentResolver().delete(TvContract.buildChannelUri(saved), null, null);
            } catch (Throwable th) {
                com.google.android.gms.internal.cast.n_2.s(th);
            }
        }
        prefs().edit().remove("channel").remove("sig").commit();
    }
}
