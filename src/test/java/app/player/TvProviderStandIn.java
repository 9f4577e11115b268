/*
 * Keeps the rows in memory: each table name, taken from the first path segment, maps to its rows
 * keyed by id in insertion order. insert hands out ids from one counter shared by all tables.
 * query and delete both go through select, which matches a path id and a channel query parameter,
 * while update and getType do nothing.
 */
package app.player;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the launcher's TV provider (authority android.media.tv) in tests: keeps the rows the
 * app inserts per table (channel, preview_program, watch_next_program), answers queries on a table,
 * on one row (table/id) or on a channel's programs (?channel=id), and deletes rows.
 */
public class TvProviderStandIn extends ContentProvider {
    private final Map<String, LinkedHashMap<Long, ContentValues>> tables = new LinkedHashMap<>();
    /**
     * One counter across tables: a channel inserted first gets 1, and a preview program inserted
     * next gets 2.
     */
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The rows of a table in insertion order. */
    public synchronized List<ContentValues> rows(String table) {
        LinkedHashMap<Long, ContentValues> rows = tables.get(table);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows.values());
    }

    private synchronized List<Map.Entry<Long, ContentValues>> select(Uri uri) {
        List<Map.Entry<Long, ContentValues>> out = new ArrayList<>();
        LinkedHashMap<Long, ContentValues> rows = tables.get(uri.getPathSegments().get(0));
        if (rows == null) return out;
        // A second path segment must be numeric, since Long.valueOf rejects anything else.
        Long id = uri.getPathSegments().size() > 1 ? Long.valueOf(uri.getPathSegments().get(1)) : null;
        String channel = uri.getQueryParameter("channel");
        for (Map.Entry<Long, ContentValues> row : rows.entrySet()) {
            if (id != null && !id.equals(row.getKey())) continue;
            // The channel parameter is compared as text with each row's channel_id.
            if (channel != null && !channel.equals(row.getValue().getAsString("channel_id"))) continue;
            out.add(row);
        }
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map.Entry<Long, ContentValues> row : select(uri)) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // _id comes from the map key, since the stored values do not carry it.
                values[i] = "_id".equals(projection[i]) ? row.getKey() : row.getValue().get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String table = uri.getPathSegments().get(0);
        long id = nextId++;
        // The values are copied, so the caller's later changes don't reach the stored row.
        tables.computeIfAbsent(table, t -> new LinkedHashMap<>()).put(id, new ContentValues(values));
        // The returned URI always uses the android.media.tv authority, whatever the insert URI's
        // authority.
        return ContentUris.withAppendedId(Uri.parse("content://android.media.tv/" + table), id);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map.Entry<Long, ContentValues>> gone = select(uri);
        for (Map.Entry<Long, ContentValues> row : gone) {
            // The selection and its arguments are ignored; the table exists here because select
            // found rows in it.
            tables.get(uri.getPathSegments().get(0)).remove(row.getKey());
        }
        return gone.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and report zero rows.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
