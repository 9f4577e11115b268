/*
 * Two handlers in one class, picked by kind. Kind 0 drives timeshift seeking on an ExoPlayer: a
 * fraction from p1 becomes a position held in pendingSeek, which ChannelMenus.handleSeekUpdate
 * applies. Kind 1 handles choosing a channel and programme: it checks the parental lock, updates
 * search and text state, and stores the pair in indexState. The same fields hold different objects
 * per kind, so source, extra and the state fields must be read with the kind in mind.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SeekHandler implements Function2 {
    public final int kind;
    public final Object extra;
    public final Object source;
    public final MutableState liveState;
    public final MutableState eventState;
    public final MutableState indexState;
    public final MutableState pendingSeek;
    public final MutableState seekLabel;
    public final MutableState seekFlag;
    public final MutableState seekMeta;

    /**
     * Kind 1 stores the Provider in source and the Context in extra; the fifth to seventh states
     * become liveState, eventState and indexState.
     */
    public SeekHandler(Provider provider, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.kind = 1;
        this.source = provider;
        this.extra = context;
        this.pendingSeek = mutableState;
        this.seekLabel = mutableState2;
        this.seekFlag = mutableState3;
        this.seekMeta = mutableState4;
        this.liveState = mutableState5;
        this.eventState = mutableState6;
        this.indexState = mutableState7;
    }

    /**
     * Kind 0 stores the ExoPlayer in source and a J.j0_2 in extra, and indexState holds a J.i0_2,
     * which invoke casts back.
     */
    public SeekHandler(ExoPlayer exoPlayer, MutableState mutableState, J.j0_2 mutableLongState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, J.i0_2 intState, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 0;
        this.source = exoPlayer;
        this.pendingSeek = mutableState;
        this.extra = mutableLongState;
        this.seekLabel = mutableState3;
        this.seekFlag = mutableState4;
        this.seekMeta = mutableState5;
        this.indexState = intState;
        this.liveState = mutableState7;
        this.eventState = mutableState8;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object pending;
        Object event;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.indexState;
        MutableState mutableState2 = this.eventState;
        MutableState mutableState3 = this.liveState;
        Object obj = this.extra;
        Object obj2 = this.source;
        switch (this.kind) {
            case 0:
                float fFloatValue = (Float) p1;
                boolean zBooleanValue = (Boolean) p2;
                MutableState mutableState4 = this.pendingSeek;
                MutableState mutableState5 = this.seekLabel;
                MutableState mutableState6 = this.seekFlag;
                MutableState mutableState7 = this.seekMeta;
                ExoPlayer exoPlayer = (ExoPlayer) obj2;
                J.j0_2 mutableLongState = (J.j0_2) obj;
                J.i0_2 mutableState8 = (J.i0_2) mutableState;
                // A negative fraction applies any held pendingSeek without computing a new target;
                // pendingSeek is cleared before handleSeekUpdate runs, which also receives that
                // state.
                if (fFloatValue < 0.0f) {
                    pending = mutableState4.getValue();
                    if (pending != null) {
                        long jLongValue2 = ((Number) pending).longValue();
                        mutableState4.setValue(null);
                        ChannelMenus.handleSeekUpdate(exoPlayer, mutableLongState, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, jLongValue2);
                    }
                } else if (ChannelMenus.isLiveEdge(exoPlayer, mutableState3)) {
                    Timeshift timeshift = Timeshift.INSTANCE;
                    TimeshiftRecorder session = Timeshift.findSession(exoPlayer);
                    if (session != null && (event = (TsViewState) mutableState2.getValue()) != null) {
                        long jCurrentPosition = TimeshiftRecorder.Companion.currentPosition(session) - mutableLongState.e();
                        TimeEntry first = session.findFirstSegment();
                        if (first != null) {
                            // With current 100000, windowMs 60000 and a.a_2.r returning 0.75, fR =
                            // 100000 − 0.25 × 60000 = 85000.
                            long fR = jCurrentPosition - ((long) ((1.0f - a.a_2.r(fFloatValue, 0.0f, 1.0f)) * ((TsViewState) event).windowMs));
                            long j = first.tl;
                            // Math.max keeps the upper bound from falling below first.tl when the
                            // current position lies before the first segment.
                            mutableState4.setValue(a.a_2.t(fR, j, Math.max(j, jCurrentPosition)));
                            // A true p2 applies the new target at once; otherwise A.u_2.r is
                            // called on the J.i0_2 state and the target stays pending.
                            if (zBooleanValue) {
                                pending = (Long) mutableState4.getValue();
                                Intrinsics.checkNotNull(pending);
                                long jLongValue = ((Number) pending).longValue();
                                mutableState4.setValue(null);
                                ChannelMenus.handleSeekUpdate(exoPlayer, mutableLongState, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, jLongValue);
                            } else {
                                A.u_2.r(1, mutableState8, mutableState8);
                            }
                        }
                    }
                }
                return unit;
            default:
                Channel c = (Channel) p1;
                Programme pg = (Programme) p2;
                Intrinsics.checkNotNullParameter(c, "c");
                Intrinsics.checkNotNullParameter(pg, "pg");
                MutableState mutableState9 = this.pendingSeek;
                MutableState mutableState10 = this.seekLabel;
                MutableState mutableState11 = this.seekFlag;
                MutableState mutableState12 = this.seekMeta;
                Context context = (Context) obj;
                Provider provider = (Provider) obj2;
                ParentalLockStore parentalLockStore = ParentalLockStore.instance;
                // The lock result from ParentalLockStore for this provider, the "l" kind, the
                // channel's group and id is passed into saveRecentSearches.
                SearchScreenKt.saveRecentSearches(context, mutableState9, mutableState10, mutableState11, ParentalLockStore.isItemLocked(provider.id, "l", c.group, c.id));
                SearchScreenKt.applyConditionalText(mutableState12, mutableState3, mutableState2);
                // indexState is written last, after both updates, with the selected channel and
                // programme.
                mutableState.setValue(new Pair(c, pg));
                return unit;
        }
    }
}
