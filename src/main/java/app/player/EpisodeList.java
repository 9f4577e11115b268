/*
 * Fills a lazy column with one row per episode of the given season. The season's episode list
 * feeds a key provider, an item-type provider and a row-content lambda, and all three go to the
 * column in a single items call. The other constructor fields are only forwarded to the row
 * content, so every row reads and updates the same shared states.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import app.guide.Xtream;
import composables.ComposableLambda;
import kotlin.Unit;
import functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lazy.LazyListScope;
import runtime.IntState;
import runtime.MutableState;
import ui.IndexedKeys;

public final class EpisodeList implements Consumer {
    public final Season season;
    public final Map map;
    public final Set set;
    public final int number;
    public final a0.p_2 action;
    public final PlayerDatabase database;
    public final Provider provider;
    public final MutableState mutableState;
    public final MutableState mutableState2;
    public final Xtream xtream;
    public final Consumer consumer;
    public final String str;
    public final String str2;
    public final String str3;
    public final String str4;
    public final MutableState mutableState3;
    public final int number2;
    public final IntState intState;
    public final MutableState mutableState4;

    public EpisodeList(Season season, Map map, Set set, int i, a0.p_2 action, PlayerDatabase playerDatabase, Provider provider, MutableState mutableState, MutableState mutableState2, Xtream xtream, Consumer consumer, String str, String str2, String str3, String str4, MutableState mutableState3, int i2, IntState intState, MutableState mutableState4) {
        this.season = season;
        this.map = map;
        this.set = set;
        this.number = i;
        this.action = action;
        this.database = playerDatabase;
        this.provider = provider;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.xtream = xtream;
        this.consumer = consumer;
        this.str = str;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.mutableState3 = mutableState3;
        this.number2 = i2;
        this.intState = intState;
        this.mutableState4 = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // The episode list is read each time invoke runs, so the row count follows the season as
        // it is at that moment. An empty list registers zero rows.
        List list = this.season.episodes;
        PairCallback pairCallback = new PairCallback(27);
        // The count is taken from the same list the providers index into, so each position from 0
        // to size-1 must be valid for all three.
        int size = list.size();
        // Keys are produced per index from the episode list through pairCallback. The numbers 27,
        // 10 and 13 are passed unchanged to these helper classes and must stay matched to them.
        IndexedKeys keys = new IndexedKeys(pairCallback, 10, list);
        IndexGetter itemTypeProvider = new IndexGetter(13, list);
        // The state fields are cast to J.e0_2 and J.i0_2 here, not in the constructor. A state of
        // any other class therefore passes construction and fails with ClassCastException only
        // when the column is built.
        EpisodeRowContent rowContent = new EpisodeRowContent(list, this.map, this.set, this.number, this.action, this.database, this.provider, (J.e0_2) this.mutableState, (J.e0_2) this.mutableState2, this.xtream, this.consumer, this.str, this.str2, this.str3, this.str4, (J.e0_2) this.mutableState3, this.number2, (J.i0_2) this.intState, (J.e0_2) this.mutableState4);
        // The row content is wrapped in a ComposableLambda together with true and a fixed integer.
        // Each row is then composed from this one lambda by its index.
        lazyColumn.items(size, keys, itemTypeProvider, new ComposableLambda(rowContent, true, -1091073711));
        return Unit.INSTANCE;
    }
}
