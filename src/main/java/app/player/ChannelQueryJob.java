/*
 * Loads the tile list for one provider from a one-time snapshot of Compose state: kind, group key,
 * search text, sort mode, a flag and language. The key picks the source: all items, favorites,
 * items to resume, a search, or any other key as a group name. Kind "m" uses the VOD queries and
 * list builder, and every other kind uses the series ones. Rows pass through a RowFilter built
 * from favorite ids, watched keys and whether the kind has locked keys. Each return goes through
 * the language filter.
 */
package app.player;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ResumeRow;
import app.guide.ValueMapper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Provider channel;
    public final MutableState flagHolder;
    public final MutableState keyHolder;
    public final MutableState kindHolder;
    public final MutableState languageHolder;
    public final MutableState queryHolder;
    public final IntState sortMode;
    public final PlayerDatabase store;

    public ChannelQueryJob(PlayerDatabase guideDatabase, Provider provider, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, IntState intState, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.store = guideDatabase;
        this.channel = provider;
        this.kindHolder = mutableState;
        this.keyHolder = mutableState2;
        this.queryHolder = mutableState3;
        this.sortMode = intState;
        this.flagHolder = mutableState4;
        this.languageHolder = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState mutableState = this.flagHolder;
        MutableState mutableState2 = this.languageHolder;
        return new ChannelQueryJob(this.store, this.channel, this.kindHolder, this.keyHolder, this.queryHolder, this.sortMode, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelQueryJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        List list = CategoryStore.emptyItems;
        long j = this.channel.id;
        // State is read once here, so changes made while the query runs take effect only in a
        // later run.
        String str = (String) this.kindHolder.getValue();
        String str2 = (String) this.keyHolder.getValue();
        String str3 = (String) this.queryHolder.getValue();
        int iE = this.sortMode.getIntValue();
        boolean zBooleanValue = ((Boolean) this.flagHolder.getValue()).booleanValue();
        PlayerDatabase guideDatabase = this.store;
        Intrinsics.checkNotNullParameter(str, "kind");
        Intrinsics.checkNotNullParameter(str2, "key");
        Intrinsics.checkNotNullParameter(str3, "q");
        // Stays empty when no branch assigns it, as for a search shorter than two characters.
        List R0 = EmptyList.INSTANCE;
        // A locked plain group yields no rows
        if (str2.length() > 0 && !StringsKt.startsWith(str2, "*", false)) {
            ParentalLockStore buildFlags = ParentalLockStore.instance;
            if (ParentalLockStore.isGroupBlocked(j, str, str2)) {
                return PlaybackUtils.filterByLanguage((String) this.languageHolder.getValue(), R0);
            }
        }
        HashSet kindIds = guideDatabase.getVodFavoriteIds(j, str);
        HashSet providerIds = guideDatabase.getWatchedKeys(j);
        ParentalLockStore buildFlags2 = ParentalLockStore.instance;
        // True when the parental lock holds any key for this provider and kind. It is handed to
        // RowFilter with the favorite and watched sets.
        boolean hasLocked = !((Collection) ParentalLockStore.getKindKeys(j, str)).isEmpty();
        RowFilter rowFilter = new RowFilter(kindIds, providerIds, hasLocked, guideDatabase, j);
        switch (str2) {
            case "*all":
                // Both kinds read every row for the provider ordered by the ord column, and the
                // sort mode and flag are applied afterwards.
                R0 = Intrinsics.areEqual(str, "m") ? PlaybackUtils.buildTrackList(iE, zBooleanValue, rowFilter, guideDatabase.queryVod("pid=? ORDER BY ord", new String[]{String.valueOf(j)})) : PlaybackUtils.buildAudioTrackList(iE, zBooleanValue, rowFilter, guideDatabase.querySeries("pid=? ORDER BY ord", new String[]{String.valueOf(j)}));
                break;
            case "*fav":
                if (str.equals("m")) {
                    R0 = PlaybackUtils.buildTrackList(iE, zBooleanValue, rowFilter, guideDatabase.listVodFavorites(j));
                    break;
                }
                Regex regex = SortKeys.DIACRITICS;
                // Series favorites come from a vfav subquery limited to kind 's' and the same
                // provider. They are re-sorted with SortKeys before the list builder runs, while
                // VOD favorites use listVodFavorites as returned.
                R0 = PlaybackUtils.buildAudioTrackList(iE, zBooleanValue, rowFilter, SortKeys.sortByKey(guideDatabase.querySeries("pid=? AND id IN (SELECT id FROM vfav WHERE pid=? AND kind='s') ORDER BY ord", new String[]{String.valueOf(j), String.valueOf(j)}), false, new ValueMapper(3)));
                break;
            case "*resume":
                // Resume rows skip the sort mode and flag. Each row becomes a record item, goes
                // through the row filter alone and keeps the order filterEntries returned.
                ArrayList resumeRows = CategoryStore.filterEntries(guideDatabase, j, str);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(resumeRows, 10));
                for (ResumeRow row : (ArrayList<ResumeRow>) resumeRows) {
                    arrayList.add((Tile) rowFilter.invoke(CategoryStore.toRecordItem(row)));
                }
                R0 = arrayList;
                break;
            case "*search":
                // Queries shorter than two characters after trimming are skipped. For example, " a
                // " trims to "a" and yields an empty list.
                if (StringsKt.trim((CharSequence) str3).toString().length() < 2) {
                    break;
                }
                // One search returns VOD and series matches together, and only the list for the
                // current kind is used.
                W3.g pairD0 = PlayerDatabase.searchVodAndSeries(guideDatabase, j, str3);
                List list2 = (List) pairD0.j;
                List list3 = (List) pairD0.k;
                R0 = str.equals("m") ? PlaybackUtils.buildTrackList(iE, zBooleanValue, rowFilter, list2) : PlaybackUtils.buildAudioTrackList(iE, zBooleanValue, rowFilter, list3);
                break;
            default:
                // Any other key is a group name, listed for the current kind.
                R0 = str.equals("m") ? PlaybackUtils.buildTrackList(iE, zBooleanValue, rowFilter, guideDatabase.listVodByGroup(j, str2)) : PlaybackUtils.buildAudioTrackList(iE, zBooleanValue, rowFilter, guideDatabase.listSeriesByGroup(j, str2));
                break;
        }
        return PlaybackUtils.filterByLanguage((String) this.languageHolder.getValue(), R0);
    }
}
