/*
 * Packs everything ChannelGuideKt.toggleFavorite needs (the database, provider, coroutine scope,
 * id array, request gate and a set of screen-state holders) so the toggle can run as a no-argument
 * action. When invoked, d forwards all of them along with the channel, the $fav flag and true. It
 * then posts a confirmation text into the favourite-message state. The flag is read as the
 * channel's state before the toggle, so true produces the removal wording.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class FavoriteToggleAction2 implements j4.a_2 {
    public final /* synthetic */ Channel channel;
    /**
     * Read by d as the state before the toggle: true shows "Removed from Favorites", false shows
     * "Added to Favorites".
     */
    public final /* synthetic */ boolean $fav;
    public final /* synthetic */ PlayerDatabase $scope;
    public final /* synthetic */ Provider provider;
    public final /* synthetic */ t4.v coroutineScope;
    public final /* synthetic */ int[] $ids;
    public final /* synthetic */ LatestRequestGate $focus;
    /**
     * These holders are handed unchanged to toggleFavorite. Of all the state captured here, only
     * $favoriteMessage$delegate is written in this class.
     */
    public final /* synthetic */ J.e0_2 $channelList$delegate;
    public final /* synthetic */ J.e0_2 $programList$delegate;
    public final /* synthetic */ J.e0_2 $selectedGroup$delegate;
    public final /* synthetic */ J.e0_2 $selectedProgram$delegate;
    public final /* synthetic */ J.e0_2 $overlay$delegate;
    public final /* synthetic */ J.e0_2 $infoVisible$delegate;
    public final /* synthetic */ J.e0_2 $showChannels$delegate;
    public final /* synthetic */ J.e0_2 $showCategories$delegate;
    public final /* synthetic */ J.i0_2 $phase$delegate;
    public final /* synthetic */ J.e0_2 $favoriteMessage$delegate;

    public FavoriteToggleAction2(Channel channel, boolean z7, PlayerDatabase playerDatabase, Provider provider, t4.v coroutineScope, int[] iArr, LatestRequestGate latestRequestGate, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, J.e0_2 mutableState5, J.e0_2 mutableState6, J.e0_2 mutableState7, J.e0_2 mutableState8, J.i0_2 intState, J.e0_2 mutableState9) {
        this.channel = channel;
        this.$fav = z7;
        this.$scope = playerDatabase;
        this.provider = provider;
        this.coroutineScope = coroutineScope;
        this.$ids = iArr;
        this.$focus = latestRequestGate;
        this.$channelList$delegate = mutableState;
        this.$programList$delegate = mutableState2;
        this.$selectedGroup$delegate = mutableState3;
        this.$selectedProgram$delegate = mutableState4;
        this.$overlay$delegate = mutableState5;
        this.$infoVisible$delegate = mutableState6;
        this.$showChannels$delegate = mutableState7;
        this.$showCategories$delegate = mutableState8;
        this.$phase$delegate = intState;
        this.$favoriteMessage$delegate = mutableState9;
    }

    @Override
    public final Object d() {
        // The toggle runs before the message is set, so the message appears only after
        // toggleFavorite returns. If that call throws, no message is posted.
        ChannelGuideKt.toggleFavorite(this.$scope, this.provider, this.coroutineScope, this.$ids, this.$focus, this.$channelList$delegate, this.$programList$delegate, this.$selectedGroup$delegate, this.$selectedProgram$delegate, this.$overlay$delegate, this.$infoVisible$delegate, this.$showChannels$delegate, this.$showCategories$delegate, this.$phase$delegate, this.channel, this.$fav, true);
        this.$favoriteMessage$delegate.setValue(this.$fav ? "Removed from Favorites" : "Added to Favorites");
        return W3.n_2.a;
    }
}
