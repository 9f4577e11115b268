/*
 * Function applied to a PlayerDatabase that removes the resume entry for one item of a provider
 * and then marks that item watched.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoreWriteBlock implements Function1 {
    public final int $r8$classId;
    public final Provider channel;
    public final String channelId;

    public StoreWriteBlock(Provider provider, String str, int i) {
        this.$r8$classId = i;
        this.channel = provider;
        this.channelId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PlayerDatabase guideDatabase = (PlayerDatabase) obj;
        int i = this.$r8$classId;
        Provider provider = this.channel;
        // Both selector values perform the same two writes in the same order.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(guideDatabase, "$this$later");
                // The resume entry is deleted before the watched mark is written, and both use the
                // provider id and the stored item id.
                guideDatabase.deleteResume(provider.id, this.channelId);
                guideDatabase.markWatched(provider.id, this.channelId);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(guideDatabase, "$this$later");
                guideDatabase.deleteResume(provider.id, this.channelId);
                guideDatabase.markWatched(provider.id, this.channelId);
                return unit;
        }
    }
}
