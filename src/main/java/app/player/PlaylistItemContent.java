/*
 * Draws one channel row of a lazy list. j takes the item scope, row index, composer and change
 * bits, then builds the title, number text, current marker and modifiers for items[index]. It
 * passes these, with a click handler, to SettingsComponents.settingsCard. The handler is an
 * ActionRunner5 kept in the composer's remembered slot and rebuilt only when the index or a
 * tracked input changes. Most state holders are handed straight to that handler; this method reads
 * only those the row itself needs.
 */
package app.player;

import android.content.Context;

import app.guide.Channel;
import app.guide.Provider;

import java.util.List;
import java.util.Set;

public final class PlaylistItemContent implements j4.g {
    public final List items;
    public final Provider request;
    public final V.l_2 modifier;
    public final int itemIndex;
    public final a0.p_2 focusRequester;
    public final Context context;
    public final J.e0_2 selectedKey;
    public final boolean enabled;
    public final j4.e onClick;
    public final J.e0_2 playedState;
    public final J.e0_2 favoritesState;
    public final a0.p_2 textStyle;
    public final J.e0_2 focusedState;
    public final J.e0_2 pressedState;
    public final J.e0_2 selectedState;
    public final J.e0_2 currentItemState;
    public final J.e0_2 progressState;
    public final J.e0_2 durationState;
    public final J.e0_2 playingState;
    public final J.e0_2 enabledState;

    public PlaylistItemContent(List items, Provider request, V.l_2 modifier, int itemIndex, a0.p_2 focusRequester, Context context, J.e0_2 selectedKey, boolean enabled, j4.e onClick, J.e0_2 playedState, J.e0_2 favoritesState, a0.p_2 textStyle, J.e0_2 focusedState, J.e0_2 pressedState, J.e0_2 selectedState, J.e0_2 currentItemState, J.e0_2 progressState, J.e0_2 durationState, J.e0_2 playingState, J.e0_2 enabledState) {
        this.items = items;
        this.request = request;
        this.modifier = modifier;
        this.itemIndex = itemIndex;
        this.focusRequester = focusRequester;
        this.context = context;
        this.selectedKey = selectedKey;
        this.enabled = enabled;
        this.onClick = onClick;
        this.playedState = playedState;
        this.favoritesState = favoritesState;
        this.textStyle = textStyle;
        this.focusedState = focusedState;
        this.pressedState = pressedState;
        this.selectedState = selectedState;
        this.currentItemState = currentItemState;
        this.progressState = progressState;
        this.durationState = durationState;
        this.playingState = playingState;
        this.enabledState = enabledState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        k4.h_2.e(itemScope, "$this$items");
        // When bit 16 and bit 32 are both clear, the composer is asked whether index changed: 32
        // means changed, 16 means same. The later (changed & 112) == 32 test reads this result.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The row is skipped only when the masked bits equal 144 and composer.D() is true. For
        // example, changed = 16 | 128 masks to 144, and T() runs instead.
        if ((changed & 145) != 144 || !composer.D()) {
            List list = this.items;
            Channel channel = (Channel) list.get(index);
            Provider provider = this.request;
            // Titles start with the lockIconFor result (the lock mark), for example prefix + "★ " + name for a
            // starred channel.
            String prefix = SearchScreenKt.lockIconFor(provider.id, channel.group, channel.id);
            J.e0_2 mutableState = this.playedState;
            // Both favFirst and membership of channel.id in the favorites set are required; if
            // either fails, no star is added.
            boolean starred = ((SearchPrefs) mutableState.getValue()).favFirst && ((Set) this.favoritesState.getValue()).contains(channel.id);
            StringBuilder titleBuilder = new StringBuilder(prefix);
            titleBuilder.append(starred ? "★ " : "");
            titleBuilder.append(channel.name);
            String title = titleBuilder.toString();
            // The c: prefix plus channel id gives each row its own key for selectableFocus, for
            // example c:abc.
            V.l_2 modifierSelectableFocus = SearchScreenKt.selectableFocus(this.textStyle, this.focusedState, this.pressedState, "c:".concat(channel.id));

            V.l_2 rowModifier = this.modifier.c(modifierSelectableFocus);
            V.l_2 focusModifier = V.i_2.a;
            // Only the first row of the first list takes the initial focus.
            if (this.itemIndex == 0 && index == 0) {
                focusModifier = androidx.compose.ui.focus.a_2.b(focusModifier, this.focusRequester);
            }
            V.l_2 itemModifier = rowModifier.c(focusModifier);
            int number = channel.num;
            // Zero and negative channel numbers both yield a blank number text; for example, 12
            // gives 12.
            String numberText = number > 0 ? String.valueOf(number) : "";
            boolean selected = (Boolean) this.selectedState.getValue();
            J.e0_2 currentState = this.currentItemState;
            boolean isCurrent = false;
            // isCurrent can be true only while selectedState is true. It then compares the current
            // channel's id, or null when there is none, with this row's id.
            if (selected) {
                Channel current = (Channel) currentState.getValue();
                isCurrent = k4.h_2.a(current != null ? current.id : null, channel.id);
            }
            // Z(-1366451091) and q(false) enclose the span in which the handler is read from and
            // stored to the composer.
            composer.Z(-1366451091);

            boolean changedProvider = composer.f(provider) | composer.h(this.context);

            boolean changedInputs = changedProvider | composer.f(this.selectedKey) | composer.g(this.enabled) | composer.f(this.onClick);

            // A rebuild is triggered only by the index, provider, context, selectedKey, enabled,
            // onClick or list; changes in the other holders keep the stored handler.
            boolean invalid = (((changed & 112) == 32) | changedInputs) | composer.h(list);

            Object remembered = composer.O();

            // A handler is also created when the stored slot equals J.m_2.a.
            if (invalid || remembered == J.m_2.a) {
                boolean isEnabled = this.enabled;
                j4.e clickHandler = this.onClick;
                Context context = this.context;
                remembered = new ActionRunner5(index, provider, mutableState, this.progressState, this.durationState, this.selectedState, currentState, this.selectedKey, this.playingState, this.enabledState, this.focusedState, this.pressedState, context, clickHandler, list, isEnabled);
                composer.j0(remembered);
            }
            composer.q(false);
            // The handler is passed as Function0, so ActionRunner5 must implement that interface.
            // The trailing three ints are passed through to settingsCard.
            SettingsComponents.settingsCard(title, itemModifier, numberText, null, isCurrent, channel.icon, null, 0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) remembered, composer, 0, 0, 32712);

        } else {
            composer.T();
        }
        return W3.n_2.a;
    }
}
