/*
 * Each call of i, with the composer and its change flags, either skips or rebuilds the two
 * arguments for bootWithRetry from the stored fields. bootState goes straight to bootWithRetry,
 * while the other fields feed PlayerBody.
 */
package app.player;

import java.util.List;

import app.guide.PlayerDatabase;
import org.jallero.player.MainActivity;

/**
 * Composable body that remembers a database task and hands it, with the player content, to
 * GuideKt.bootWithRetry.
 */
public final class PlayerContent implements j4.e {
    public final MainActivity activity;
    public final PlayerDatabase database;
    public final J.l0_2 bootState;
    public final PrefsStore settings;
    public final J.l0_2 firstState;
    public final List items;
    public final J.l0_2 secondState;

    public PlayerContent(J.l0_2 bootState, PlayerDatabase playerDatabase, MainActivity mainActivity, PrefsStore appSettings, J.l0_2 firstState, List list, J.l0_2 secondState) {
        this.bootState = bootState;
        this.database = playerDatabase;
        this.activity = mainActivity;
        this.settings = appSettings;
        this.firstState = firstState;
        this.items = list;
        this.secondState = secondState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.T();
            return W3.n_2.a;
        }
        // Opens a group keyed 1449912714, which composer.q(false) closes after the remembered task
        // is read; the two calls stay paired around the remember step.
        composer.Z(1449912714);
        PlayerDatabase playerDatabase = this.database;
        boolean changed = composer.h(playerDatabase);
        Object remembered = composer.O();
        // A new DatabaseTask is built only when composer.h reports the database changed or the
        // stored slot holds J.m_2.a; otherwise the task from composer.O() is reused.
        if (changed || remembered == J.m_2.a) {
            remembered = new DatabaseTask(playerDatabase, 4);
            composer.j0(remembered);
        }
        j4.a_2 task = (j4.a_2) remembered;
        composer.q(false);
        PrefsStore appSettings = this.settings;
        J.l0_2 first = this.firstState;
        List list = this.items;
        J.l0_2 second = this.secondState;
        MainActivity mainActivity = this.activity;
        // PlayerBody receives the same fields plus 1 as its last argument, and R.f_2.c is given
        // the key 2119577190 and the composer.
        R.a_2 content = R.f_2.c(2119577190, new PlayerBody(mainActivity, playerDatabase, appSettings, first, list, second, 1), composer);
        J.l0_2 boot = this.bootState;
        // The task and content are passed cast to Kotlin's Function0 and Function3, with 0L, 3072
        // and 0 passed as they stand.
        GuideKt.bootWithRetry(boot, (kotlin.jvm.functions.Function0) task, 0L, (kotlin.jvm.functions.Function3) content, composer, 3072, 0);
        return W3.n_2.a;
    }
}
