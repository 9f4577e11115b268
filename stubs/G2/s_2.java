// Stand-in for androidx.media3.ui.PlayerControlView under its shrunk name G2.s_2 (f() = hide()).
// A layout that wants this type names G2.s_2 as the view class.
// s0 mirrors the view's player (getPlayer(), read as a field), kept current by setPlayer; the app's player is
// an F1.E_2 (a y1.M_2), and another ExoPlayer is wrapped as one.
package G2;

import android.content.Context;
import android.util.AttributeSet;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerControlView;

public class s_2 extends PlayerControlView {
    public y1.M_2 s0;

    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** hide(). */
    public void f() {
        hide();
    }

    @Override
    public void setPlayer(Player player) {
        super.setPlayer(player);
        Player current = getPlayer();
        s0 = current instanceof y1.M_2 ? (y1.M_2) current
                : current instanceof ExoPlayer ? F1.E_2.of((ExoPlayer) current) : null;
    }
}
