/*
 * Keeps the theme database, ProgState, three booleans, a lazy W3.g content and a click function,
 * and replays them into ReminderCard with the composer passed to i. Every mode value leads to the
 * same call, so mode does not change the result.
 */
package app.player;

import app.guide.PlayerDatabase;

/**
 * Recomposition callback that calls ReminderCard (player.GuideActions) again with the captured arguments.
 */
public final class ScreenComposable implements j4.e {
    public final int mode;
    public final PlayerDatabase theme;
    public final ProgState modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    /**
     * Read through a() on every call and cast to kotlin.Pair; a null content passes null to
     * ReminderCard without calling anything.
     */
    public final W3.g content;
    /**
     * Stored as j4.c_2 but cast to kotlin.jvm.functions.Function1 at the call, so the object given
     * must implement both types or i throws ClassCastException.
     */
    public final j4.c_2 onClick;
    public final int flags;

    public ScreenComposable(PlayerDatabase playerDatabase, ProgState authManager, boolean enabled, boolean selected, boolean visible, W3.g content, j4.c_2 onClick, int flags, int mode) {
        this.mode = mode;
        this.theme = playerDatabase;
        this.modifier = authManager;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object object, Object changed) {
        switch (this.mode) {
            case 0: {
                J.r_2 composer = (J.r_2) object;
                // Bit 0 is set on the stored flags before J.d_2.e0 runs; the second argument of i
                // is not read.
                int updatedFlags = J.d_2.e0(this.flags | 1);
                player.GuideActions.INSTANCE.ReminderCard(this.theme, this.modifier, this.enabled, this.selected, this.visible, this.content == null ? null : (kotlin.Pair) this.content.a(), (kotlin.jvm.functions.Function1) this.onClick, composer, updatedFlags);
                return W3.n_2.a;
            }
            case 1: {
                J.r_2 composer = (J.r_2) object;
                int updatedFlags = J.d_2.e0(this.flags | 1);
                player.GuideActions.INSTANCE.ReminderCard(this.theme, this.modifier, this.enabled, this.selected, this.visible, this.content == null ? null : (kotlin.Pair) this.content.a(), (kotlin.jvm.functions.Function1) this.onClick, composer, updatedFlags);
                return W3.n_2.a;
            }
            default: {
                J.r_2 composer = (J.r_2) object;
                int updatedFlags = J.d_2.e0(this.flags | 1);
                player.GuideActions.INSTANCE.ReminderCard(this.theme, this.modifier, this.enabled, this.selected, this.visible, this.content == null ? null : (kotlin.Pair) this.content.a(), (kotlin.jvm.functions.Function1) this.onClick, composer, updatedFlags);
                return W3.n_2.a;
            }
        }
    }
}
