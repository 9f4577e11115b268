/*
 * Bundles two channel-loading actions behind one no-argument Callback, selected by caseIndex and
 * fed through untyped fields whose meaning depends on the case. Case 0 starts a playlist update in
 * a coroutine unless the loading flag is already set; the other case synchronises a ChannelStore's
 * channels through a GuideDbWriter and stores the int result in an IntCounter. timeMillis is used
 * by both.
 */
package app.player;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import app.guide.GuideDbWriter;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlinx.coroutines.CoroutineScope;
import async.CoroutineScopes;
import kotlin.Unit;
import functions.Callback;
import intrinsics.IntCounter;
import runtime.MutableState;
import app.work.ChannelStore;

public final class LoadChannelsAction implements Callback {
    public final int caseIndex;
    public final Object owner;
    public final Object scope;
    public final Object loading;
    public final Object status;
    public final Object loader;
    public final Object guide;
    public final long timeMillis;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                MutableState mutableState = (MutableState) loading;
                // The loading flag keeps a second update from being launched while it is set; when
                // it is already on, the call just returns Unit.
                if (!HelpScreens.isEnabled(mutableState)) {
                    Provider provider = (Provider) owner;
                    // The flag and the status text are written before launch, so both are already
                    // in place when the coroutine starts.
                    mutableState.setValue(true);
                    MutableState status = (MutableState) this.status;
                    status.setValue("Updating channels…");
                    // In case 0 owner holds the Provider, scope the CoroutineScope, loader the
                    // callback and guide the PlayerDatabase; the lambda ignores its scope
                    // parameter and passes on only the continuation.
                    CoroutineScopes.launch$default((CoroutineScope) scope, null, 0, (s, c) -> PlaylistUpdaterKt.playlistUpdater(provider, (kotlin.jvm.functions.Function0) (Callback) this.loader, (PlayerDatabase) this.guide, this.timeMillis, status, mutableState, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // In this case loading holds a ChannelStore, scope a GuideDbWriter, guide the
                // blocked ids (a HashSet), status a Set, loader a LinkedHashSet and owner an IntCounter.
                LinkedHashMap channels = (LinkedHashMap) ((ChannelStore) loading).channels;
                PrefsLookup prefsLookup = new PrefsLookup(this.timeMillis);
                HashSet metadata = (HashSet) guide;
                int result = ((GuideDbWriter) scope).syncChannels(true, channels, (Set) this.status, prefsLookup, (LinkedHashSet) this.loader, metadata);
                ((IntCounter) owner).value = result;
                return Unit.INSTANCE;
            }
        }
    }

    public LoadChannelsAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, long j, int i) {
        this.caseIndex = i;
        this.owner = obj;
        this.scope = obj2;
        this.loading = obj3;
        this.status = obj4;
        this.loader = obj5;
        this.guide = obj6;
        this.timeMillis = j;
    }
}
