/*
 * Adapts a generic four-argument call onto ChannelGuideKt.loadGroupChannels, exposed through the
 * shared GROUP_PEEK instance. invoke casts each argument to its expected type and forwards them in
 * the same order.
 */
package app.player;

import app.guide.PlayerDatabase;
import functions.ChannelUpdater;
import intrinsics.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPeekAdapter extends FunctionReference implements ChannelUpdater {
    public static final GroupPeekAdapter GROUP_PEEK = new GroupPeekAdapter(4, ChannelGuideKt.class, "groupPeek", "groupPeek(Lorg/jallero/player/catalog/Store;JLorg/jallero/player/GroupItem;Ljava/lang/String;)Lorg/jallero/player/GroupPeek;", 1);

    public GroupPeekAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PlayerDatabase playerDatabase = (PlayerDatabase) obj;
        // The second argument may be any Number and is converted with longValue(), so an Integer
        // or a Long both work; null fails here.
        long jLongValue = ((Number) obj2).longValue();
        GroupItem groupItem = (GroupItem) obj3;
        String str = (String) obj4;
        // Only the database and the group item are null-checked; the trailing string is forwarded
        // even when it is null.
        Intrinsics.checkNotNullParameter(playerDatabase, "p0");
        Intrinsics.checkNotNullParameter(groupItem, "p2");
        return ChannelGuideKt.loadGroupChannels(playerDatabase, jLongValue, groupItem, str);
    }
}
