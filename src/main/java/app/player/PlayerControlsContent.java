/*
 * Captures every argument of one SearchScreenKt.ChannelPage call so that the call can be issued
 * again later with a fresh composer. The constructor stores seventeen content values plus two int
 * masks. call forwards them in the same order, then appends the composer and the two masks after
 * they pass through ComposeUtils.updateFlags. No field changes after construction, so each
 * invocation repeats the same ChannelPage call apart from the composer.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import functions.BiCallback;
import functions.BoxContent;
import functions.Callback;
import functions.Consumer;
import lambdas.ContentLambda;
import scrolling.ScrollController;
import uistate.ComposeUtils;
import uistate.UiComposer;

public final class PlayerControlsContent implements BiCallback {
    public final Callback $onAction;
    public final Callback $onClick;
    public final Callback $onClose;
    public final Callback $onDismiss;
    public final Consumer $onSelect;
    public final Callback $onSecondary;
    public final Channel $config;
    public final BoxContent $content;
    public final ScrollController $extraColors;
    public final int $index;
    public final String $info;
    public final boolean $secondary;
    public final boolean $shuffleActive;
    public final boolean $showInGuide;
    public final PlayerDatabase $store;
    public final ContentLambda $trailing;
    public final Provider $vodActions;
    /**
     * Raw mask as received; bit 0 is OR-ed in only at call time and is never stored here.
     */
    public final int $$changed;
    /**
     * Passed to updateFlags as stored, without the bit-0 OR that $$changed gets.
     */
    public final int $$default;

    /**
     * Parameters follow ChannelPage's argument order, not the field declaration order; for
     * example, the ScrollController comes sixteenth but lands in $extraColors. A new argument must
     * go in the matching position both here and in call.
     */
    public PlayerControlsContent(PlayerDatabase playerDatabase, Provider provider, Channel channel, int i, String str, boolean z, boolean z2, BoxContent boxContent, ContentLambda composableLambda, Callback callback, Callback callback2, Callback callback3, Callback callback4, Consumer consumer, Callback callback5, ScrollController scrollController, boolean z3, int i2, int i3) {
        this.$store = playerDatabase;
        this.$vodActions = provider;
        this.$config = channel;
        this.$index = i;
        this.$info = str;
        this.$showInGuide = z;
        this.$shuffleActive = z2;
        this.$content = boxContent;
        this.$trailing = composableLambda;
        this.$onClick = callback;
        this.$onSecondary = callback2;
        this.$onAction = callback3;
        this.$onDismiss = callback4;
        this.$onSelect = consumer;
        this.$onClose = callback5;
        this.$extraColors = scrollController;
        this.$secondary = z3;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        int iE0 = ComposeUtils.updateFlags(this.$$changed | 1);
        int iE02 = ComposeUtils.updateFlags(this.$$default);
        PlayerDatabase playerDatabase = this.$store;
        Provider provider = this.$vodActions;
        Channel channel = this.$config;
        int i = this.$index;
        String str = this.$info;
        boolean z = this.$showInGuide;
        boolean z2 = this.$shuffleActive;
        BoxContent boxContent = this.$content;
        ContentLambda composableLambda = this.$trailing;
        Callback callback = this.$onClick;
        Callback callback2 = this.$onSecondary;
        Callback callback3 = this.$onAction;
        Callback callback4 = this.$onDismiss;
        Consumer consumer = this.$onSelect;
        Callback callback5 = this.$onClose;
        ScrollController scrollController = this.$extraColors;
        boolean z3 = this.$secondary;
        SearchScreenKt.ChannelPage(playerDatabase, provider, channel, i, str, z, z2, boxContent, composableLambda, callback, callback2, callback3, callback4, consumer, callback5, scrollController, z3, composer, iE0, iE02);
        // ChannelPage's own result is not used; the BiCallback caller always receives Unit.
        return Unit.INSTANCE;
    }
}
