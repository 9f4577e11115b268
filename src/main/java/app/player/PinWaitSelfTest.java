/*
 * Self-test of the PIN wait setting, run as a coroutine that returns a result for the pin_wait
 * check. With a PIN set, it locks a group and a channel under the throwaway source -998. It then
 * checks that a wait of 0 minutes starts no unlock window, that a 10-minute wait unlocks both and
 * reports about 10 minutes left, and that cancelAutoLock locks them again. The first failing check
 * sets problem and skips the rest, and an empty problem means every check passed. The finally
 * block restores the wait setting and the deadline and deletes the -998 lock keys.
 */
package app.player;

import android.content.SharedPreferences;

import com.google.android.gms.internal.cast.n_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PinWaitSelfTest extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((PinWaitSelfTest) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PinWaitSelfTest(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PinWaitSelfTest(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n_2.V(result);
        ParentalLockStore store = ParentalLockStore.instance;
        String problem;
        // Without a PIN nothing can be locked, so the checks are skipped and this case is reported
        // on its own below.
        if (ParentalLockStore.hasPin()) {
            // The checks run against a throwaway source (-998); the user's settings are restored afterwards
            int savedWaitMin = AppSettings.getPinWaitMin();
            long savedDeadline = ParentalLockStore.autoLockDeadline;
            try {
                // Clearing the deadline first makes sure no earlier wait is active, so the locks
                // set next must block.
                ParentalLockStore.autoLockDeadline = 0L;
                store.setKeyLocked(-998L, "l", "__selftest_wait_group", true);
                store.setChannelLocked(-998L, "__selftest_wait_ch", true);
                // The channel is checked under a different group name, so only its own channel
                // lock, not the group lock, can block it.
                if (!ParentalLockStore.isGroupBlocked(-998L, "l", "__selftest_wait_group")
                        || !ParentalLockStore.isItemLocked(-998L, "l", "__selftest_wait_other", "__selftest_wait_ch")) {
                    problem = "not locked to start with";
                } else {
                    // A wait of 0 must leave the auto-lock inactive and the group still blocked
                    // after scheduling.
                    AppSettings.setPinWaitMin(0);
                    ParentalLockStore.scheduleAutoLock();
                    if (ParentalLockStore.isAutoLockActive()
                            || !ParentalLockStore.isGroupBlocked(-998L, "l", "__selftest_wait_group")) {
                        problem = "\"Every time\" opened things without the pad";
                    } else {
                        AppSettings.setPinWaitMin(10);
                        ParentalLockStore.scheduleAutoLock();
                        if (!ParentalLockStore.isAutoLockActive()) {
                            problem = "the wait didn't start after the right PIN";
                        } else if (ParentalLockStore.isGroupBlocked(-998L, "l", "__selftest_wait_group")) {
                            problem = "the locked group still asks";
                        } else if (ParentalLockStore.isItemLocked(-998L, "l", "__selftest_wait_other", "__selftest_wait_ch")) {
                            problem = "the locked channel still asks after one PIN";
                        } else {
                            int remainingMinutes = ParentalLockStore.getRemainingMinutes();
                            // Accepts 9 or 10 remaining minutes; for example, 10 and 9 pass, while
                            // 8 and 11 fail.
                            if (9 > remainingMinutes || remainingMinutes >= 11) {
                                problem = "the wait isn't 10 minutes (" + ParentalLockStore.getRemainingMinutes() + ")";
                            } else {
                                ParentalLockStore.cancelAutoLock();
                                if (ParentalLockStore.isAutoLockActive()
                                        || !ParentalLockStore.isGroupBlocked(-998L, "l", "__selftest_wait_group")
                                        || !ParentalLockStore.isItemLocked(-998L, "l", "__selftest_wait_other", "__selftest_wait_ch")) {
                                    problem = "the screen turning off didn't end the wait";
                                } else {
                                    // The empty string is the pass marker that the code after the
                                    // try block reads.
                                    problem = "";
                                }
                            }
                        }
                    }
                }
            } finally {
                // Runs on every path, including an exception, so the user's wait and deadline go
                // back to what they were before the test.
                AppSettings.setPinWaitMin(savedWaitMin);
                ParentalLockStore.setAutoLockDeadline(savedDeadline);
                // The -998 group and channel keys are removed with commit, a synchronous write,
                // while holding the store's lock; each step is skipped if the step before it
                // yields null.
                synchronized (store) {
                    SharedPreferences prefs = ParentalLockStore.prefs;
                    if (prefs != null) {
                        SharedPreferences.Editor editor = prefs.edit();
                        if (editor != null) {
                            SharedPreferences.Editor withoutKeys = editor.remove(ParentalLockStore.lockedKeysKey(-998L));
                            if (withoutKeys != null) {
                                SharedPreferences.Editor withoutChannels = withoutKeys.remove(ParentalLockStore.lockedChannelsKey(-998L));
                                if (withoutChannels != null) {
                                    withoutChannels.commit();
                                }
                            }
                        }
                    }
                }
                A.u_2.C(ParentalLockStore.revision, 1);
            }
        } else {
            problem = "no pin";
        }
        // The missing-PIN case builds its own SelfResult instead of the notice used for pass and
        // fail.
        if (Intrinsics.areEqual(problem, "no pin")) {
            return new SelfResult(4,
                    "No parental PIN set \u2014 nothing is locked (set one under Settings \u2192 Parental to test this)",
                    "pin_wait", null,
                    "No parental PIN set \u2014 nothing is locked (set one under Settings \u2192 Parental to test this)",
                    56);
        }
        // Pass or fail depends only on whether problem is empty. A passing summary also shows the
        // user's wait, described from the setting that was just restored.
        boolean passed = problem.length() == 0;
        String summary;
        if (problem.length() == 0) {
            summary = J1.v.w("\"After 10 min\": one PIN opened a locked group and a locked channel \u2713 \u00b7 screen off ended it \u2713 \u00b7 Settings \u203a Parental keeps asking \u00b7 yours: ",
                    AppSettings.describeInterval(AppSettings.getPinWaitMin()));
        } else {
            summary = "Problem: ".concat(problem);
        }
        return GuideManager.buildNoticeDefaults("pin_wait", passed, summary, null, problem, 8);
    }
}
