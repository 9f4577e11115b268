/*
 * Lifecycle observer whose kind selects one of three reactions to events on target. Kinds 0 and 1
 * read a state holder and, on ON_RESUME only, pass the held value's subtitle view to
 * SearchScreenKt.relayoutSubtitles, or null when the holder is empty. Any other kind treats target
 * as an L2.e and calls f(true) on ON_START and f(false) on ON_STOP. All other events are ignored.
 */
package app.player;

public final class LifecycleEventHandler implements androidx.lifecycle.r_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(androidx.lifecycle.t_2 owner, androidx.lifecycle.Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    G2.C_2 item = (G2.C_2) ((J.e0_2) this.target).getValue();
                    SearchScreenKt.relayoutSubtitles(item != null ? item.getSubtitleView() : null);
                    break;
                }
                break;
            case 1:
                if (event == androidx.lifecycle.n_2.ON_RESUME) {
                    // Same as kind 0, except that the held value is cast to player.PlayerModel.
                    G2.C_2 item2 = (player.PlayerModel) ((J.e0_2) this.target).getValue();
                    SearchScreenKt.relayoutSubtitles(item2 != null ? item2.getSubtitleView() : null);
                    break;
                }
                break;
            default:
                L2.e observer = (L2.e) this.target;
                k4.h_2.e(observer, "this$0");
                if (event != androidx.lifecycle.n_2.ON_START) {
                    if (event == androidx.lifecycle.n_2.ON_STOP) {
                        observer.f(false);
                        break;
                    }
                } else {
                    observer.f(true);
                    break;
                }
                break;
        }
    }
}
