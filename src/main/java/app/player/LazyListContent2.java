/*
 * Fills a lazy column with one row per episode of the stored season. When invoked with the list
 * scope it reads the episode list once, builds a key lambda, an index getter and a
 * SubtitleListItem holding every captured field, then registers them with items(). The remaining
 * fields are only forwarded into each row.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.Set;
import focus.Action;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Season;
import app.guide.Xtream;
import runtime.IntState;
import runtime.MutableState;
import functions.Consumer;
import lazy.LazyListScope;
import composable.ComposableLambda;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.ItemsLambda;
import kotlin.Unit;

/**
 * The fields are passed to SubtitleListItem in this same order, except that season is replaced by
 * its episode list.
 */
public final class LazyListContent2 implements Consumer {
    public final Season season;
    public final Map labels;
    public final Set ids;
    public final Action scope;
    public final boolean enabled;
    public final PlayerDatabase navState;
    public final Provider channel;
    public final MutableState focusState;
    public final MutableState selectedState;
    public final Xtream resolver;
    public final Consumer content;
    public final String title;
    public final String subtitle;
    public final String key;
    public final String action;
    public final MutableState expanded;
    public final int count;
    public final IntState listState;
    public final MutableState extraState;

    public LazyListContent2(Season season, Map map, Set set, Action action, boolean z, PlayerDatabase playerDatabase, Provider provider, MutableState mutableState, MutableState mutableState2, Xtream xtream, Consumer consumer, String str, String str2, String str3, String str4, MutableState mutableState3, int i, IntState intState, MutableState mutableState4) {
        this.season = season;
        this.labels = map;
        this.ids = set;
        this.scope = action;
        this.enabled = z;
        this.navState = playerDatabase;
        this.channel = provider;
        this.focusState = mutableState;
        this.selectedState = mutableState2;
        this.resolver = xtream;
        this.content = consumer;
        this.title = str;
        this.subtitle = str2;
        this.key = str3;
        this.action = str4;
        this.expanded = mutableState3;
        this.count = i;
        this.listState = intState;
        this.extraState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // A null receiver fails this check before any item is registered.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The same list instance feeds the count, the item lambda, the index getter and each row,
        // so all four agree for this pass; an empty season registers zero items.
        List list = this.season.episodes;
        PairCallback pairCallback = new PairCallback(26);
        int size = list.size();
        ItemsLambda itemsLambda = new ItemsLambda(pairCallback, 11, list);
        IndexGetter indexGetter = new IndexGetter(14, list);
        PlayerDatabase playerDatabase = this.navState;
        MutableState mutableState = this.focusState;
        MutableState mutableState2 = this.selectedState;
        Xtream xtream = this.resolver;
        String str = this.title;
        String str2 = this.subtitle;
        MutableState mutableState3 = this.expanded;
        IntState intState = this.listState;
        MutableState mutableState4 = this.extraState;
        Map map = this.labels;
        Set set = this.ids;
        Action action = this.scope;
        boolean z = this.enabled;
        Provider provider = this.channel;
        Consumer consumer = this.content;
        String str3 = this.key;
        String str4 = this.action;
        int i = this.count;
        // Several arguments are cast to the types SubtitleListItem expects, and the IntState is
        // wrapped through J.i0_2.of first; a field of another runtime type fails here with
        // ClassCastException.
        SubtitleListItem subtitleListItem = new SubtitleListItem(list, map, set, (a0.p_2) action, z, playerDatabase, provider, (J.e0_2) mutableState, (J.e0_2) mutableState2, xtream, (j4.Function1) consumer, str, str2, str3, str4, (J.e0_2) mutableState3, i, J.i0_2.of(intState), (J.e0_2) mutableState4);
        // The row content is wrapped in a ComposableLambda with a fixed key and the true flag,
        // then handed over together with the item count.
        lazyListScope.items(size, itemsLambda, indexGetter, new ComposableLambda(subtitleListItem, true, -1091073711));
        return Unit.INSTANCE;
    }
}
