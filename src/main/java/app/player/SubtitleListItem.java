/*
 * Compose item content for one episode row in a lazy list. Given the item scope, row index,
 * composer and changed flags, it takes the episode at that index and draws it with
 * PlayerComponentsKt.EpisodeCard. Before drawing, it looks up the episode's stored duration and
 * done mark in the captured map and set. It also builds two click callbacks, a ResetStateAction
 * and a LoadTaskAction, each stored in the composer and rebuilt only when one of its tracked
 * inputs changes. Only row 0 receives the load-more action.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import app.guide.Episode;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;
import j4.Function0;
import j4.Function1;
import j4.Function4;
import k4.Lambda;

public final class SubtitleListItem extends Lambda implements Function4 {

    public final List $episodes;
    public final Map $durations;
    public final Set $done;
    public final a0.p_2 $loadMore;
    public final boolean $narrow;
    public final PlayerDatabase $prefs;
    public final Provider $repository;
    public final J.e0_2 $series;
    public final J.e0_2 $text;
    public final Xtream $sl;
    public final Function1 $scroll;
    public final String $tagSeries;
    public final String $tagEpisode;
    public final String $state;
    public final String $session;
    public final J.e0_2 $seasons;
    public final int $seek;
    public final J.i0_2 $repeatMode;
    public final J.e0_2 $colors;

    public SubtitleListItem(List list, Map map, Set set, a0.p_2 action, boolean z5, PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, Xtream xtream, Function1 consumer, String str, String str2, String str3, String str4, J.e0_2 mutableState3, int i5, J.i0_2 intState, J.e0_2 mutableState4) {
        super(4);
        this.$episodes = list;
        this.$durations = map;
        this.$done = set;
        this.$loadMore = action;
        this.$narrow = z5;
        this.$prefs = playerDatabase;
        this.$repository = provider;
        this.$series = mutableState;
        this.$text = mutableState2;
        this.$sl = xtream;
        this.$scroll = consumer;
        this.$tagSeries = str;
        this.$tagEpisode = str2;
        this.$state = str3;
        this.$session = str4;
        this.$seasons = mutableState3;
        this.$seek = i5;
        this.$repeatMode = intState;
        this.$colors = mutableState4;
    }

    @Override
    public final Object invoke(Object itemScope, Object num, Object composer, Object num2) {
        y.c_2 itemScope2 = (y.c_2) itemScope;
        int iIntValue = ((Number) num).intValue();
        J.r_2 composer2 = (J.r_2) composer;
        int iIntValue2 = ((Number) num2).intValue();
        int i5;
        // If the caller left bits 1–2 empty, they are filled from composer2.f(itemScope2): 4 when
        // it returns true, 2 otherwise.
        if ((iIntValue2 & 6) == 0) {
            i5 = (composer2.f(itemScope2) ? 4 : 2) | iIntValue2;
        } else {
            i5 = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            // Bits 4–5 do the same for the index: 32 when composer2.d(index) is true, else 16,
            // unless the caller already set them.
            i5 |= composer2.d(iIntValue) ? 32 : 16;
        }
        // When the flags masked with 147 equal 146 and composer2.D() is true, the body is bypassed
        // through composer2.T(). For example, flags 2 | 16 | 128 give 146.
        if ((i5 & 147) == 146 && composer2.D()) {
            composer2.T();
        } else {
            // The index must lie inside the episode list; an out-of-range index makes List.get
            // throw.
            Episode episode = (Episode) this.$episodes.get(iIntValue);
            composer2.Z(-1281673160);
            Long l5 = (Long) this.$durations.get(episode.id);
            // An episode with no entry in the duration map gets 0.
            long jLongValue = l5 != null ? l5.longValue() : 0L;
            // The done set is keyed by "e:" plus the episode id. For example, id 42 is looked up
            // as "e:42".
            boolean zContains = this.$done.contains("e:".concat(episode.id));
            // Only row 0 gets the load-more action; every other row passes null.
            a0.p_2 action = iIntValue == 0 ? this.$loadMore : null;
            composer2.Z(-1565361938);
            boolean zChanged = composer2.h(this.$done) | composer2.h(this.$prefs) | composer2.f(this.$repository) | composer2.f(this.$series) | composer2.f(episode);
            Object objRememberedValue = composer2.O();
            Object empty = J.m_2.a;
            // The stored callback is replaced when any tracked input changed or when the stored
            // slot equals J.m_2.a. Otherwise the previous instance is reused.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new ResetStateAction(episode, this.$done, this.$prefs, this.$repeatMode, this.$repository, this.$series, 1);
                composer2.j0(objRememberedValue);
            }
            kotlin.jvm.functions.Function0 callback = (Function0) objRememberedValue;
            composer2.q(false);
            composer2.Z(-1565361322);
            boolean zChanged2 = composer2.f(this.$text) | composer2.h(this.$prefs) | composer2.f(this.$repository) | composer2.f(this.$sl) | composer2.f(this.$scroll);
            String str = this.$tagSeries;
            boolean zChanged3 = zChanged2 | composer2.f(str);
            String str2 = this.$tagEpisode;
            boolean zChanged4 = zChanged3 | composer2.f(str2) | composer2.f(this.$state) | composer2.f(this.$session);
            boolean zChanged5 = zChanged4 | composer2.f(this.$seasons) | composer2.d(this.$seek);
            // Also recompute when the row index changed
            boolean zChanged6 = ((i5 & 0x70 ^ 0x30) > 32 && composer2.d(iIntValue) || (i5 & 0x30) == 32) | zChanged5;
            Object objRememberedValue2 = composer2.O();
            if (zChanged6 || objRememberedValue2 == empty) {
                // Captures the current index along with the tags, state and session strings, so a
                // row at a new index gets a callback built for that index.
                objRememberedValue2 = new LoadTaskAction(this.$seek, iIntValue, 1, this.$repository, this.$sl, this.$prefs, this.$text, this.$colors, this.$seasons, this.$scroll, str, str2, this.$state, this.$session);
                composer2.j0(objRememberedValue2);
            }
            kotlin.jvm.functions.Function0 callback2 = (Function0) objRememberedValue2;
            composer2.q(false);
            // Passes the stored duration, the done mark and the narrow-layout flag together with
            // both remembered callbacks.
            PlayerComponentsKt.EpisodeCard(episode, jLongValue, zContains, a0.p_2.un(action), false, this.$narrow, callback, callback2, composer2, 0, 16);
            // Matches the first of the three composer2.Z calls. Each Z above is paired with one
            // composer2.q(false).
            composer2.q(false);
        }
        return Unit.INSTANCE;
    }
}
