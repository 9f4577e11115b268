/*
 * Loads what the guide screen shows for one channel and provider: whether the channel is a
 * favorite, a status line about which guide entry is matched, and the list of guide entries. i()
 * builds a fresh copy through b() and runs m(), which writes the three J.e0_2 holders in the order
 * favorite, status text, items. Entries come from per-language tab-separated files in the pubguide
 * folder of the app cache.
 */
package app.player;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.guide.Channel;
import app.guide.ChannelNameMatcher;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class GuideLoader extends c4.i_2 implements j4.e {
    public final Context context;
    public final PlayerDatabase repo;
    public final Channel channel;
    public final Provider args;
    public final J.e0_2 favorite;

    public final J.e0_2 guideItems;
    public final J.e0_2 statusText;

    /** One permit: guide loads run one at a time. */
    public static final kotlinx.coroutines.sync.Semaphore loadPermits = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(1, 0);

    /**
     * Returns a label for key: the first entry whose channelKey of fields j and k matches key
     * under k4.h_2.a yields its l field, a middle dot and the canonical code of j; with no match,
     * or an empty list, the result is s4.j.v0 applied to key and '|'.
     */
    public static final String matchChannelLabel(String key, ArrayList entries) {
        W3.l_2 match = null;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            W3.l_2 e = (W3.l_2) iterator.next();
            ChannelNameMatcher channelNameMatcher = ChannelNameMatcher.INSTANCE;
            if (k4.h_2.a(ChannelNameMatcher.channelKey((String) e.j,
                            (String) e.k), key)) {
                match = e;
                break;
            }
        }
        if (match == null) {
            return s4.j.v0(key, '|', key);
        }
        ChannelNameMatcher channelNameMatcher2 = ChannelNameMatcher.INSTANCE;
        String code = ChannelNameMatcher.canonicalCode((String) match.j);
        return match.l + " · " + code;
    }

    public GuideLoader(PlayerDatabase repo, Provider args, Channel channel, Context ctx,
                J.e0_2 favorite,
                J.e0_2 statusText, J.e0_2 guideItems,
                a4.d_2 completion) {
        // The 2 passed up matches the two parameters that i() accepts.
        super(2, completion);
        this.repo = repo;
        this.args = args;
        this.channel = channel;
        this.context = ctx;
        this.favorite = favorite;
        this.statusText = statusText;
        this.guideItems = guideItems;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object value) {
        // value is ignored and every field is copied, so each run of i() works on its own
        // instance.
        return new GuideLoader(repo, args, channel, context, favorite, statusText,
                guideItems, continuation);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((GuideLoader) b((a4.d_2) p2, (t4.v) p1)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // Favorite is true when the provider's guide channel ids contain this channel's id.
        this.favorite.setValue(this.repo
                .getGuideChannelIds(this.args.id).contains(this.channel.id));
        SharedPreferences prefs = AppSettings.prefs;
        long pid = this.args.id;
        String videoTrackSelector = (String) AppSettings.getStarPicks(pid).get(this.channel.id);
        String starredCode = (String) this.repo.getStarredChannels(pid).get(this.channel.id);
        final Context ctx = this.context;

        // Languages whose channel list is already cached
        Set keys = ChannelNameMatcher.languages.keySet();
        // The first pass keeps only languages whose cache file exists; mkdirs creates the pubguide
        // folder if it is absent, once per language.
        ArrayList cachedLangs = new ArrayList<>();
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String it = (String) element;
            File dir = new File(ctx.getCacheDir(), "pubguide");
            dir.mkdirs();
            File cached = new File(dir, it + ".ch.tsv");
            if (!cached.exists()) continue;
            cachedLangs.add(element);
        }
        ArrayList all = new ArrayList<>();
        Iterator iterator2 = cachedLangs.iterator();
        while (iterator2.hasNext()) {
            String it = (String) iterator2.next();
            File dir = new File(this.context.getCacheDir(), "pubguide");
            dir.mkdirs();
            File file = new File(dir, it + ".ch.tsv");
            List list = X3.w_2.j;
            // exists() is checked again, so a file removed after the first pass just contributes
            // the default list.
            if (file.exists()) {
                Object outcome;
                try {
                    ArrayList lines = A3.f_2.I(file);
                    ArrayList parsed = new ArrayList<>();
                    for (Object line : lines) {
                        // Lines with fewer than two tab-separated parts are dropped; the rest
                        // become entries of language, first column, second column.
                        List parts = s4.j.s0((String) line, new char[]{'\t'}, 0, 6);
                        W3.l_2 entry = parts.size() >= 2 ? new W3.l_2(it, parts.get(0), parts.get(1)) : null;
                        if (entry != null) {
                            parsed.add(entry);
                        }
                    }
                    outcome = parsed;
                } catch (Throwable e) {
                    outcome = com.google.android.gms.internal.cast.n_2.s(e);
                }
                // A failed read leaves the list empty
                if (!(outcome instanceof W3.i_2)) {
                    list = (List) outcome;
                }
            }
            X3.t_2.f0(list, all);
        }

        String it = videoTrackSelector;
        // With no pick and no starred code the status is the not-found text, and with no pick but
        // a starred code it labels that code. A pick of "-" gives the no-guide text. Any other
        // pick is split at '|', rebuilt with channelKey and labelled.
        String statusTextValue = it == null ?
                (starredCode != null
                        ? "Automatic: " + matchChannelLabel(starredCode, all)
                        : "Automatic: no match found yet") :
                k4.h_2.a(it, "-")
                        ? "No ★ guide for this channel (your choice)"
                        : "Your pick: "
                        + matchChannelLabel(ChannelNameMatcher.channelKey(s4.j.w0(it, '|'),
                        s4.j.t0(it, '|', it)), all);

        this.statusText.setValue(statusTextValue);
        ArrayList items = new ArrayList<>(
                X3.p_2.d0(all, 10));
        Iterator iterator4 = all.iterator();
        while (iterator4.hasNext()) {
            W3.l_2 entry = (W3.l_2) iterator4.next();
            // Each collected entry becomes a LanguageTag from its j, k and l fields, in the order
            // all was filled.
            LanguageTag languageTag = new LanguageTag((String) entry.j,
                    (String) entry.k, (String) entry.l);
            items.add(languageTag);
        }
        this.guideItems.setValue(items);
        return W3.n_2.a;
    }
}
