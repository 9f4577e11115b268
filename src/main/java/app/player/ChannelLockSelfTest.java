/*
 * Runs a self-test of channel locking against a throwaway profile, -998, and turns the outcome
 * into a notice. m first records the locked channel ids of the profile held in channel and then
 * runs check. Whether check passes or stops early, a finally block strips every locked key
 * starting with "-998|", removes the test profile's saved channel list from preferences and
 * touches the store's revision. m then builds the message and details from two tests: the recorded
 * set must be unchanged, and the test profile must be empty. b and i create a fresh instance for a
 * completion and run m at once with the unit value.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Locks and unlocks a made-up channel of a made-up profile, checks how the PIN lock behaves,
 * then removes every trace of the test and reports whether the real locks stayed the same.
 */
public final class ChannelLockSelfTest extends c4.i_2 implements j4.e {
    /**
     * Profile id used only by this test; its entries in the locked key set start with "-998|",
     * which the cleanup filter relies on.
     */
    private static final long TEST_PROFILE = -998L;
    private static final String TEST_CHANNEL = "__selftest_ch";
    private static final String TEST_GROUP = "__selftest_group";

    /**
     * Despite its name, m uses this value as the profile id whose locks must come through the test
     * unchanged.
     */
    public final long channel;

    public ChannelLockSelfTest(long channel, a4.d_2 completion) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        // The incoming value is ignored; only the channel value and the new completion carry over.
        return new ChannelLockSelfTest(channel, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        return ((ChannelLockSelfTest) b((a4.d_2) completion, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long profile = channel;
        ParentalLockStore locks = ParentalLockStore.INSTANCE;
        // Snapshot taken before check runs, so the comparison after cleanup can spot any change to
        // the real profile.
        Set before = ParentalLockStore.getLockedChannelIds(profile);
        String problem;
        try {
            // check returns at the first failure, so later steps may not run, and the cleanup
            // below runs in either case.
            problem = check(locks);
        } finally {
            // Drop whatever the test left behind.
            ArrayList kept = new ArrayList<>();
            for (Object entry : (Iterable) ParentalLockStore.getLockedKeySet()) {
                // Dropping every key with the test prefix also clears any one-play pass the PIN
                // step may have left.
                if (!s4.q_2.T((String) entry, "-998|", false)) {
                    kept.add(entry);
                }
            }
            ParentalLockStore.updateLockedKeys(X3.n_2.O0(kept));
            // The preference edit is made under the store's monitor; a null prefs or editor skips
            // the removal, and commit writes synchronously.
            synchronized (locks) {
                SharedPreferences prefs = ParentalLockStore.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit();
                    if (editor != null) {
                        SharedPreferences.Editor removed = editor.remove(ParentalLockStore.lockedChannelsKey(TEST_PROFILE));
                        if (removed != null) {
                            removed.commit();
                        }
                    }
                }
            }
            A.u_2.C(ParentalLockStore.revision, 1);
        }
        // Both must hold: the real profile's set equals the snapshot and the test profile has no
        // locked channels left.
        boolean restored = ParentalLockStore.getLockedChannelIds(profile).equals(before)
                && ParentalLockStore.getLockedChannelIds(TEST_PROFILE).isEmpty();
        // If check threw, the finally block still cleans up but the exception leaves m, so no
        // notice is built.
        boolean passed = problem.length() == 0 && restored;
        int size = before.size();
        String lockSummary;
        if (size == 0) {
            lockSummary = "you have no locked channels";
        } else {
            // For example, size 3 gives "your 3 locked channels unchanged" and size 1 gives "your
            // 1 locked channel unchanged".
            lockSummary = "your " + size + " locked channel" + (size == 1 ? "" : "s") + " unchanged";
        }
        // A failure with no problem text can only come from the restore check, so it is reported
        // as "locks not put back".
        String message = !passed ? "Problem: " + (problem.length() == 0 ? "locks not put back" : problem)
                : ParentalLockStore.hasPin()
                ? J1.v.w("A made-up channel: locked \u00b7 needs the PIN to play \u00b7 the rest of its group doesn't \u00b7 the PIN opens it for one play only \u00b7 unlocked again \u00b7 ",
                lockSummary)
                : J1.v.w("A made-up channel: locked and unlocked again \u00b7 no PIN set, so asking for the PIN wasn't tried \u00b7 ",
                lockSummary);
        String pinState = ParentalLockStore.hasPin() ? "pin on" : "pin off";
        W3.g[] details = new W3.g[2];
        details[0] = new W3.g("a", pinState);
        // Detail "a" is the PIN state and "n" the number of locked channels recorded before the
        // test.
        details[1] = new W3.g("n", size);
        // The last argument is the failure reason: the problem text if any, else "locks changed"
        // when restoring failed, else empty.
        return GuideManager.buildNotice("channel_lock", passed, message, X3.C_2.f0(details),
                problem.length() == 0 ? restored ? "" : "locks changed" : problem);
    }

    /** Returns the first thing that went wrong, or an empty string. */
    private static String check(ParentalLockStore locks) {
        // Locks through the store instance so the channel lands in the test profile's locked list.
        locks.setChannelLocked(TEST_PROFILE, TEST_CHANNEL, true);
        if (!ParentalLockStore.getLockedChannelIds(TEST_PROFILE).contains(TEST_CHANNEL)) {
            return "not saved in the locked list";
        }
        // The PIN steps run only when a PIN is set; without one only saving and removing the lock
        // are tested.
        if (ParentalLockStore.hasPin()) {
            if (!ParentalLockStore.isItemLocked(TEST_PROFILE, "l", TEST_GROUP, TEST_CHANNEL)) {
                return "locked channel plays without the PIN";
            }
            // A second channel of the same group must stay open, showing the lock is per channel.
            if (ParentalLockStore.isItemLocked(TEST_PROFILE, "l", TEST_GROUP, "__selftest_other")) {
                return "another channel of its group got locked";
            }
            // No key of kind "l" may exist for the test profile, so the lock must not have been
            // stored at group level.
            if (!((Collection) ParentalLockStore.getKindKeys(TEST_PROFILE, "l")).isEmpty()) {
                return "its group got locked";
            }
            // unlockItem should open the channel for one play, so the following check expects it
            // unlocked.
            ParentalLockStore.unlockItem(TEST_PROFILE, "l", TEST_CHANNEL);
            if (ParentalLockStore.isItemLocked(TEST_PROFILE, "l", TEST_GROUP, TEST_CHANNEL)) {
                return "the PIN didn't open it";
            }
            // Mark the one-play pass as used, so the channel must ask again. The store keeps the passes still open,
            // so a used pass is one taken out of its set.
            ParentalLockStore.updateLockedKeys(kotlin.collections.SetsKt.minus(ParentalLockStore.getLockedKeySet(), "-998|l:i:__selftest_ch"));
            // With the pass gone the lock must apply again.
            if (!ParentalLockStore.isItemLocked(TEST_PROFILE, "l", TEST_GROUP, TEST_CHANNEL)) {
                return "it stayed open after the play";
            }
        }
        // Unlocking must both take the channel off the list and, with a PIN set, stop the prompt.
        locks.setChannelLocked(TEST_PROFILE, TEST_CHANNEL, false);
        if (ParentalLockStore.getLockedChannelIds(TEST_PROFILE).contains(TEST_CHANNEL)) {
            return "unlock didn't take it off the list";
        }
        if (ParentalLockStore.hasPin() && ParentalLockStore.isItemLocked(TEST_PROFILE, "l", TEST_GROUP, TEST_CHANNEL)) {
            return "still asks for the PIN after unlocking";
        }
        // An empty string means every step passed; m tests its length.
        return "";
    }
}
