package app.player;

import java.util.Iterator;
import java.util.List;

import app.guide.Provider;

/**
 * Tap on the "This group is locked" message of the channel list: the group whose key groupState
 * holds is looked up in the groups list and handed to the PIN dialog (pendingGroup), which is then
 * opened. A key that is not in the list opens nothing.
 */
public final class UnlockGroupClick implements j4.a_2 {
    public final J.e0_2 groupState;
    public final Provider provider;
    public final J.e0_2 groupsState;
    public final J.e0_2 pendingGroup;
    public final J.e0_2 dialogOpen;

    public UnlockGroupClick(J.e0_2 groupState, Provider provider, J.e0_2 groupsState, J.e0_2 pendingGroup, J.e0_2 dialogOpen) {
        this.groupState = groupState;
        this.provider = provider;
        this.groupsState = groupsState;
        this.pendingGroup = pendingGroup;
        this.dialogOpen = dialogOpen;
    }

    @Override
    public final Object d() {
        String key = (String) this.groupState.getValue();
        Iterator iterator = ((List) this.groupsState.getValue()).iterator();
        while (iterator.hasNext()) {
            GroupItem group = (GroupItem) iterator.next();
            if (k4.h_2.a(group.key, key)) {
                this.pendingGroup.setValue(group);
                this.dialogOpen.setValue(Boolean.TRUE);
                break;
            }
        }
        return W3.n_2.a;
    }
}
