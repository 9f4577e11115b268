/*
 * Wraps a four-argument playback step so that a locked channel goes through a dialog first. j
 * reads the channel at position in the list; when there is none, or its group and id are not
 * locked under kind "l", it calls next with the unchanged arguments at once. A locked channel
 * instead opens a dialog through HomeSlot.showDialog with the four state handles and the channel
 * name, carrying a SelfTestTask built from the same arguments for the step that follows.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import k4.Intrinsics;

import java.util.List;

public final class PlaylistAction implements j4.g {
    public final j4.g next;
    public final J.e0_2 playlistState;
    public final J.e0_2 positionState;
    public final J.e0_2 queueState;
    public final J.e0_2 resumeState;

    public PlaylistAction(j4.g next, J.e0_2 playlistState, J.e0_2 positionState, J.e0_2 queueState, J.e0_2 resumeState) {
        this.next = next;
        this.playlistState = playlistState;
        this.positionState = positionState;
        this.queueState = queueState;
        this.resumeState = resumeState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        Provider provider = (Provider) obj;
        List list = (List) obj2;
        Integer position = (Integer) obj3;
        int index = position;
        Programme programme = (Programme) obj4;
        Intrinsics.checkNotNullParameter(provider, "pp");
        Intrinsics.checkNotNullParameter(list, "list");
        // When no channel is found at index, next still receives the original arguments, position
        // included.
        Channel channel = (Channel) X3.n_2.t0(index, list);
        j4.g next = this.next;
        if (channel == null) {
            next.j(provider, list, position, programme);
        } else {
            ParentalLockStore lockStore = ParentalLockStore.instance;
            if (ParentalLockStore.isItemLocked(provider.id, "l", channel.group, channel.id)) {
                SelfTestTask selfTestTask = new SelfTestTask(provider, channel, next, list, index, programme);
                HomeSlot.showDialog(this.playlistState, this.positionState, this.queueState, this.resumeState, channel.name, false, selfTestTask, 96);
            } else {
                next.j(provider, list, position, programme);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
