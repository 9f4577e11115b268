/*
 * A no-argument action with two modes, chosen by the constructor. Mode 0 is a self-test step. It
 * calls `z0()` on the player, then tries to open the URL held in `callback` with an external app.
 * It sets the flag in `listState` on success, or calls `a()` and `f(true)` on the player on
 * failure. Either way, it writes a status message into the list held by `stateRef` at `index`.
 * Mode 1 unlocks the channel under "l" for the provider in `ParentalLockStore`, then passes the
 * provider, the list, the index and the programme to the `j4.g` callback.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;

public final class SelfTestTask implements j4.a_2 {
    public final int mode;
    /**
     * The generic fields change meaning by mode, and each branch's casts depend on the constructor
     * that set `mode`.
     */
    public final Object player;
    public final Object context;
    public final Object callback;
    public final Object listState;
    public final int index;
    public final Object stateRef;

    public SelfTestTask(ExoPlayer exoPlayer, Context context, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, int i) {
        this.mode = 0;
        this.player = exoPlayer;
        this.context = context;
        this.callback = mutableState;
        this.listState = mutableState2;
        this.stateRef = mutableState3;
        this.index = i;
    }

    public SelfTestTask(app.guide.Provider provider, app.guide.Channel channel, j4.g channelUpdater, List list, int i, app.guide.Programme programme) {
        this.mode = 1;
        this.player = provider;
        this.context = channel;
        this.callback = channelUpdater;
        this.listState = list;
        this.index = i;
        this.stateRef = programme;
    }

    @Override
    public final Object d() {
        String string;
        Object unit = W3.n_2.a;
        switch (this.mode) {
            case 0: {
                Object obj = this.player;
                F1.E_2 metricsOwner = (F1.E_2) obj;
                metricsOwner.z0();
                // An empty URL skips the external launch entirely, and a failed launch takes the
                // same fallback branch.
                if (((String) ((J.e0_2) this.callback).getValue()).length() <= 0 || !GuideActions.openExternally((Context) this.context, (String) ((J.e0_2) this.callback).getValue(), "Self-test")) {
                    metricsOwner.a();
                    metricsOwner.f(true);
                    string = "No other player installed \u2014 skip this one";
                } else {
                    ((J.e0_2) this.listState).setValue(Boolean.TRUE);
                    string = "Opened \u2014 press Back to come here, then answer";
                }
                // The list is converted, one slot is replaced, and the result is written back.
                // `index` must lie within the list's size, or `set` throws
                // IndexOutOfBoundsException.
                ArrayList arrayListL0 = X3.n_2.L0((List) ((J.e0_2) this.stateRef).getValue());
                arrayListL0.set(this.index, string);
                ((J.e0_2) this.stateRef).setValue(arrayListL0);
                return unit;
            }
            default: {
                ParentalLockStore buildFlags = ParentalLockStore.instance;
                // The unlock is recorded before the callback runs.
                ParentalLockStore.unlockItem(((app.guide.Provider) this.player).id, "l", ((app.guide.Channel) this.context).id);
                // Boxed so it fits the callback's generic parameter.
                Integer contextChangeCount = this.index;
                ((j4.g) this.callback).j((app.guide.Provider) this.player, (List) this.listState, contextChangeCount, (app.guide.Programme) this.stateRef);
                return unit;
            }
        }
    }
}
