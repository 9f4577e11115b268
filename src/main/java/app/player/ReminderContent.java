/*
 * Draws the reminder popup for ReminderPopupActivity. Case 1 wraps the screen in
 * SettingsComponents.provideLayoutType with "tv" or "phone" and uses a fresh case-0 instance as
 * content. Case 0 emits a node with fillElement and, when the activity holds a reminder, keeps a
 * clock state, registers polling and load effects tied to that reminder, and shows
 * CompactReminderCard. Both cases call composer.T() instead when changed & 3 equals 2 and
 * composer.D() is true.
 */
package app.player;

import layout.FillElement;

import app.guide.Reminder;

import org.jallero.player.ReminderPopupActivity;

public final class ReminderContent implements j4.e {
    public final int caseIndex;
    public final ReminderPopupActivity activity;
    public final boolean isTv;

    /**
     * The two constructors differ only in parameter order, and that order alone selects caseIndex
     * 0 or 1.
     */
    public ReminderContent(ReminderPopupActivity activity, boolean isTv) {
        this.caseIndex = 0;
        this.activity = activity;
        this.isTv = isTv;
    }

    public ReminderContent(boolean isTv, ReminderPopupActivity activity) {
        this.caseIndex = 1;
        this.isTv = isTv;
        this.activity = activity;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        Object unit = W3.n_2.a;
        switch (this.caseIndex) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                // Example: changed 6 gives 6 & 3 = 2, so the body is skipped whenever composer.D()
                // is true. Changed 4 gives 0, so the body always runs.
                if ((((Number) changed).intValue() & 3) != 2 || !composer.D()) {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    s0.D_2 measurePolicy = x.n_2.e(V.a_2.j, false);
                    int compositeKeyHash = composer.P;
                    J.p0_2 localMap = composer.m();
                    V.l_2 modifier = V.m_2.d(composer, fillElement);
                    u0.k_2.h.getClass();
                    u0.i_2 nodeFactory = u0.j.b;
                    composer.d0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    J.d_2.b0(composer, u0.j.f, measurePolicy);
                    J.d_2.b0(composer, u0.j.e, localMap);
                    u0.h_2 keyHashSetter = u0.j.g;
                    // The key hash is written only when composer.O is set or the stored value
                    // differs from compositeKeyHash.
                    if (composer.O || !k4.h_2.a(composer.O(), compositeKeyHash)) {
                        J1.v.q(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    J.d_2.b0(composer, u0.j.d, modifier);
                    composer.Z(955582910);
                    ReminderPopupActivity reminderPopupActivity = this.activity;
                    Reminder reminder = (Reminder) reminderPopupActivity.reminder.getValue();
                    // With no reminder, the card and its effects are skipped; the
                    // composer.q(false) here pairs with composer.Z(955582910) above, just as the
                    // one at the end of the other branch does.
                    if (reminder == null) {
                        composer.q(false);
                    } else {
                        composer.Z(2109036355);
                        Object nowSlot = composer.O();
                        Object emptyMarker = J.m_2.a;
                        // Each slot below follows one rule: composer.O() returns the stored value,
                        // and a new value is built and stored with composer.j0 when it equals
                        // J.m_2.a or a dependency check reports a change.
                        if (nowSlot == emptyMarker) {
                            // The clock state starts at the time of the first pass, is kept on
                            // later passes, and is handed to PollingContinuation, which receives
                            // it as the time source.
                            nowSlot = J.d_2.P(System.currentTimeMillis());
                            composer.j0(nowSlot);
                        }
                        J.j0_2 nowState = (J.j0_2) nowSlot;
                        composer.q(false);
                        composer.Z(2109039185);
                        boolean pollingChanged = composer.f(reminder) | composer.h(reminderPopupActivity);
                        Object pollingSlot = composer.O();
                        if (pollingChanged || pollingSlot == emptyMarker) {
                            pollingSlot = new PollingContinuation(reminder, reminderPopupActivity, nowState, null);
                            composer.j0(pollingSlot);
                        }
                        j4.e pollingEffect = (j4.e) pollingSlot;
                        composer.q(false);
                        J.d_2.f(composer, pollingEffect, reminder);
                        Boolean falseValue = Boolean.FALSE;
                        composer.Z(2109044991);
                        boolean loadChanged = composer.h(reminderPopupActivity) | composer.f(reminder);
                        Object loadSlot = composer.O();
                        if (loadChanged || loadSlot == emptyMarker) {
                            loadSlot = new ReminderLoadTask(reminderPopupActivity, reminder, null);
                            composer.j0(loadSlot);
                        }
                        j4.e loadTask = (j4.e) loadSlot;
                        composer.q(false);
                        Object lockedSlot = composer.O();
                        if (lockedSlot == emptyMarker) {
                            // lockedState starts false. The J.T0_2 built from loadTask and
                            // lockedState is given to J.d_2.f along with the reminder, and the
                            // title gets a fixed prefix only when lockedState reads true.
                            lockedSlot = J.d_2.R(falseValue, J.X_2.o);
                            composer.j0(lockedSlot);
                        }
                        J.e0_2 lockedState = (J.e0_2) lockedSlot;
                        boolean producerChanged = composer.h(loadTask);
                        Object producerSlot = composer.O();
                        if (producerChanged || producerSlot == emptyMarker) {
                            producerSlot = new J.T0_2(loadTask, lockedState, null);
                            composer.j0(producerSlot);
                        }
                        J.d_2.f(composer, (j4.e) producerSlot, reminder);
                        boolean locked = (Boolean) lockedState.getValue();
                        String title = reminder.title;
                        String displayTitle = locked ? J1.v.w("\ud83d\udd12 ", title) : title;
                        long now = nowState.e();
                        // focusedButton is -1 outside TV layouts; on TV it comes from
                        // activity.focusIndex.
                        int focusedButton = this.isTv ? reminderPopupActivity.focusIndex.e() : -1;
                        composer.Z(2109051606);
                        boolean dismissChanged = composer.h(reminderPopupActivity);
                        Object dismissSlot = composer.O();
                        if (dismissChanged || dismissSlot == emptyMarker) {
                            // ReminderDismissTask variants 2 and 3 become the card's two
                            // callbacks. Each is rebuilt only when the activity check reports a
                            // change or its slot is empty.
                            dismissSlot = new ReminderDismissTask(reminderPopupActivity, 2);
                            composer.j0(dismissSlot);
                        }
                        j4.a_2 callback = (j4.a_2) dismissSlot;
                        composer.q(false);
                        composer.Z(2109052503);
                        boolean secondChanged = composer.h(reminderPopupActivity);
                        Object secondSlot = composer.O();
                        if (secondChanged || secondSlot == emptyMarker) {
                            secondSlot = new ReminderDismissTask(reminderPopupActivity, 3);
                            composer.j0(secondSlot);
                        }
                        j4.a_2 callback2 = (j4.a_2) secondSlot;
                        composer.q(false);
                        player.ReminderCardPartsKt.CompactReminderCard(reminder, displayTitle, now, focusedButton, (kotlin.jvm.functions.Function0) callback, (kotlin.jvm.functions.Function0) callback2, composer, 0);
                        composer.q(false);
                    }
                    composer.q(true);
                    return unit;
                }
                composer.T();
                return unit;
            default:
                J.r_2 composer2 = (J.r_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.D()) {
                    boolean tv = this.isTv;
                    // The content is a new case-0 ReminderContent with the same activity and isTv
                    // flag, wrapped by R.f_2.c with this composer.
                    SettingsComponents.provideLayoutType(tv ? "tv" : "phone", (kotlin.jvm.functions.Function2) R.f_2.c(-552242177, new ReminderContent(this.activity, tv), composer2), composer2, 48);
                    return unit;
                }
                composer2.T();
                return unit;
        }
    }
}
