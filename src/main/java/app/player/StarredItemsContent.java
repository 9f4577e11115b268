/*
 * Item content for a Compose lazy list of starred entries. For each index it reads the LanguageTag
 * at that position from $physicalItems and lays out one container holding a settingsCard. The card
 * gets a tag built from the item's code and id, the ChannelNameMatcher canonical form of the code,
 * and a click callback. That callback is an ActionDispatcher over the captured Provider, Channel
 * and onSelect, kept in the composer and rebuilt only when its inputs change.
 */
package app.player;

import java.util.List;

import app.guide.Channel;
import app.guide.ChannelNameMatcher;
import app.guide.Provider;

public final class StarredItemsContent implements j4.g {
    public final J.e0_2 $physicalItems;
    public final Provider settings;
    public final Channel actions;
    public final j4.c_2 onSelect;

    public StarredItemsContent(J.e0_2 mutableState, Provider provider, Channel channel, j4.c_2 function) {
        this.$physicalItems = mutableState;
        this.settings = provider;
        this.actions = channel;
        this.onSelect = function;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        y.c_2 itemScope = (y.c_2) obj;
        int index = ((Number) obj2).intValue();
        J.r_2 composer = (J.r_2) obj3;
        int changed = ((Number) obj4).intValue();
        k4.h_2.e(itemScope, "$this$items");
        // Bits 16 and 32 (mask 48) record the state of index; when the caller set neither bit, the
        // result of composer.d(index) picks 32 or 16.
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if ((changed & 145) == 144 && composer.D()) {
            composer.T();
        } else {
            // index must lie within the current list in $physicalItems, or List.get throws; each
            // element is cast to LanguageTag.
            LanguageTag item = (LanguageTag) ((List) this.$physicalItems.getValue()).get(index);
            String str = item.code;
            V.i_2 modifierCompanion = V.i_2.a;
            V.l_2 modifierA = androidx.compose.foundation.a_2.a(modifierCompanion, ThemeColors.BACKGROUND, C.e.b(10));
            s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
            int compositeKeyHash = composer.P;
            J.p0_2 localMap = composer.m();
            V.l_2 modifierD = V.m_2.d(composer, modifierA);
            u0.k_2.h.getClass();
            u0.i_2 nodeConstructor = u0.j.b;
            composer.d0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.m0();
            }
            J.d_2.b0(composer, u0.j.f, measurePolicy);
            J.d_2.b0(composer, u0.j.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j.g;
            if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
                J1.v.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J.d_2.b0(composer, u0.j.d, modifierD);
            String str2 = item.id;
            // The tag joins code and id with a bar: code "en" with id "7" gives "starCh-en|7".
            V.l_2 modifierA2 = androidx.compose.ui.platform.a_2.a(modifierCompanion, "starCh-" + str + "|" + str2);
            ChannelNameMatcher channelNameMatcher = ChannelNameMatcher.INSTANCE;
            String strCanonicalCode = ChannelNameMatcher.canonicalCode(str);
            composer.Z(-802459654);
            Provider settings = this.settings;
            boolean zF = composer.f(settings);
            Channel actions = this.actions;
            boolean zF2 = zF | composer.f(actions);
            j4.c_2 onSelect = this.onSelect;
            // The single | makes every composer.f call run on each pass, instead of stopping at
            // the first true result.
            boolean zF3 = zF2 | composer.f(onSelect) | composer.f(str) | composer.f(str2);
            Object objO = composer.O();
            // The ActionDispatcher is rebuilt when any of those checks is true or the slot still
            // holds J.m_2.a; otherwise the stored instance is reused as the callback.
            if (zF3 || objO == J.m_2.a) {
                objO = new ActionDispatcher(str, str2, settings, actions, onSelect);
                composer.j0(objO);
            }
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) objO;
            composer.q(false);
            SettingsComponents.settingsCard(item.name, modifierA2, "★", strCanonicalCode, false, null, null, 0.0f, 0, 0, 0, null, 0L, null, null, callback, composer, 384, 0, 32752);
            composer.q(true);
        }
        return W3.n_2.a;
    }
}
