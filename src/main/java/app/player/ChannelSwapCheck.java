/*
 * Runs as a coroutine body that tests whether the database's favorite reordering really moves a
 * channel, then puts the provider's favorites and manual-order flag back as they were. The
 * constructor captures the provider, the database and the candidate channels. b builds a fresh
 * instance bound to a new continuation, and invoke chains b into m, where the work happens. The
 * saved favorites and flag are read before anything changes, so the early exit, the normal exit
 * and the thrown exit can all restore them.
 */
package app.player;

import android.content.SharedPreferences;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelSwapCheck extends c4.i_2 implements Function2<Object, Object, Object> {
    public final PlayerDatabase database;
    public final Provider provider;
    public final List channels;

    public ChannelSwapCheck(Provider provider, PlayerDatabase database, Continuation continuation, List channels) {
        super(2, continuation);
        this.database = database;
        this.provider = provider;
        this.channels = channels;
    }

    @Override
    public final Continuation b(Continuation continuation, Object o) {
        Provider provider = this.provider;
        List channels = this.channels;
        return new ChannelSwapCheck(provider, database, continuation, channels);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        return ((ChannelSwapCheck) b((Continuation) o1, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object o) {
        List channels = this.channels;
        com.google.android.gms.internal.cast.n_2.V(o);
        Provider provider = this.provider;
        long id = provider.id;
        PlayerDatabase database = this.database;
        // This snapshot is taken before any change, and every exit path passes it back to
        // replaceFavorites.
        ArrayList saved = database.listFavoriteTimes(id);
        SharedPreferences prefs = AppSettings.prefs;
        long providerId = provider.id;
        // The flag is captured here so that each exit can write back exactly the value it had on
        // entry.
        boolean flag = AppSettings.isFavManual(providerId);
        boolean moved = false;
        // Tries a move of the second channel, then restores the saved state and flag
        swap: {
            try {
                Channel firstChannel = (Channel) X3.n_2.t0(0, channels);
                Channel secondChannel = (Channel) X3.n_2.t0(1, channels);
                if (firstChannel == null || secondChannel == null) {
                    break swap;
                }
                String secondId = secondChannel.id;
                // Both channels are added as favorites so that the second one has a neighbour to
                // move past.
                database.addFavorite(providerId, firstChannel.id);
                database.addFavorite(providerId, secondId);
                ArrayList before = database.getFavoriteChannels(providerId);
                ArrayList beforeIds = new ArrayList<>(X3.p_2.d0(before, 10));
                for (Channel channel : (ArrayList<Channel>) before) {
                    beforeIds.add(channel.id);
                }
                // The direction comes from the second channel's position. If it sits after index
                // 0, it moves by -1. At index 0, or absent where indexOf gives -1, it moves by +1.
                // For example, with ids [A, B], B is at 1, so -1 is passed.
                int index = database.moveFavorite(secondId, providerId, beforeIds.indexOf(secondId) > 0 ? -1 : 1);
                if (index >= 0) {
                    ArrayList after = database.getFavoriteChannels(providerId);
                    ArrayList afterIds = new ArrayList<>(X3.p_2.d0(after, 10));
                    for (Channel channel : (ArrayList<Channel>) after) {
                        afterIds.add(channel.id);
                    }
                    // The probe counts as a success only when the index that moveFavorite returned
                    // matches B's position in a fresh read. A negative index skips this check and
                    // leaves moved false.
                    if (afterIds.indexOf(secondId) == index) {
                        moved = true;
                    }
                }
            } catch (Throwable e) {
                // The favorites and the flag are restored before rethrowing, so a failed probe
                // still leaves the provider's favorites as they were.
                database.replaceFavorites(providerId, saved);
                SharedPreferences prefsOnError = AppSettings.prefs;
                AppSettings.setFavManual(providerId, flag);
                throw e;
            }
            database.replaceFavorites(providerId, saved);
            SharedPreferences prefsAfter = AppSettings.prefs;
            AppSettings.setFavManual(providerId, flag);
            return moved;
        }
        // This is reached only through break swap, when either looked-up channel is null. It
        // restores the same state and returns null rather than a Boolean.
        database.replaceFavorites(providerId, saved);
        AppSettings.setFavManual(providerId, flag);
        return null;
    }
}
