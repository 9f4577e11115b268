// Stand-in for androidx.media3.ui.PlayerView under its shrunk name G2.C_2.
// u mirrors the view's controller (the view with id exo_controller, as PlayerView finds it); d() is
// isControllerFullyVisible().
package G2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.media3.ui.PlayerView;

public class C_2 extends PlayerView {
    public s_2 u;

    public C_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        View controller = findViewById(androidx.media3.ui.R.id.exo_controller);
        this.u = controller instanceof s_2 ? (s_2) controller : null;
    }

    /** isControllerFullyVisible(). */
    public boolean d() {
        return isControllerFullyVisible();
    }

    /** shouldShowControllerIndefinitely(): no player, or auto-show on while idle, ended or paused. */
    public boolean h() {
        androidx.media3.common.Player player = getPlayer();
        if (player == null) {
            return true;
        }
        int state = player.getPlaybackState();
        return getControllerAutoShow()
                && (!player.isCommandAvailable(androidx.media3.common.Player.COMMAND_GET_TIMELINE) || !player.getCurrentTimeline().isEmpty())
                && (state == androidx.media3.common.Player.STATE_IDLE || state == androidx.media3.common.Player.STATE_ENDED || !player.getPlayWhenReady());
    }

    /** showController(showIndefinitely): the controller's timeout is 0 (no hiding) when showIndefinitely. */
    public void i(boolean showIndefinitely) {
        if (!getUseController() || u == null) {
            return;
        }
        u.setShowTimeoutMs(showIndefinitely ? 0 : getControllerShowTimeoutMs());
        u.show();
    }
}
