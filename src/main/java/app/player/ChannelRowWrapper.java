/*
 * Composable wrapper that renders, by variant, either the locked groups section or the star
 * coverage screen for one database and provider, and passes the click callback through.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ChannelRowWrapper implements j4.e {
    public final int variant;
    public final PlayerDatabase database;
    public final Provider channelRef;
    public final j4.a_2 onClick;
    public final int flags;

    public ChannelRowWrapper(PlayerDatabase database, Provider channelRef, j4.a_2 onClick, int flags, int variant) {
        this.variant = variant;
        this.database = database;
        this.channelRef = channelRef;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        int variant = this.variant;
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).intValue();
            // Variant 0 renders LockedGroupsSection and any other value renders
            // starCoverageScreen. Both pass the stored flags with bit 1 set, run through J.d_2.e0.
            switch (variant) {
            case 0:
                    { int changed = J.d_2.e0(flags | 1); HelpScreens.LockedGroupsSection(database, channelRef, onClick, composer, changed); return W3.n_2.a; }
            default:
                    { int changed = J.d_2.e0(flags | 1); GuideScreens.starCoverageScreen(database, channelRef, onClick, composer, changed); return W3.n_2.a; }
        }
    }
}
