/*
 * A Function2 that runs SearchScreenKt.HistoryEntryRow again with the channel, programme, two
 * spacing values, enabled flag, watched-key set, index and modifier captured at construction. The
 * Composer comes from the first argument; the second is cast to Number and then ignored. The
 * stored flags, with the lowest bit forced on, go through d_2.e0 and are passed as the changed
 * value, while flags2 is passed as it is.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import J.Composer;
import J.d_2;
import V.Modifier;
import kotlin.Unit;
import j4.Function2;

import java.util.Set;

public final class ScreenContentWrapper implements Function2 {
    public final Channel navState;
    public final Programme itemsSource;
    public final float spacingStart;
    public final float spacingEnd;
    public final boolean enabled;
    public final Set watchedKeys;
    public final int index;
    public final Modifier modifier;
    public final int flags;
    public final int flags2;

    public ScreenContentWrapper(Channel channel, Programme mediaRepository, float spacingStart, float spacingEnd, boolean enabled, Set set, int index, Modifier modifier, int flags, int flags2) {
        this.navState = channel;
        this.itemsSource = mediaRepository;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.enabled = enabled;
        this.watchedKeys = set;
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // flags | 1 turns stored 4 into 5 before d_2.e0; an odd value is unchanged.
        int changedFlags = d_2.e0(this.flags | 1);
        Channel channel = this.navState;
        Programme programme = this.itemsSource;
        float start = this.spacingStart;
        float end = this.spacingEnd;
        boolean isEnabled = this.enabled;
        Set set = this.watchedKeys;
        // Argument order matters: start spacing comes before end spacing, and flags2 comes after
        // the processed flags.
        SearchScreenKt.HistoryEntryRow(channel, programme, start, end, isEnabled, set, this.index, this.modifier, composer, changedFlags, this.flags2);
        return Unit.INSTANCE;
    }
}
