/*
 * Composable item body for a picker list that draws one of two cards, chosen by kindIndex. Kind 0
 * draws a "Clear recent searches" card whose click action is a ClearStateAction over the context,
 * item, onSelect state and listState. Kind 1 lays out a background box and draws an "Automatic
 * (best match)" card inside it, with a SeparatorAction for the provider, channel and onSelect
 * callback as its action. In both kinds the action is kept in the composer and rebuilt only when
 * an input changed or no action is stored yet.
 */
package app.player;

import android.content.Context;
import app.guide.Channel;
import app.guide.Provider;

public final class ChannelPickerItem implements j4.f_2 {
    
    /**
     * Set to 0 or 1 by the constructor; title, channelEntry and onSelect hold different types per
     * kind and g casts them accordingly, so each must come from the matching constructor.
     */
    public final int kindIndex;
    public final Object title;
    public final Object channelEntry;
    public final Object onSelect;
    public final a0.p_2 listState;

    // "Clear recent searches" item
    public ChannelPickerItem(V.l_2 title, Context channelEntry, J.e0_2 onSelect, a0.p_2 listState) {
        this.kindIndex = 0;
        this.title = title;
        this.channelEntry = channelEntry;
        this.onSelect = onSelect;
        this.listState = listState; 
    }

    @Override
    public final Object g(Object itemObj, Object composerObj, Object flagsObj) {
        y.c_2 item = (y.c_2) itemObj;
        J.r_2 composer = (J.r_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        
        k4.h_2.e(item, "$this$item");

        if (kindIndex == 0) {
            // When bits 1 to 3 of flags say nothing about item, composer.f(item) fills them: 4
            // when it returns true, 2 otherwise, so flags 0 with f true becomes 4.
            if ((flags & 6) == 0) {
                flags |= composer.f(item) ? 4 : 2;
            }

            // Mask 0x13 keeps bits 1, 2 and 16, and only the value 18 together with composer.D()
            // skips drawing through T(); flags 4 from the example masks to 0, so the card is
            // drawn.
            if ((flags & 0x13) == 18 && composer.D()) {
                composer.T();
            } else {
                composer.Z(-1366468622);
                Context context = (Context) this.channelEntry;
                // The action is rebuilt when item's bits read 4 or composer.h flags the context;
                // the single | means h is called every time.
                boolean changed = (flags & 0xe) == 4 | composer.h(context);
                Object next = composer.O();

                // J.m_2.a marks an empty slot, so the first pass always builds the action and
                // stores it with j0, and later passes reuse the stored one.
                if (changed || next == J.m_2.a) {
                    next = new ClearStateAction(context, item, (J.e0_2) this.onSelect, this.listState);
                    composer.j0(next);
                }

                j4.a_2 callback = (j4.a_2) next;
                composer.q(false);

                SettingsComponents.settingsCard(
                    "Clear recent searches",
                    (V.l_2) this.title,
                    null,
                    "✕",
                    false,
                    null,
                    null,
                    0.0F,
                    0,
                    0,
                    0,
                    null,
                    0L,
                    null,
                    null,
                    (kotlin.jvm.functions.Function0) callback,
                    composer,
                    3126,
                    0,
                    32756
                );
            }
        } else {
            // Mask 17 keeps bits 1 and 16; the value 16 together with composer.D() returns early,
            // before d0 opens anything, so no q(true) is needed on that path.
            if ((flags & 17) == 16 && composer.D()) {
                composer.T();
                return W3.n_2.a;
            }

            V.i_2 companion = V.i_2.a;

            V.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(companion, ThemeColors.BACKGROUND, C.e.b(10));

            s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);

            int compositeKeyHash = composer.P;
            J.p0_2 compositionLocalMap = composer.m();

            V.l_2 modifier = V.m_2.d(composer, backgroundModifier);

            u0.k_2.h.getClass();
            u0.i_2 constructor = u0.j.b;

            // d0 opens the node that q(true) closes at the end; when composer.O is set the node is
            // created through constructor, otherwise m0 is called.
            composer.d0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.m0();
            }

            J.d_2.b0(composer, u0.j.f, measurePolicy);
            J.d_2.b0(composer, u0.j.e, compositionLocalMap);

            u0.h_2 setCompositeKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
                J1.v.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            J.d_2.b0(composer, u0.j.d, modifier);

            V.l_2 tagModifier = androidx.compose.ui.platform.a_2.a(
                androidx.compose.ui.focus.a_2.b(companion, this.listState), 
                "starAuto"
            );

            composer.Z(-802491887);

            Provider provider = (Provider) this.title;
            boolean providerChanged = composer.f(provider);
            Channel channel = (Channel) this.channelEntry;
            boolean channelChanged = composer.f(channel);
            j4.c_2 selectCallback = (j4.c_2) this.onSelect;
            boolean onSelectChanged = composer.f(selectCallback);
            // Uses | rather than || so f runs for all three inputs on every pass, whatever the
            // earlier results were.
            boolean changed = providerChanged | channelChanged | onSelectChanged;

            Object next = composer.O();
            if (changed || next == J.m_2.a) {
                next = new SeparatorAction(provider, channel, selectCallback, 0);
                composer.j0(next);
            }

            j4.a_2 callback = (j4.a_2) next;
            composer.q(false);

            SettingsComponents.settingsCard(
                "Automatic (best match)",
                tagModifier,
                "✨",
                null,
                false,
                null,
                "The app picks the channel with the same name",
                0.0F,
                0,
                0,
                0,
                null,
                0L,
                null,
                null,
                (kotlin.jvm.functions.Function0) callback,
                composer,
                1573254,
                0,
                32696
            );

            composer.q(true);
        }

        return W3.n_2.a;
    }

    // "Automatic (best match)" item
    public ChannelPickerItem(a0.p_2 listState, Provider title, Channel channelEntry, j4.c_2 onSelect) {
        this.kindIndex = 1;
        this.listState = listState;
        this.title = title;
        this.channelEntry = channelEntry;
        this.onSelect = onSelect;
    }
}
