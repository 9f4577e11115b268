/*
 * One-argument callback whose five Object fields are reused differently by each caseIndex. The
 * typed constructors fix the case, and the six-argument constructor takes it from the caller. Case
 * 0 resets state after a line is chosen. Case 1 runs a cancellable search and splits the hits into
 * airing or soon-starting picks per channel. Cases 2 and 3 add items to the list scope passed in,
 * and the default case stores a chosen language code. The field names fit only some cases: in case
 * 1, repository holds the search function and filterState holds the database.
 */
package app.player;

import android.os.CancellationSignal;

import app.guide.Channel;
import app.guide.LanguageNames;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaybackLambda implements j4.c_2 {

    public final int caseIndex;

    public final Object loadingState;

    public final Object repository;

    public final Object languageState;

    public final Object filterState;

    public final Object lineState;

    /**
     * Builds the language-choice case. caseIndex 4 has no label in the switch, so it reaches the
     * default branch.
     */
    public PlaybackLambda(J.e0_2 mutableState, AppSettings appSettings, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4) {
        this.caseIndex = 4;
        this.loadingState = mutableState;
        this.repository = appSettings;
        this.languageState = mutableState2;
        this.filterState = mutableState3;
        this.lineState = mutableState4;
    }

    /**
     * Builds case 1: loader is the search function, mutableState holds the query text, and set
     * holds source keys to drop from the results.
     */
    public PlaybackLambda(j4.f_2 loader, Provider provider, PlayerDatabase playerDatabase, J.e0_2 mutableState, Set set) {
        this.caseIndex = 1;
        this.repository = loader;
        this.languageState = provider;
        this.filterState = playerDatabase;
        this.loadingState = mutableState;
        this.lineState = set;
    }

    /**
     * Builds case 3, which keeps the provider in lineState rather than in languageState.
     */
    public PlaybackLambda(a0.p_2 action, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3) {
        this.caseIndex = 3;
        this.repository = action;
        this.lineState = provider;
        this.loadingState = mutableState;
        this.languageState = mutableState2;
        this.filterState = mutableState3;
    }

    @Override
    public final Object c(Object input) {
        Object unit = W3.n_2.a;
        switch (this.caseIndex) {
            case 0:
                String line = (String) input;
                k4.h_2.e(line, "line");
                // The order matters: the loading flag, language and filter are cleared and the
                // line is stored before the callback in repository runs, so the callback sees the
                // updated state.
                J.e0_2 mutableState = (J.e0_2) this.loadingState;
                Boolean falseValue = Boolean.FALSE;
                mutableState.setValue(falseValue);
                J.e0_2 mutableState2 = (J.e0_2) this.languageState;
                mutableState2.setValue(null);
                ((J.e0_2) this.filterState).setValue(null);
                ((J.e0_2) this.lineState).setValue(line);
                ((j4.a_2) this.repository).d();
                return unit;
            case 1:
                CancellationSignal cancellationSignal = (CancellationSignal) input;
                Provider provider = (Provider) this.languageState;
                Long providerId = provider.id;
                // The search yields pairs of (source key, Programme). Pairs whose key is in the
                // excluded set are dropped before any database lookup.
                Iterable results = (Iterable) ((j4.f_2) this.repository).g(providerId, (String) ((J.e0_2) this.loadingState).getValue(), cancellationSignal);
                Set excluded = (Set) this.lineState;
                ArrayList visible = new ArrayList();
                for (Object entry : results) {
                    if (!excluded.contains(((W3.g) entry).j)) {
                        visible.add(entry);
                    }
                }
                ArrayList matched = new ArrayList();
                Iterator visibleIterator = visible.iterator();
                while (visibleIterator.hasNext()) {
                    W3.g pair = (W3.g) visibleIterator.next();
                    String sourceKey = (String) pair.j;
                    Programme programme = (Programme) pair.k;
                    // A pair is kept only when getLive finds a live channel for its source key,
                    // and it is rewritten as (channel, programme).
                    Channel channel = ((PlayerDatabase) this.filterState).getLive(provider.id, sourceKey);
                    W3.g channelPair = channel != null ? new W3.g(channel, programme) : null;
                    if (channelPair != null) {
                        matched.add(channelPair);
                    }
                }
                // This check comes after the per-entry lookups, so a cancel during them throws
                // OperationCanceledException here, before the current-programme query.
                cancellationSignal.throwIfCanceled();
                Iterable selected;
                if (matched.isEmpty()) {
                    // With no matches, selected is X3.w_2.j, and the programme query and picking
                    // are skipped.
                    selected = X3.w_2.j;
                } else {
                    ArrayList programmeIds = new ArrayList(X3.p_2.d0(matched, 10));
                    Iterator matchedIterator = matched.iterator();
                    while (matchedIterator.hasNext()) {
                        programmeIds.add(((Programme) ((W3.g) matchedIterator.next()).k).gid);
                    }
                    // The returned map is read below by programme gid, and only for the gap test
                    // on upcoming entries.
                    Map fetched = PlayerDatabase.currentProgramsFor((PlayerDatabase) this.filterState, provider.id, programmeIds, cancellationSignal, 4);
                    long now = System.currentTimeMillis();
                    LinkedHashMap byChannel = new LinkedHashMap();
                    ArrayList airing = new ArrayList();
                    for (Object candidate : matched) {
                        Programme candidateProgramme = (Programme) ((W3.g) candidate).k;
                        // Airing means start <= now < end; a programme whose end equals now counts
                        // as over.
                        if (candidateProgramme.start <= now && candidateProgramme.end > now) {
                            airing.add(candidate);
                        }
                    }
                    Iterator airingIterator = airing.iterator();
                    while (airingIterator.hasNext()) {
                        W3.g airingPair = (W3.g) airingIterator.next();
                        Channel airingChannel = (Channel) airingPair.j;
                        Programme airingProgramme = (Programme) airingPair.k;
                        String airingKey = airingChannel.id;
                        // Per channel id, the first airing pair in matched order wins and is
                        // flagged TRUE.
                        if (byChannel.get(airingKey) == null) {
                            byChannel.put(airingKey, new W3.l_2(airingChannel, airingProgramme, Boolean.TRUE));
                        }
                    }
                    // Upcoming entries count only when they start within a minute after the fetched
                    // programme ends, or within an hour when nothing was fetched for the channel
                    ArrayList upcoming = new ArrayList();
                    for (Object upcomingEntry : matched) {
                        W3.g upcomingPair = (W3.g) upcomingEntry;
                        Channel upcomingChannel = (Channel) upcomingPair.j;
                        Programme upcomingProgramme = (Programme) upcomingPair.k;
                        // Only future programmes on channels that have no airing pick are
                        // considered.
                        if (upcomingProgramme.start > now && !byChannel.containsKey(upcomingChannel.id)) {
                            Object firstMatch = null;
                            // Finds the first matched pair for the same channel id. Its gid keys
                            // into fetched, so the gap is measured against that first pair's
                            // fetched programme, not against the current entry.
                            Iterator channelIterator = matched.iterator();
                            while (channelIterator.hasNext()) {
                                Object next = channelIterator.next();
                                if (k4.h_2.a(((Channel) ((W3.g) next).j).id, upcomingChannel.id)) {
                                    firstMatch = next;
                                    break;
                                }
                            }
                            W3.g firstPair = (W3.g) firstMatch;
                            Programme firstProgramme;
                            String firstProgrammeId;
                            if (firstPair != null && (firstProgramme = (Programme) firstPair.k) != null) {
                                firstProgrammeId = firstProgramme.gid;
                            } else {
                                firstProgrammeId = null;
                            }
                            Programme following = firstProgrammeId != null ? (Programme) fetched.get(firstProgrammeId) : null;
                            long start = upcomingProgramme.start;
                            if (following != null) {
                                long followingStop = following.end;
                                // Example: if following ends at 1000000, a start of 1030000 (30000
                                // ms gap) is kept. A start of 1060000 (gap of 60000) or 990000
                                // (before the end) is skipped.
                                if (start < followingStop || start - followingStop >= 60000L) {
                                    continue;
                                }
                            } else if (start - now >= 3600000L) {
                                continue;
                            }
                            upcoming.add(upcomingEntry);
                        }
                    }
                    // Upcoming pairs are sorted with OrderComparator(11), and only the first pair
                    // per channel not already present is added, flagged FALSE. Airing picks
                    // therefore keep priority.
                    Iterator sortedIterator = ((List) X3.n_2.E0(upcoming, new OrderComparator(11))).iterator();
                    while (sortedIterator.hasNext()) {
                        W3.g sortedPair = (W3.g) sortedIterator.next();
                        Channel sortedChannel = (Channel) sortedPair.j;
                        Programme sortedProgramme = (Programme) sortedPair.k;
                        String sortedKey = sortedChannel.id;
                        if (byChannel.get(sortedKey) == null) {
                            byChannel.put(sortedKey, new W3.l_2(sortedChannel, sortedProgramme, Boolean.FALSE));
                        }
                    }
                    Collection values = byChannel.values();
                    k4.h_2.d(values, "<get-values>(...)");
                    // selected follows the insertion order of byChannel: airing channels first,
                    // then upcoming ones in sorted order.
                    selected = X3.n_2.K0((Iterable) values);
                }
                // Selection identity is the pair (channel id, programme start). A matched pair
                // stays in remaining only when no selected entry shares both values, so another
                // programme of the same channel with an equal start is also left out.
                ArrayList selectedKeys = new ArrayList(X3.p_2.d0(selected, 10));
                Iterator selectedIterator = selected.iterator();
                while (selectedIterator.hasNext()) {
                    W3.l_2 triple = (W3.l_2) selectedIterator.next();
                    selectedKeys.add(new W3.g(((Channel) triple.j).id, Long.valueOf(((Programme) triple.k).start)));
                }
                Set selectedSet = X3.n_2.O0(selectedKeys);
                ArrayList remaining = new ArrayList();
                for (Object leftover : matched) {
                    W3.g leftoverPair = (W3.g) leftover;
                    if (!selectedSet.contains(new W3.g(((Channel) leftoverPair.j).id, Long.valueOf(((Programme) leftoverPair.k).start)))) {
                        remaining.add(leftover);
                    }
                }
                // Selected and all-matched channels go through PrefsSettingsLoader.applyPreferences, while remaining
                // keeps the raw pairs. The result is (remaining, selected, all matched).
                ArrayList mappedSelected = new ArrayList(X3.p_2.d0(selected, 10));
                Iterator mappedIterator = selected.iterator();
                while (mappedIterator.hasNext()) {
                    W3.l_2 selectedTriple = (W3.l_2) mappedIterator.next();
                    mappedSelected.add(new W3.l_2(PrefsSettingsLoader.Companion.applyPreferences((Channel) selectedTriple.j), selectedTriple.k, selectedTriple.l));
                }
                ArrayList mappedMatched = new ArrayList(X3.p_2.d0(matched, 10));
                Iterator matchedPairIterator = matched.iterator();
                while (matchedPairIterator.hasNext()) {
                    W3.g matchedPair = (W3.g) matchedPairIterator.next();
                    Channel matchedChannel = (Channel) matchedPair.j;
                    Programme matchedProgramme = (Programme) matchedPair.k;
                    mappedMatched.add(new W3.g(PrefsSettingsLoader.Companion.applyPreferences(matchedChannel), matchedProgramme));
                }
                return new W3.l_2(remaining, mappedSelected, mappedMatched);
            case 2:
                // Adds channels.size() items. Each is built by ListItemContent variant 0 from the
                // channel list, the set in loadingState, the action in languageState, the provider
                // in filterState and the state in lineState.
                y.h_2 lazyListScope = (y.h_2) input;
                k4.h_2.e(lazyListScope, "$this$LazyColumn");
                List channels = (List) this.repository;
                y.h_2.e0(lazyListScope, channels.size(), null, new R.a_2(new ListItemContent(channels, (Set) this.loadingState, (a0.p_2) this.languageState, (Provider) this.filterState, (J.i0_2) this.lineState, 0), true, -179524164), 6);
                return unit;
            // Adds one header item, then one item per language code in the iteration order of
            // LanguageCodes.languageGroups.
            case 3:
                y.h_2 lazyListScope2 = (y.h_2) input;
                k4.h_2.e(lazyListScope2, "$this$LazyColumn");
                Provider provider2 = (Provider) this.lineState;
                J.e0_2 mutableState3 = (J.e0_2) this.filterState;
                a0.p_2 action = (a0.p_2) this.repository;
                J.e0_2 mutableState4 = (J.e0_2) this.loadingState;
                J.e0_2 mutableState5 = (J.e0_2) this.languageState;
                // The header receives the action, the provider and all three states. The language
                // items below receive the code list, languageState, loadingState, the provider and
                // filterState, in that order.
                y.h_2.c0(lazyListScope2, null, new R.a_2(new PanelLambda(action, provider2, mutableState4, mutableState5, mutableState3), true, 1883304541), 3);
                Set languageCodes = ((Map) LanguageCodes.languageGroups).keySet();
                k4.h_2.d(languageCodes, "<get-keys>(...)");
                List languageList = X3.n_2.K0((Iterable) languageCodes);
                y.h_2.e0(lazyListScope2, languageList.size(), null, new R.a_2(new ListItemContent(languageList, mutableState5, mutableState4, provider2, mutableState3, 1), true, -1163351322), 6);
                return unit;
            default:
                // Sets loadingState to false and languageState to the chosen code. The code is
                // then saved under showLang when filterState holds "s", and under vodLang for any
                // other kind.
                String code = (String) input;
                k4.h_2.e(code, "it");
                J.e0_2 mutableState6 = (J.e0_2) this.loadingState;
                mutableState6.setValue(Boolean.FALSE);
                J.e0_2 mutableState7 = (J.e0_2) this.languageState;
                mutableState7.setValue(code);
                String kind = (String) ((J.e0_2) this.filterState).getValue();
                AppSettings appSettings = (AppSettings) this.repository;
                appSettings.getClass();
                k4.h_2.e(kind, "kind");
                appSettings.prefs.edit().putString(kind.equals("s") ? "showLang" : "vodLang", code).apply();
                String label;
                // When s4.j.j0(code) is true, the label is "All languages". Otherwise it is J1.v.h
                // of the code's display name and " only", and it is stored in lineState.
                if (s4.j.j0(code)) {
                    label = "All languages";
                } else {
                    LanguageNames languageNames = LanguageNames.INSTANCE;
                    label = J1.v.h(languageNames.displayName(code), " only");
                }
                ((J.e0_2) this.lineState).setValue(label);
                return unit;
        }
    }

    /**
     * Lets the caller choose caseIndex directly. Cases 0 and 2 have no other constructor, so they
     * are built only through this one.
     */
    public PlaybackLambda(Object repository, Object loadingState, Object languageState, Object filterState, J.e0_2 lineState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repository = repository;
        this.loadingState = loadingState;
        this.languageState = languageState;
        this.filterState = filterState;
        this.lineState = lineState;
    }
}
