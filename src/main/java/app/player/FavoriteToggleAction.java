/*
 * A no-argument callback that toggles a channel's favourite flag and then reports the result.
 * invoke passes the database, provider, scope, request gate, ten UI states, the channel and its
 * captured favourite flag to GuideActions.toggleFavorite. It then writes a confirmation message
 * into one state and clears another. The flag it acts on is the one captured at construction, not
 * a value read again later.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import functions.Callback;
import scopes.CoroutineScope;
import snapshots.MutableState;

public final class FavoriteToggleAction implements Callback {

    public final Channel channel;
    /**
     * The flag as it stood before the toggle: true means the channel was a favourite and is now
     * being removed.
     */
    public final boolean isFavorite;
    public final PlayerDatabase database;
    public final Provider provider;
    public final CoroutineScope scope;
    public final LatestRequestGate gate;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState messageState;
    public final MutableState targetState;

    public FavoriteToggleAction(Channel channel, boolean z3, PlayerDatabase playerDatabase, Provider provider, CoroutineScope coroutineScope, LatestRequestGate latestRequestGate, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.channel = channel;
        this.isFavorite = z3;
        this.database = playerDatabase;
        this.provider = provider;
        this.scope = coroutineScope;
        this.gate = latestRequestGate;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
        this.ninthState = mutableState9;
        this.tenthState = mutableState10;
        this.messageState = mutableState11;
        this.targetState = mutableState12;
    }

    @Override
    public final Object invoke() {
        GuideActions.INSTANCE.toggleFavorite(this.database, this.provider, this.scope, this.gate, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.channel, this.isFavorite);
        // The message is chosen from the flag as it stood before the toggle: true gives "Removed
        // from Favorites", and false gives "Added to Favorites".
        this.messageState.setValue(this.isFavorite ? "Removed from Favorites" : "Added to Favorites");
        // Runs only after toggleFavorite returns; if toggleFavorite throws, neither the message
        // nor this reset takes place.
        this.targetState.setValue(null);
        return Unit.INSTANCE;
    }
}
