/*
 * Implements the two-argument i callback of j4.e as a switch on kind, which is fixed per instance,
 * so one class serves as many different callbacks. Cases 0 to 28 and the default branch cover
 * posting an action to the main thread after a delay, deriving list keys for channels, groups,
 * tiles, programme groups and episodes, comparing strings, comparables and language tags, sorting
 * lists by a mode and direction, building a D1.r_2 from the portal user agent and two timeouts,
 * and returning constants.
 */
package app.player;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.guide.Channel;
import app.guide.Episode;
import app.guide.PortalClient;
import app.guide.Programme;

public final class ActionDispatch implements j4.e {
    /**
     * Selects the branch in i; any value outside 0 to 28, negative ones included, runs the default
     * branch.
     */
    public final int kind;

    public ActionDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Returned by the group key cases when GroupItem.key is empty, so every keyless group
        // yields the same non-empty string.
        String emptyKey = "\0";
        switch (this.kind) {
            // obj is the delay in milliseconds and obj2 the action; a Handler on the main looper
            // runs DeferredCall there once the delay passes, whatever thread calls i, and i
            // returns at once without waiting.
            case 0: {
                long delayMs = (Long) obj;
                j4.a_2 action = (j4.a_2) obj2;
                k4.h_2.e(action, "f");
                new Handler(Looper.getMainLooper()).postDelayed(new DeferredCall(action, 0), delayMs);
                return W3.n_2.a;
            }
            // In the key cases the Integer first argument is unboxed and discarded, so the key
            // depends only on the item; a null first argument still throws NullPointerException on
            // unboxing.
            case 1: {
                ((Integer) obj).intValue();
                Channel channel = (Channel) obj2;
                k4.h_2.e(channel, "c");
                return channel.id;
            }
            case 2: {
                ((Integer) obj).intValue();
                GroupItem info = (GroupItem) obj2;
                k4.h_2.e(info, "g");
                String str = info.key;
                // Example: key "news" is returned as is, while an empty key returns emptyKey.
                return str.length() != 0 ? str : emptyKey;
            }
            case 3: {
                ((Integer) obj).intValue();
                Channel channel = (Channel) obj2;
                k4.h_2.e(channel, "c");
                return channel.id;
            }
            case 4: {
                ((Integer) obj).intValue();
                Channel channel = (Channel) obj2;
                k4.h_2.e(channel, "c");
                return channel.id;
            }
            case 5: {
                ((Integer) obj).intValue();
                Tile entry = (Tile) obj2;
                k4.h_2.e(entry, "t");
                // The key uses entry.kind + entry.id rather than the id alone, so the kind takes
                // part in it.
                return entry.kind + entry.id;
            }
            case 6: {
                ((Integer) obj).intValue();
                ProgGroup group = (ProgGroup) obj2;
                k4.h_2.e(group, "g");
                // A programme group is keyed by the id of its channel ch, the same value the
                // channel cases return.
                return group.ch.id;
            }
            case 7: {
                ((Integer) obj).intValue();
                Tile entry = (Tile) obj2;
                k4.h_2.e(entry, "t");
                return entry.kind + entry.id;
            }
            case 8: {
                Channel channel = (Channel) obj;
                Programme programme = (Programme) obj2;
                k4.h_2.e(channel, "<unused var>");
                k4.h_2.e(programme, "<unused var>");
                // Kinds 8 and 9 ignore both arguments and always return FALSE.
                return Boolean.FALSE;
            }
            case 9: {
                Channel channel = (Channel) obj;
                Programme programme = (Programme) obj2;
                k4.h_2.e(channel, "<unused var>");
                k4.h_2.e(programme, "<unused var>");
                return Boolean.FALSE;
            }
            case 10: {
                String str2 = (String) obj;
                String str3 = (String) obj2;
                k4.h_2.e(str2, "a");
                k4.h_2.e(str3, "b");
                Object diacritics = SortKeys.DIACRITICS;
                // Kind 10 compares two strings through SortKeys.compareKeys; kind 19 applies the
                // same comparison to the searchKey of two LanguageTag values.
                return SortKeys.compareKeys(str2, str3);
            }
            case 11: {
                List list = (List) obj;
                int count = (Integer) obj2;
                k4.h_2.e(list, "m");
                // The Integer second argument goes to CategoryStore.sortList as the count, with
                // the last argument fixed to false.
                return CategoryStore.sortList(list, count, false);
            }
            case 12: {
                List list2 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list2, "m");
                // Kinds 12 to 15 differ only in the SortMode handed to GuideKt.sortByOrder (AZ,
                // NEWEST, RATING, ADDED); the Boolean second argument is the reversed flag.
                return GuideKt.sortByOrder(list2, SortMode.AZ, reversed);
            }
            case 13: {
                List list3 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list3, "m");
                return GuideKt.sortByOrder(list3, SortMode.NEWEST, reversed);
            }
            case 14: {
                List list4 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list4, "m");
                return GuideKt.sortByOrder(list4, SortMode.RATING, reversed);
            }
            case 15: {
                List list5 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list5, "m");
                return GuideKt.sortByOrder(list5, SortMode.ADDED, reversed);
            }
            case 16: {
                List list6 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list6, "s");
                // Kinds 16 and 17 sort through GuideKt.sortByCategory by AZ or ADDED, again
                // reversed by the Boolean argument.
                return GuideKt.sortByCategory(list6, SortMode.AZ, reversed);
            }
            case 17: {
                List list7 = (List) obj;
                boolean reversed = (Boolean) obj2;
                k4.h_2.e(list7, "s");
                return GuideKt.sortByCategory(list7, SortMode.ADDED, reversed);
            }
            case 18: {
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                k4.h_2.e(comparable, "a");
                k4.h_2.e(comparable2, "b");
                // A raw compareTo, so two values of types that cannot be compared with each other
                // fail with ClassCastException.
                return comparable.compareTo(comparable2);
            }
            case 19: {
                LanguageTag languageTag = (LanguageTag) obj;
                LanguageTag languageTag2 = (LanguageTag) obj2;
                Object diacritics = SortKeys.DIACRITICS;
                return SortKeys.compareKeys(languageTag.searchKey, languageTag2.searchKey);
            }
            case 20: {
                ((Integer) obj).intValue();
                Channel channel = (Channel) obj2;
                k4.h_2.e(channel, "c");
                return channel.id;
            }
            case 21: {
                ((Integer) obj).intValue();
                GroupItem info = (GroupItem) obj2;
                k4.h_2.e(info, "g");
                String str4 = info.key;
                return str4.length() != 0 ? str4 : emptyKey;
            }
            case 22: {
                int connectTimeout = (Integer) obj;
                int readTimeout = (Integer) obj2;
                A.H_2 options = new A.H_2(5);
                String userAgent = PortalClient.userAgent;
                // An empty PortalClient.userAgent falls back to the fixed default agent string.
                String agent = userAgent.length() == 0 ? "FlexPlayer/1 (Android)" : userAgent;
                LoadCounterListener logger = LoadCounterListener.instance;
                // obj and obj2 are the two timeouts, passed in that order after the agent;
                // LoadCounterListener.instance is attached through e before the object is
                // returned.
                D1.c_2 factory = new D1.r_2(agent, connectTimeout, readTimeout, true, options);
                factory.e(logger);
                return factory;
            }
            case 23: {
                ((Integer) obj).intValue();
                Tile entry = (Tile) obj2;
                k4.h_2.e(entry, "t");
                return entry.kind + entry.id;
            }
            case 24: {
                ((Integer) obj).intValue();
                GroupItem info = (GroupItem) obj2;
                k4.h_2.e(info, "g");
                String str5 = info.key;
                return str5.length() != 0 ? str5 : emptyKey;
            }
            case 25: {
                ((Integer) obj).intValue();
                Tile entry = (Tile) obj2;
                k4.h_2.e(entry, "t");
                return entry.kind + entry.id;
            }
            case 26: {
                ((Integer) obj).intValue();
                Episode episode = (Episode) obj2;
                k4.h_2.e(episode, "e");
                // Kinds 26 and 27 key episodes by their id.
                return episode.id;
            }
            case 27: {
                ((Integer) obj).intValue();
                Episode episode = (Episode) obj2;
                k4.h_2.e(episode, "e");
                return episode.id;
            }
            case 28: {
                ((Integer) obj).getClass();
                ((Integer) obj2).getClass();
                int none = player.PlayerModel.NONE;
                // Kind 28 only casts both arguments to Integer and returns W3.n_2.a.
                return W3.n_2.a;
            }
            // The default branch casts obj to Float and obj2 to Long and returns FALSE.
            default: {
                ((Float) obj).getClass();
                ((Long) obj2).getClass();
                int none = player.PlayerModel.NONE;
                return Boolean.FALSE;
            }
        }
    }
}
