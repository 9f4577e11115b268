/*
 * Calls GuideKt.TvGuideContent again with every argument captured from its last call. The composer
 * arrives as the first argument. The second argument is used only for a null check, since getClass
 * throws on null.
 */
package app.player;

import app.guide.Provider;
import app.guide.PlayerDatabase;

public final class PlayerScreenContent implements j4.e {
    public final PlayerDatabase navigator;
    public final PrefsStore viewModel;
    public final Provider channel;
    public final boolean enabled;
    public final j4.f_2 modifier;
    public final j4.e content;
    public final j4.a_2 onBack;
    public final String title;
    public final j4.c_2 body;
    public final j4.a_2 onPlay;
    public final j4.a_2 onStop;
    public final int flags;
    public final W3.g target;
    public final j4.a_2 onRetry;
    public final int changedBits;
    public final int defaultBits;

    public PlayerScreenContent(PlayerDatabase navigator, PrefsStore viewModel, Provider channel, boolean enabled, j4.f_2 modifier, j4.e content, j4.a_2 onBack, String title, j4.c_2 body, j4.a_2 onPlay, j4.a_2 onStop, int flags, W3.g target, j4.a_2 onRetry, int changedBits, int defaultBits) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.channel = channel;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.onBack = onBack;
        this.title = title;
        this.body = body;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.flags = flags;
        this.target = target;
        this.onRetry = onRetry;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object i(Object o, Object o1) {
        J.r_2 composer = (J.r_2) o;
        ((Integer) o1).getClass();
        // The captured changed bits get bit 0 set, and then both flag sets pass through J.d_2.e0
        // before the call.
        int changed = J.d_2.e0(this.changedBits | 1);
        int defaultChanged = J.d_2.e0(this.defaultBits);
        PlayerDatabase navigator = this.navigator;
        PrefsStore viewModel = this.viewModel;
        W3.g target = this.target;
        j4.a_2 onRetry = this.onRetry;
        // The j4 function objects are cast to the Kotlin Function types that TvGuideContent takes.
        // target is unwrapped with a(), or passed as null when none was captured.
        GuideKt.TvGuideContent(navigator, viewModel, this.channel, this.enabled, (kotlin.jvm.functions.Function3) this.modifier, (kotlin.jvm.functions.Function2) this.content, (kotlin.jvm.functions.Function0) this.onBack, this.title, (kotlin.jvm.functions.Function1) this.body, (kotlin.jvm.functions.Function0) this.onPlay, (kotlin.jvm.functions.Function0) this.onStop, this.flags, target == null ? null : target.a(), (kotlin.jvm.functions.Function0) onRetry, composer, changed, defaultChanged);
        return W3.n_2.a;
    }
}
