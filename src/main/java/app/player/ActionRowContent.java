/*
 * Two-argument function that redraws program details by calling SearchScreenKt.drawProgramDetails
 * with the provider, channel, programme, timeout, enabled flag and modifier captured at
 * construction.
 */
package app.player;

import androidx.compose.ui.Modifier;
import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final Provider props;
    public final Channel item;
    public final Programme config;
    public final long timeout;
    public final boolean enabled;
    public final Modifier modifier;
    public final int flags;

    public ActionRowContent(Provider provider, Channel channel, Programme programme, long j, boolean z, Modifier modifier, int i) {
        this.props = provider;
        this.item = channel;
        this.config = programme;
        this.timeout = j;
        this.enabled = z;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Number) obj2).intValue();
        // The second argument is only unboxed and then dropped; the stored flags are passed with
        // their lowest bit forced on through J.d_2.e0, so flags 4 becomes 5 and 5 stays 5.
        SearchScreenKt.drawProgramDetails(this.props, this.item, this.config, this.timeout, this.enabled, this.modifier, composer, J.d_2.e0(this.flags | 1));
        return Unit.INSTANCE;
    }
}
