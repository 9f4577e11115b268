/*
 * Renders one of two list items for a settings screen, chosen by switchIndex: branch 0 draws a
 * send button whose label follows sentState, and branch 1 draws a card for clearing recently
 * watched channels whose label follows clearPressed. Each constructor fixes switchIndex and fills
 * the shared Object fields with different types, which g casts back per branch. Both branches
 * cache their click handler in the composer slot. They rebuild it only when a checked input
 * changes or the slot still holds the J.m_2.a marker.
 */
package app.player;

import android.content.Context;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.List;

public final class ActionButtons implements j4.f_2 {
    /**
     * 0 selects the send-button branch and any other value the clear-card branch; only the two
     * constructors set it, to 0 and 1.
     */
    public final int switchIndex;
    /**
     * Holds a Context from the first constructor and an a0.p_2 from the second; the clear branch
     * attaches the a0.p_2 through focus a_2.b only when the recent list is empty.
     */
    public final Object context;
    public final Provider viewModel;
    /**
     * A j4.a_2 callback in branch 0 and a y4.e in branch 1; both branches include it in the change
     * check that decides whether the cached handler is rebuilt.
     */
    public final Object onAction;
    public final J.e0_2 sentState;
    /**
     * A List in branch 0 and a PlayerDatabase in branch 1, cast back by the matching branch.
     */
    public final Object channels;
    public final J.e0_2 clearPressed;
    /**
     * Branch 1 reads this state's value as a List and tests it for emptiness; branch 0 only hands
     * the state on to ActionRunner3.
     */
    public final J.e0_2 recentEmpty;

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.switchIndex) {
            case 0: {
                y.c_2 item = (y.c_2) obj;
                J.r_2 composer = (J.r_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                k4.h_2.e(item, "$this$item");
                // The body is skipped, with T() called instead, only when the flag bits under mask
                // 17 equal 16 and D() returns true; flags 16 can skip, while flags 17 or 0 always
                // draw the item.
                if ((iIntValue & 17) != 16 || !composer.D()) {
                    boolean zBooleanValue = ((Boolean) this.sentState.getValue()).booleanValue();
                    // Reading sentState here makes the label follow it: true gives the finished
                    // text, false the send prompt.
                    String str = zBooleanValue ? "Sent — Done" : "Send and finish";
                    V.l_2 modifierL = androidx.compose.foundation.layout.a_2.l(V.i_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
                    composer.Z(2095625130);
                    // The callback is keyed only on context, viewModel and onAction. A new
                    // channels list alone does not rebuild it, so the stored ActionRunner3
                    // keeps the list it was built with.
                    boolean zH = composer.h((Context) this.context) | composer.f(this.viewModel) | composer.f((j4.a_2) this.onAction);
                    Object objO = composer.O();
                    // A new ActionRunner3 is built when any of the three checks reports a change
                    // or the slot is still empty; otherwise the instance stored on an earlier pass
                    // is reused.
                    if (zH || objO == J.m_2.a) {
                        List list = (List) this.channels;
                        J.e0_2 mutableState = this.sentState;
                        j4.a_2 callback = (j4.a_2) this.onAction;
                        Context context = (Context) this.context;
                        Provider provider = this.viewModel;
                        J.e0_2 mutableState2 = this.clearPressed;
                        J.e0_2 mutableState3 = this.recentEmpty;
                        Object historyUndoLambda = new ActionRunner3(provider, mutableState, mutableState2, mutableState3, context, callback, list);
                        // Storing it with j0 lets the next pass find it again through O().
                        composer.j0(historyUndoLambda);
                        objO = historyUndoLambda;
                    }
                    j4.a_2 callback2 = (j4.a_2) objO;
                    composer.q(false);
                    // The cached handler becomes the button's click action.
                    SettingsComponents.labelButton(str, modifierL, false, false, null, false, (kotlin.jvm.functions.Function0) callback2, composer, 48, 60);
                } else {
                    composer.T();
                }
                return W3.n_2.a;
            }
            default: {
                y.c_2 item2 = (y.c_2) obj;
                J.r_2 composer2 = (J.r_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                k4.h_2.e(item2, "$this$item");
                // Same skip rule as branch 0: mask 17 equal to 16 together with D() returning true
                // means T() and no drawing.
                if ((iIntValue2 & 17) != 16 || !composer2.D()) {
                    V.l_2 modifier = V.i_2.a;
                    V.l_2 modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 4, 0.0f, 0.0f, 13), ThemeColors.BACKGROUND, C.e.b(10));
                    s0.D_2 measurePolicyE = x.n_2.e(V.a_2.j, false);
                    int i = composer2.P;
                    J.p0_2 compositionLocalMapM = composer2.m();
                    V.l_2 modifierD = V.m_2.d(composer2, modifierA);
                    u0.k_2.h.getClass();
                    u0.i_2 composeFactory = u0.j.b;
                    // From d0 to the last b0 call the container node is set up: while composer.O
                    // is true a new node is made from the factory, otherwise m0 reuses the
                    // existing one. The measure policy, locals and modifier are then written into
                    // it, and q(true) at the end of the branch closes it.
                    composer2.d0();
                    if (composer2.O) {
                        composer2.l(composeFactory);
                    } else {
                        composer2.m0();
                    }
                    J.d_2.b0(composer2, u0.j.f, measurePolicyE);
                    J.d_2.b0(composer2, u0.j.e, compositionLocalMapM);
                    u0.h_2 composeApplier = u0.j.g;
                    // The key hash i is written only when inserting or when the stored value
                    // differs from i.
                    if (composer2.O || !k4.h_2.a(composer2.O(), i)) {
                        J1.v.q(i, composer2, i, composeApplier);
                    }
                    J.d_2.b0(composer2, u0.j.d, modifierD);
                    boolean zBooleanValue2 = ((Boolean) this.clearPressed.getValue()).booleanValue();
                    String str2 = zBooleanValue2 ? "Press again to clear recently watched channels" : "Clear recently watched";
                    // An empty list attaches the a0.p_2 held in context to the card modifier; a
                    // non-empty list keeps the plain modifier.
                    boolean zIsEmpty = ((List) this.recentEmpty.getValue()).isEmpty();
                    V.l_2 modifier2 = modifier;
                    if (zIsEmpty) {
                        modifier2 = androidx.compose.ui.focus.a_2.b(modifier, (a0.p_2) this.context);
                    }
                    composer2.Z(-764132949);
                    // This check covers every input the ActionDispatcher captures except
                    // clearPressed: the coroutine context, database, provider and sentState.
                    boolean zH2 = composer2.h((y4.e) this.onAction) | composer2.h((PlayerDatabase) this.channels);
                    Provider provider2 = this.viewModel;
                    boolean zF = zH2 | composer2.f(provider2);
                    J.e0_2 mutableState4 = this.sentState;
                    boolean zF2 = zF | composer2.f(mutableState4);
                    Object objO2 = composer2.O();
                    if (zF2 || objO2 == J.m_2.a) {
                        J.e0_2 mutableState5 = this.clearPressed;
                        y4.e coroutineContext = (y4.e) this.onAction;
                        PlayerDatabase playerDatabase = (PlayerDatabase) this.channels;
                        objO2 = new ActionDispatcher(coroutineContext, mutableState5, playerDatabase, provider2, mutableState4, 0);
                        composer2.j0(objO2);
                    }
                    j4.a_2 onClick = (j4.a_2) objO2;
                    composer2.q(false);
                    // The card shows the two-state label and the fixed description text; the
                    // cached handler runs on click.
                    SettingsComponents.settingsCard(str2, modifier2, null, null, false, null, "The channels row of the OK panel, the TV's Recently watched group and the phone's Recent", 0.0f, 0, 0, 0, null, 0L, null, null, (kotlin.jvm.functions.Function0) onClick, composer2, 1572864, 0, 32700);
                    composer2.q(true);
                } else {
                    composer2.T();
                }
                return W3.n_2.a;
            }
        }
    }

    /**
     * Builds the send-button variant; the list and the three states are handed unchanged to
     * ActionRunner3 when the handler is built.
     */
    public ActionButtons(Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, Context context, j4.a_2 callback, List list) {
        this.switchIndex = 0;
        this.context = context;
        this.viewModel = provider;
        this.onAction = callback;
        this.sentState = mutableState;
        this.channels = list;
        this.clearPressed = mutableState2;
        this.recentEmpty = mutableState3;
    }

    /**
     * Builds the clear-card variant; the same fields now hold the a0.p_2, the coroutine context
     * and the database.
     */
    public ActionButtons(a0.p_2 action, y4.e coroutineContext, PlayerDatabase playerDatabase, Provider provider, J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3) {
        this.switchIndex = 1;
        this.context = action;
        this.onAction = coroutineContext;
        this.channels = playerDatabase;
        this.viewModel = provider;
        this.sentState = mutableState;
        this.clearPressed = mutableState2;
        this.recentEmpty = mutableState3;
    }
}
