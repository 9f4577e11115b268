/*
 * Runs as a no-argument task in one of two modes, fixed by the constructor used. Kind 0
 * reschedules reminder alarms from the database and catches any Throwable, so invoke does not
 * throw. Kind 1 keeps the home-screen publications in step with the database. It removes published
 * rows whose live or VOD entry no longer builds, picks a provider, and rewrites the preview
 * channel's programmes when the entry list's signature or count has changed. When TV rows are
 * turned off, it removes every published row and clears the store instead.
 */
package app.player;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.support.PublicationStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewChannelSync implements Function0 {
    public final int kind;
    public final Context context;

    /**
     * This constructor selects kind 0, the reminder-rescheduling branch, and keeps only the
     * context.
     */
    public PreviewChannelSync(Object tasks, Context context) {
        kind = 0;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    Context context = this.context;
                    try {
                        boolean enabled = ReminderNotifier.initialized;
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // The application context is handed to the rescheduler, and any failure is
                        // caught and passed to n_2.s.
                        ReminderNotifier.rescheduleReminderAlarms(applicationContext, PlayerDatabase.guard.getInstance(context));
                    } catch (Throwable e) {
                        com.google.android.gms.internal.cast.n_2.s(e);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    WatchNextManager manager = WatchNextManager.instance;
                    Context context = this.context;
                    sync: {
                        // Kind 1 does nothing when isSupported reports false for this context.
                        if (WatchNextManager.isSupported(context)) {
                            PublicationStore store = manager.previewStore(context);
                            SharedPreferences prefs = AppSettings.prefs;
                            if (AppSettings.isTvRows()) {
                                PlayerDatabase database = PlayerDatabase.guard.getInstance(context);
                                Iterable published = store.published();
                                ArrayList stale = new ArrayList<>();
                                for (Object row : published) {
                                    // Keys have the form prefix|providerId|reference
                                    List parts = s4.j.s0(((PublicationRow) row).publicationId, new char[]{'|'}, 3, 2);
                                    // A row is kept only when it splits into exactly three parts,
                                    // the middle part parses as a long, and the prefix is l or v
                                    // with an entry that still builds. Everything else, including
                                    // malformed ids, is queued as stale. For example, l|7|abc
                                    // stays if buildChannelEntry returns non-null for provider 7
                                    // and reference abc.
                                    if (parts.size() == 3) {
                                        Long parsedId = s4.q_2.X((String) parts.get(1));
                                        if (parsedId != null) {
                                            long providerId = parsedId;
                                            String prefix = (String) parts.get(0);
                                            if (Intrinsics.areEqual(prefix, "l")) {
                                                if (manager.buildChannelEntry(context, database, providerId, (String) parts.get(2),
                                                        System.currentTimeMillis()) != null) {
                                                    continue;
                                                }
                                            } else if (Intrinsics.areEqual(prefix, "v")
                                                    && manager.buildVodEntry(context, database, providerId, (String) parts.get(2)) != null) {
                                                continue;
                                            }
                                        }
                                    }
                                    stale.add(row);
                                }
                                // Stale rows are removed in a second pass over the collected list,
                                // after the scan of the published rows has finished.
                                for (PublicationRow row : (ArrayList<PublicationRow>) stale) {
                                    store.remove(row.rowId);
                                }
                                Y3.b_2 providers = database.listProviders();
                                SharedPreferences flexPrefs = context.getSharedPreferences("flex", 0);
                                context.getSharedPreferences("flex-picture", 0);
                                // The last used provider id is read from the flex preferences,
                                // with -1 when it is unset.
                                long lastPid = flexPrefs.getLong("lastPid", -1L);
                                ListIterator iterator = providers.listIterator(0);
                                Object match;
                                // This is a linear search for the provider whose id equals
                                // lastPid. When nothing matches, the code falls back to X3.n_2.s0
                                // on the provider list.
                                do {
                                    T.A_2 cursor = (T.A_2) iterator;
                                    if (!cursor.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = cursor.next();
                                } while (((Provider) match).id != lastPid);
                                Provider provider = (Provider) match;
                                if (provider == null) {
                                    provider = (Provider) X3.n_2.s0(providers);
                                }
                                Long selectedId;
                                if (provider != null) {
                                    selectedId = provider.id;
                                } else {
                                    selectedId = null;
                                }
                                // With no provider selected, the store is cleared and no
                                // programmes are written.
                                if (selectedId == null) {
                                    store.clear();
                                } else {
                                    List items = WatchNextManager.buildChannelEntries(context, database, selectedId);
                                    try {
                                        long channelId = store.channelId();
                                        // A channel id of 0 or less ends the sync before any
                                        // programme is deleted or inserted.
                                        if (channelId <= 0L) {
                                            break sync;
                                        }
                                        List programIds = store.programIds(channelId);
                                        // Skips the update when the item list is unchanged
                                        String signature = String.valueOf(X3.n_2.v0(items, "\n", null, null,
                                                new TextSelectors(19), 30).hashCode());
                                        // Both the stored signature and the programme count must
                                        // match for the sync to be skipped. A matching signature
                                        // with a different number of stored programmes still
                                        // forces a rewrite.
                                        if (Intrinsics.areEqual(store.prefs().getString("sig", null), signature)
                                                && programIds.size() == items.size()) {
                                            break sync;
                                        }
                                        Lazy helper = (Lazy) store.helper;
                                        // Every existing programme of the channel is deleted
                                        // before the new rows are inserted, so a rewrite replaces
                                        // the set rather than appending to it.
                                        for (Object programId : programIds) {
                                            long id = ((Number) programId).longValue();
                                            ((O2.f_2) helper.getValue()).a.getContentResolver()
                                                    .delete(ContentUris.withAppendedId(O2.j.a, id), null, null);
                                        }
                                        Iterator itemIterator = items.iterator();
                                        int index = 0;
                                        while (itemIterator.hasNext()) {
                                            Object next = itemIterator.next();
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                X3.o_2.c0();
                                                throw null;
                                            }
                                            // Each row's weight is items.size() minus its index,
                                            // so the first item weighs most. With 5 items, the
                                            // weights are 5, 4, 3, 2 and 1.
                                            MediaEntry item = (MediaEntry) next;
                                            O2.f_2 channelHelper = (O2.f_2) helper.getValue();
                                            O2.c_2 builder = new O2.g();
                                            ((ContentValues) builder.a).put("channel_id", Long.valueOf(channelId));
                                            ((ContentValues) builder.a).put("type", Integer.valueOf(6));
                                            String title = item.title;
                                            String posterUri = item.image;
                                            ((ContentValues) builder.a).put("title", title);
                                            String itemId = item.id;
                                            ((ContentValues) builder.a).put("internal_provider_id", itemId);
                                            Uri intentUri = Uri.parse(item.intentUri);
                                            String intentText = intentUri == null ? null : intentUri.toString();
                                            ((ContentValues) builder.a).put("intent_uri", intentText);
                                            ((ContentValues) builder.a).put("live", Integer.valueOf(1));
                                            ((ContentValues) builder.a).put("weight", Integer.valueOf(items.size() - index));
                                            Uri posterArt;
                                            // An empty image falls back to a banner drawable URI
                                            // inside this app's own package.
                                            if (posterUri.length() > 0) {
                                                posterArt = Uri.parse(posterUri);
                                            } else {
                                                posterArt = Uri.parse("android.resource://"
                                                        + ((Context) store.context).getPackageName() + "/drawable/banner");
                                            }
                                            String posterText = posterArt == null ? null : posterArt.toString();
                                            ((ContentValues) builder.a).put("poster_art_uri", posterText);
                                            ((ContentValues) builder.a).put("poster_art_aspect_ratio", Integer.valueOf(0));
                                            O2.h_2 program = new O2.h_2();
                                            program.a = (ContentValues) builder.a;
                                            channelHelper.getClass();
                                            // A SecurityException on insert is logged and the loop
                                            // moves on to the next item, so one refused insert
                                            // does not stop the rest.
                                            try {
                                                ContentUris.parseId(channelHelper.a.getContentResolver()
                                                        .insert(O2.j.a, program.b()));
                                            } catch (SecurityException e) {
                                                Log.e("PreviewChannelHelper",
                                                        "Your app's ability to insert data into the TvProvider may have been revoked.",
                                                        e);
                                            }
                                            index = nextIndex;
                                        }
                                        // The signature is saved only after the loop. Any
                                        // Throwable before this point skips the save, so the next
                                        // run attempts the rewrite again. commit writes it
                                        // synchronously.
                                        store.prefs().edit().putString("sig", signature).commit();
                                    } catch (Throwable e) {
                                        com.google.android.gms.internal.cast.n_2.s(e);
                                    }
                                }
                            } else {
                                // With TV rows turned off, every published row is removed one by
                                // one before the store is cleared.
                                Iterator iterator = store.published().iterator();
                                while (iterator.hasNext()) {
                                    store.remove(((PublicationRow) iterator.next()).rowId);
                                }
                                store.clear();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor selects kind 1, the preview-channel sync branch.
     */
    public PreviewChannelSync(Context context) {
        kind = 1;
        this.context = context;
    }
}
