/*
 * A one-argument callback whose kind decides how the input is written into two shared state
 * holders. String kinds store the text and clear the second state, id kinds pair the id with a
 * fixed "home" or "edit" tag, and kind 3 stores a group item. In kind 4 the two states hold
 * callbacks rather than values, and a tap or a swipe selects which one runs.
 */
package app.player;

public final class PlayerActionHandler implements j4.c_2 {
    public final int kind;
    public final J.e0_2 primaryState;
    public final J.e0_2 secondaryState;

    public PlayerActionHandler(J.e0_2 primaryState, J.e0_2 secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default case behave identically: the string goes to the first
                // state and the second is reset to empty.
                String it = (String) obj;
                k4.h_2.e(it, "it");
                this.primaryState.setValue(it);
                this.secondaryState.setValue("");
                return W3.n_2.a;
            case 1:
                // Kinds 1 and 2 differ only in the tag written to the second state.
                long itemId = ((Long) obj).longValue();
                this.primaryState.setValue(Long.valueOf(itemId));
                this.secondaryState.setValue("home");
                return W3.n_2.a;
            case 2:
                long itemId2 = ((Long) obj).longValue();
                this.primaryState.setValue(Long.valueOf(itemId2));
                this.secondaryState.setValue("edit");
                return W3.n_2.a;
            case 3:
                // Writes false to the first state before storing the group in the second.
                GroupItem s = (GroupItem) obj;
                k4.h_2.e(s, "g");
                this.primaryState.setValue(Boolean.FALSE);
                this.secondaryState.setValue(s);
                return W3.n_2.a;
            case 4:
                // The first state must hold a j4.a_2, run on a Tap; the second must hold a j4.c_2,
                // given the swipe direction.
                var result = (PlaybackPlaceholder) obj;
                if (result instanceof Tap) {
                    ((j4.a_2) this.primaryState.getValue()).d();
                } else if (result instanceof SwipeGesture) {
                    j4.c_2 callback = (j4.c_2) this.secondaryState.getValue();
                    SwipeGesture drag = (SwipeGesture) result;
                    // The direction comes from the drag deltas, with 80.0f as the third argument;
                    // input that is neither Tap nor SwipeGesture is ignored.
                    callback.c(ChannelMenus.swipeDirection(drag.deltaX, drag.deltaY, 80.0f));
                }
                return W3.n_2.a;
            default:
                String it2 = (String) obj;
                k4.h_2.e(it2, "it");
                this.primaryState.setValue(it2);
                this.secondaryState.setValue("");
                return W3.n_2.a;
        }
    }
}
