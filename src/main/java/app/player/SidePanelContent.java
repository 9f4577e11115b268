/*
 * Composable body shared by three layouts, chosen by caseIndex. Cases 0 and 1 draw one lazy-list
 * item: a section header with a count and a cached NavigationAction, then HomeTiles for the recent
 * or the favorite channels. The default case lays out a column holding a "Search settings" title
 * row, a close "✕" shown only outside TV mode, and a list whose content is a cached
 * ListContentLambda. The first constructor takes caseIndex from the caller, while the second
 * always sets 2, so the Object-typed fields hold different classes depending on the constructor
 * used.
 */
package app.player;

import G0.FontWeight;
import J.ComposerImpl;
import V.Modifier;
import W3.Function;
import kotlin.Unit;
import a0.FocusRequester;
import layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import app.guide.Provider;
import j4.Function0;
import j4.Function1;
import j4.Function2;
import j4.Function3;
import k4.Intrinsics;
import x.Arrangement;
import y.LazyItemScope;

import java.util.List;

public final class SidePanelContent implements Function3 {

    /**
     * Meant for cases 0 and 1: those branches cast state to HomeRows, navigator to Provider, and
     * callback and onAction to Function2.
     */
    public SidePanelContent(HomeRows homeRows, Function2 function2, Provider provider, Function2 function2Action, boolean z, int i) {
        this.caseIndex = i;
        this.state = homeRows;
        this.callback = function2;
        this.navigator = provider;
        this.onAction = function2Action;
        this.visible = z;
    }

    /**
     * Holds either a HomeRows or a SearchPrefs, depending on the constructor. Each branch casts it
     * to the class it expects, so a mismatch fails with ClassCastException.
     */
    public final Object state;
    /**
     * Holds a Provider for the home cases or a FocusRequester for the settings case.
     */
    public final Object navigator;
    public final Function callback;
    public final Function onAction;
    public final boolean visible;
    public final int caseIndex;

    @Override // j4.Function3
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (caseIndex) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope, "$this$item");
                // When the flags masked by 17 equal 16 (for example 16 or 18, but not 17) and D()
                // returns true, this branch only calls T() and draws nothing. Otherwise the item
                // content below runs.
                if ((iIntValue & 17) == 16 && composer.D()) {
                    composer.T();
                } else {
                    HomeRows homeRows = (HomeRows) this.state;
                    List list = homeRows.recent;
                    int size = list.size();
                    // Z(780201336) is paired with q(false) after the cached action is resolved,
                    // keeping the key for this group apart from the one in case 1.
                    composer.Z(780201336);
                    Function2 function2 = (Function2) this.callback;
                    boolean zF = composer.f(function2);
                    Object objO = composer.O();
                    // A new NavigationAction with tag 1 is built only when f(function2) is true or
                    // O() returns J.m_2.a, and it is then stored with j0. Otherwise the value from
                    // O() is reused.
                    if (zF || objO == J.m_2.a) {
                        objO = new NavigationAction(function2, 1);
                        composer.j0(objO);
                    }
                    composer.q(false);
                    // The header count is the size of the recent list, which is the same list
                    // passed to HomeTiles below.
                    HomeScreenKt.SectionHeader("Recently watched", size, "recent", (j4.a_2) objO, composer, 390);
                    HomeScreenKt.HomeTiles((Provider) this.navigator, list, homeRows.nowOn, (Function2) this.onAction, this.visible, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.e(lazyItemScope2, "$this$item");
                if ((iIntValue2 & 17) == 16 && composer2.D()) {
                    composer2.T();
                } else {
                    HomeRows homeRows2 = (HomeRows) this.state;
                    composer2.Z(780207029);
                    Function2 function22 = (Function2) this.callback;
                    boolean zF2 = composer2.f(function22);
                    Object objO2 = composer2.O();
                    if (zF2 || objO2 == J.m_2.a) {
                        // Same caching pattern as case 0, but with group key 780207029 and tag 2.
                        objO2 = new NavigationAction(function22, 2);
                        composer2.j0(objO2);
                    }
                    composer2.q(false);
                    // The header count comes from favCount, not from the size of the favs list
                    // passed to HomeTiles below.
                    HomeScreenKt.SectionHeader("Favorites", homeRows2.favCount, "fav", (j4.a_2) objO2, composer2, 390);
                    HomeScreenKt.HomeTiles((Provider) this.navigator, homeRows2.favs, homeRows2.nowOn, (Function2) this.onAction, this.visible, composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                // Any caseIndex other than 0 and 1 lands here, including the 2 set by the second
                // constructor. This branch casts state to SearchPrefs, callback to Function1 and
                // onAction to Function0.
                x.r_2 sidePanelScope = (x.r_2) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.e(sidePanelScope, "$this$SidePanel");
                if ((iIntValue3 & 17) == 16 && composer3.D()) {
                    composer3.T();
                } else {
                    V.i_2 modifierCompanion = V.i_2.a;
                    Modifier modifierI = androidx.compose.foundation.layout.a_2.i(SizeKt.c, 16, 16);
                    x.w_2 vertical = x.u_2.a(Arrangement.g(10), V.a_2.v, composer3, 6);
                    int i = composer3.P;
                    J.p0_2 compositionLocalMapM = composer3.m();
                    Modifier modifierD = V.m_2.d(composer3, modifierI);
                    u0.k_2.h.getClass();
                    u0.i_2 composeFactory = u0.j.b;
                    // Emits the outer column node: composeFactory is passed to l when O is true,
                    // otherwise m0 is called. After that, the measure policy, local map and
                    // modifier are set through b0, in that order.
                    composer3.d0();
                    if (composer3.O) {
                        composer3.l(composeFactory);
                    } else {
                        composer3.m0();
                    }
                    u0.h_2 composeApplier = u0.j.f;
                    J.d_2.b0(composer3, composeApplier, vertical);
                    u0.h_2 composeApplier2 = u0.j.e;
                    J.d_2.b0(composer3, composeApplier2, compositionLocalMapM);
                    u0.h_2 composeApplier3 = u0.j.g;
                    // The int read from P before the node started goes through J1.v.q only when O
                    // is true or O() differs from it.
                    if (composer3.O || !Intrinsics.a(composer3.O(), Integer.valueOf(i))) {
                        J1.v.q(i, composer3, i, composeApplier3);
                    }
                    u0.h_2 composeApplier4 = u0.j.d;
                    J.d_2.b0(composer3, composeApplier4, modifierD);
                    Modifier modifierD2 = SizeKt.d(modifierCompanion, 1.0f);
                    V.c_2 verticalAlignment = V.a_2.t;
                    x.Z_2 measurePolicyB = x.Y_2.b(Arrangement.a, verticalAlignment, composer3, 48);
                    // The title row repeats the node steps used for the column above, with its own
                    // P value, local map and modifier, but with the same factory and b0 targets.
                    int i2 = composer3.P;
                    J.p0_2 compositionLocalMapM2 = composer3.m();
                    Modifier modifierD3 = V.m_2.d(composer3, modifierD2);
                    composer3.d0();
                    if (composer3.O) {
                        composer3.l(composeFactory);
                    } else {
                        composer3.m0();
                    }
                    J.d_2.b0(composer3, composeApplier, measurePolicyB);
                    J.d_2.b0(composer3, composeApplier2, compositionLocalMapM2);
                    if (composer3.O || !Intrinsics.a(composer3.O(), Integer.valueOf(i2))) {
                        J1.v.q(i2, composer3, i2, composeApplier3);
                    }
                    J.d_2.b0(composer3, composeApplier4, modifierD3);
                    var fontWeight = FontWeight.o;
                    // The title uses FontWeight.o and size Q2.a_2.q(21), with c0.s_2.c as its
                    // colour argument.
                    G.h_2.a("Search settings", x.a0_2.a(), c0.s_2.c, Q2.a_2.q(21), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200070, 0, 131024);
                    composer3.Z(-436173695);
                    // The close "✕" is added only when isTvMode returns false. It runs onAction
                    // when clicked and carries the test tag "searchSettingsClose".
                    if (!SettingsComponents.isTvMode(composer3, 0)) {
                        long j = ThemeColors.textDim;
                        long jQ = Q2.a_2.q(22);
                        Function0 callback = (Function0) this.onAction;
                        G.h_2.a("✕", TvModifiers.focusOutline(SearchScreenKt.clickableItem(TestTagKt.testTag(modifierCompanion, "searchSettingsClose"), callback)), j, jQ, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131056);
                    }
                    // q(false) is paired with Z(-436173695), and q(true) follows the row node,
                    // before the list is added to the column.
                    composer3.q(false);
                    composer3.q(true);
                    x.f_2 vertical2 = Arrangement.g(3);
                    composer3.Z(1839363634);
                    SearchPrefs channelState = (SearchPrefs) this.state;
                    boolean zF3 = composer3.f(channelState);
                    boolean z = this.visible;
                    // The ListContentLambda is rebuilt when any of f(channelState), g(z) or
                    // f(consumer) is true, or when O() returns J.m_2.a. navigator is passed into
                    // it but is not part of this check.
                    boolean zG = zF3 | composer3.g(z);
                    Function1 consumer = (Function1) this.callback;
                    boolean zF4 = zG | composer3.f(consumer);
                    Object objO3 = composer3.O();
                    if (zF4 || objO3 == J.m_2.a) {
                        objO3 = new ListContentLambda(channelState, z, (a0.p_2) this.navigator, consumer);
                        composer3.j0(objO3);
                    }
                    composer3.q(false);
                    // The list takes SizeKt.c, the arrangement vertical2 and the cached
                    // ListContentLambda as content, and q(true) afterwards ends the column started
                    // above.
                    com.google.android.gms.internal.cast.n_2.d(SizeKt.c, null, null, false, vertical2, null, null, false, (j4.c_2) objO3, composer3, 24582, 238);
                    composer3.q(true);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Settings-panel constructor: it always sets caseIndex to 2, so g takes the default branch. It
     * stores the FocusRequester in navigator, which that branch later casts to a0.p_2.
     */
    public SidePanelContent(SearchPrefs channelState, boolean visible, Function1 function1, Function0 function0, FocusRequester focusRequester) {
        this.caseIndex = 2;
        this.state = channelState;
        this.visible = visible;
        this.callback = function1;
        this.onAction = function0;
        this.navigator = focusRequester;
    }
}
