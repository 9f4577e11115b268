/*
 * Builds the content of one grid cell from a cell index. It takes the episode at that index, its
 * saved position, whether it is expanded and whether it is the selected cell, and draws it with
 * EpisodeCard. The toggle and play callbacks given to the card are kept in composer slots and are
 * only rebuilt when a value they capture changes, so unchanged cells reuse the same callback
 * objects. Most captured states are not read here and are only passed through to ResetStateAction
 * and LoadTaskAction.
 */
package app.player;

import app.guide.Episode;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EpisodeRowContent extends k4.i_2 implements j4.g {
    public final List items;
    public final Map positions;
    public final Set expandedKeys;
    public final int selectedIndex;
    public final a0.p_2 playbackInfo;
    public final PlayerDatabase store;
    public final Provider session;
    public final J.e0_2 expandedState;
    public final J.e0_2 offsetState;
    public final Xtream trackFilter;
    public final j4.c_2 onSelect;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    public final String accentText;
    public final J.e0_2 menuState;
    public final int mode;
    public final J.i0_2 scrollState;
    public final J.e0_2 selection;

    public EpisodeRowContent(List items, Map positions,
                                 Set expandedKeys, int selectedIndex,
                                 a0.p_2 playbackInfo, PlayerDatabase store,
                                 Provider session, J.e0_2 expandedState,
                                 J.e0_2 offsetState, Xtream trackFilter,
                                 j4.c_2 onSelect, String primaryText,
                                 String secondaryText, String tertiaryText, String accentText,
                                 J.e0_2 menuState, int mode, J.i0_2 scrollState,
                                 J.e0_2 selection) {
        super(4);
        this.items = items;
        this.positions = positions;
        this.expandedKeys = expandedKeys;
        this.selectedIndex = selectedIndex;
        this.playbackInfo = playbackInfo;
        this.store = store;
        this.session = session;
        this.expandedState = expandedState;
        this.offsetState = offsetState;
        this.trackFilter = trackFilter;
        this.onSelect = onSelect;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.accentText = accentText;
        this.menuState = menuState;
        this.mode = mode;
        this.scrollState = scrollState;
        this.selection = selection;
    }


    @Override
    public final Object j(Object $this$PlastikGrid, Object indexArg, Object $composer, Object $changed) {
        int index = ((Number) indexArg).intValue();
        J.r_2 composer = (J.r_2) $composer;
        int flags = ((Number) $changed).intValue();

        // When the caller left the scope's bits empty, 4 records that the composer saw it change
        // and 2 that it did not; the index gets 32 or 16 the same way.
        if ((flags & 6) == 0) {
            flags |= (composer.f($this$PlastikGrid)) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= (composer.d(index)) ? 32 : 16;
        }
        // Skips the cell only when bit 128 is set, bit 1 is clear, both arguments were found
        // unchanged (2 and 16) and the composer allows skipping; for example flags 146 qualifies,
        // while 18 from the checks above alone does not.
        if ((flags & 147) == 146 && composer.D()) {
            composer.T();
            return W3.n_2.a;
        }

        Episode episode = (Episode) items.get(index);
        // This group stays open until the final q(false) and encloses the two inner groups, each
        // of which closes with its own q(false).
        composer.Z(987017537);
        Long currentPosition = (Long) positions.get(episode.id);
        long position = currentPosition != null ? currentPosition.longValue() : 0L;
        // Expanded keys use the "e:" prefix, so the set must hold entries in that form for a card
        // to show as expanded; an episode missing from positions starts at 0.
        boolean expanded = expandedKeys.contains("e:".concat(episode.id));
        // Only the selected cell gets playbackInfo; every other cell passes null.
        a0.p_2 action = index == selectedIndex ? this.playbackInfo : null;

        // remembered toggle callback, rebuilt when its inputs change
        composer.Z(-1353630291);
        boolean changed = composer.h(expandedKeys) | composer.h(store)
                | composer.f(session) | composer.f(expandedState)
                | composer.f(episode);
        Object rememberedValue = composer.O();
        // A stored callback is reused unless an input changed or the slot still holds the J.m_2.a
        // marker; in either case a new one is built and written back with j0.
        if (changed || rememberedValue == J.m_2.a) {
            rememberedValue = new ResetStateAction(episode, expandedKeys,
                    store, scrollState, session, expandedState, 0);
            composer.j0(rememberedValue);
        }
        j4.a_2 onToggle = (j4.a_2) rememberedValue;
        composer.q(false);

        // remembered play callback, rebuilt when its inputs or the index change
        composer.Z(-1353629675);
        changed = composer.f(offsetState) | composer.h(store)
                | composer.f(session) | composer.f(trackFilter)
                | composer.f(onSelect) | composer.f(primaryText)
                | composer.f(secondaryText) | composer.f(tertiaryText)
                | composer.f(accentText) | composer.f(menuState)
                | composer.d(mode);
        boolean composition$iv$iv = false;
        // The index counts as changed when its bits read 32, or when the bits do not settle it and
        // composer.d(index) reports a change: 0x50 xor 0x30 gives 0x60, above 32, so d is asked,
        // while 16 alone gives 32 and counts as unchanged.
        if (((flags & 0x70 ^ 0x30) > 32 && composer.d(index)) ||
                (flags & 0x30) == 32) {
            composition$iv$iv = true;
        }
        changed |= composition$iv$iv;
        rememberedValue = composer.O();
        if (changed || rememberedValue == J.m_2.a) {
            rememberedValue = new LoadTaskAction(mode, index, 0,
                    session, trackFilter, store, offsetState, selection,
                    menuState, onSelect, primaryText, secondaryText,
                    tertiaryText, accentText);
            composer.j0(rememberedValue);
        }
        j4.a_2 onPlay = (j4.a_2) rememberedValue;
        composer.q(false);

        PlayerComponentsKt.EpisodeCard(episode, position, expanded, a0.p_2.un(action), true, true,
                (kotlin.jvm.functions.Function0) onToggle, (kotlin.jvm.functions.Function0) onPlay, composer, 221184, 0);
        composer.q(false);
        return W3.n_2.a;
    }
}
