package app.player;

import android.content.Context;

import java.util.Map;

import app.guide.Channel;
import app.guide.Provider;

/**
 * Several small no-argument actions in one class (a Function0), selected by kind; first, second
 * and third are cast to what that kind expects. Written from its callers: kind 11
 * (TabSelectionHandler: what runs once the PIN for a locked channel is entered) and 14
 * (Analytics.sendAsync: the event post on its background thread). Kind 10 (DispatchLambda2
 * branch 0, which nothing in the tree creates) is not known.
 */
public final class ChannelRequest implements j4.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ChannelRequest(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 11: {
                // The channel is unlocked for this session (kind "l"), then the selection it was
                // held back from goes ahead.
                Provider provider = (Provider) this.first;
                Channel channel = (Channel) this.second;
                ParentalLockStore.unlockItem(provider.id, "l", channel.id);
                ((kotlin.jvm.functions.Function0) this.third).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 14:
                // Runs on the thread sendAsync starts; the outcome is not reported back.
                Analytics.INSTANCE.sendEvent((Context) this.first, (String) this.second, (Map) this.third);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChannelRequest kind " + this.kind);
        }
    }
}
