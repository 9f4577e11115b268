/*
 * Picks one of six one-argument behaviours by kindIndex, all tied to the same provider. Indices 0
 * and 1 and the default build a ClearStateAction3 with codes 0, 1 and 2. Indices 2 and 3 ask
 * ParentalLockStore whether a channel is locked. Index 4 forwards a string to the download
 * callback and stores it as a detail.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final int kindIndex;
    public final Provider source;

    public CallbackLambda(Provider source, int kindIndex) {
        this.kindIndex = kindIndex;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        Provider provider = this.source;
        switch (kindIndex) {
            case 0:
                return new ClearStateAction3(provider, 0);
            case 1:
                return new ClearStateAction3(provider, 1);
            case 2:
                {
                    Channel channel = (Channel) value;
                    ParentalLockStore p = ParentalLockStore.instance;
                    // The lock check is keyed by provider id, the kind "l", and the channel's
                    // group and id; the boolean comes back boxed as the lambda's result.
                    return ParentalLockStore.isItemLocked(provider.id, "l", channel.group, channel.id);
                }
            case 3:
                {
                    Channel channel = (Channel) value;
                    ParentalLockStore r = ParentalLockStore.instance;
                    return ParentalLockStore.isItemLocked(provider.id, "l", channel.group, channel.id);
                }
            case 4:
                {
                    String it = (String) value;
                    DownloadManager.callback.invoke(it);
                    StatusStore analytics = StatusStore.instance;
                    // The download callback sees the string first, and then the same string is
                    // stored twice for this provider, under "movies" and under "series".
                    analytics.setDetail(provider.id, "movies", it);
                    analytics.setDetail(provider.id, "series", it);
                    return Unit.INSTANCE;
                }
            default:
                return new ClearStateAction3(provider, 2);
        }
    }
}
