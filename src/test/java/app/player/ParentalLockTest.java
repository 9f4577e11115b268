/*
 * Exercises the parental lock through the app's own classes on a Robolectric application: PIN
 * hashing and checking, adult groups locked by the first PIN and by later imports, the
 * rate-limited reset for a forgotten PIN, the ten-minute PIN window for settings, and
 * PinActionHandler's set, change and off flows. Each test reads and writes ParentalLockStore,
 * AppSettings and PinResetLimiter statics directly, so setUp must first rebind and clear them.
 * Each test then gets a new database holding one M3U provider, whose id all lock calls use.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import app.guide.Channel;
import app.guide.M3u;
import app.guide.PlayerDatabase;
import app.guide.ProviderSync;
import app.guide.SubtitleGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** The parental lock's rules through the app's own ParentalLockStore, ProviderSync, ClearSearchHistory. */
@RunWith(RobolectricTestRunner.class)
public class ParentalLockTest {
    /**
     * Rebuilt for every test in setUp and closed in tearDown.
     */
    private PlayerDatabase db;
    private long pid;

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The stores are process-wide singletons: point them at this test's application.
        ParentalLockStore.prefs = null;
        // init runs after prefs is nulled so it binds to this test's application, and clearPin
        // follows so that no PIN from an earlier test survives; the first test expects checkPin to
        // fail with none set.
        ParentalLockStore.init(ctx);
        ParentalLockStore.clearPin();
        AppSettings.prefs = null;
        AppSettings.init(ctx);
        // Cleared so that only the reset test's own limiter, on its movable clock, is ever
        // installed.
        PinResetLimiter.instance = null;
        db = new PlayerDatabase(ctx);
        // This playlist URL is also the credential the reset test types as the right answer.
        pid = db.addProvider("Home", new M3u("http://127.0.0.1:9/list.m3u"));
    }

    @After
    public void tearDown() {
        // Cleared again so that the limiter holding the test clock does not outlive its test.
        PinResetLimiter.instance = null;
        db.close();
    }

    @Test
    public void pinIsStoredAsItsSha256AndOnlyTheRightPinPasses() {
        assertFalse("no PIN set: nothing passes", ParentalLockStore.checkPin("2468"));
        ParentalLockStore.setPin("2468");
        String stored = ParentalLockStore.prefs.getString("pin", null);
        // A SHA-256 digest is 32 bytes, so 64 characters is its hex form; the raw PIN itself is
        // not stored.
        assertEquals(64, stored.length());
        assertNotEquals("2468", stored);
        assertEquals(ParentalLockStore.hashPin("2468"), stored);
        assertTrue(ParentalLockStore.checkPin("2468"));
        assertFalse(ParentalLockStore.checkPin("2469"));
        // An empty entry fails like any wrong one.
        assertFalse(ParentalLockStore.checkPin(""));
    }

    @Test
    public void adultGroupIsLockedOnceAndStaysUnlockedOnTheNextImport() {
        List<SubtitleGroup> groups = Arrays.asList(new SubtitleGroup("g1", "News", 0), new SubtitleGroup("g2", "XXX Adult 18+", 1));
        ArrayList<Channel> channels = new ArrayList<>(Arrays.asList(
                new Channel("c1", "News One", "g1", 0, 1, "", "", 0, "http://127.0.0.1:9/1.ts", ""),
                new Channel("c2", "Late Night", "g2", 1, 2, "", "", 0, "http://127.0.0.1:9/2.ts", "")));
        new ProviderSync(pid, db).syncProvider(channels, groups);
        // With no PIN, even a group whose name marks it adult is not blocked.
        assertFalse("without a PIN nothing is locked", ParentalLockStore.isGroupBlocked(pid, "l", "g2"));

        // Setting the first PIN runs the adult scan (PinSetTask's count): the adult group only.
        ParentalLockStore.setPin("2468");
        // Only g2 counts; the "News" group is left unlocked.
        assertEquals(1, ParentalPins.countLockedGroupsAdult(db));
        assertTrue(ParentalLockStore.isGroupBlocked(pid, "l", "g2"));
        assertFalse(ParentalLockStore.isGroupBlocked(pid, "l", "g1"));

        // Unlocked by hand (Locked groups), the group stays open through the next import of the same list.
        ParentalLockStore.instance.setKeyLocked(pid, "l", "g2", false);
        // Re-importing the same list keeps the hand unlock, so the adult count falls to 0.
        new ProviderSync(pid, db).syncProvider(channels, groups);
        assertFalse(ParentalLockStore.isGroupBlocked(pid, "l", "g2"));
        assertEquals(0, ParentalPins.countLockedGroupsAdult(db));

        // A new adult group in a later import is locked.
        List<SubtitleGroup> more = new ArrayList<>(groups);
        more.add(new SubtitleGroup("g3", "Playboy TV", 2));
        ArrayList<Channel> moreChannels = new ArrayList<>(channels);
        moreChannels.add(new Channel("c3", "Night Show", "g3", 2, 3, "", "", 0, "http://127.0.0.1:9/3.ts", ""));
        // g3 is new in this import, so it is locked, while g2 keeps its earlier hand unlock.
        new ProviderSync(pid, db).syncProvider(moreChannels, more);
        assertTrue(ParentalLockStore.isGroupBlocked(pid, "l", "g3"));
        assertFalse(ParentalLockStore.isGroupBlocked(pid, "l", "g2"));
    }

    @Test
    public void forgottenPinResetWaitsAMinuteAfterFiveMisses() throws Exception {
        ParentalLockStore.setPin("2468");
        ParentalLockStore.instance.setKeyLocked(pid, "l", "g2", true);
        AppSettings.setPinSettings(true);
        // The limiter ClearSearchHistory uses, on a clock the test moves (as the app's self-test builds it).
        k4.q_2 clock = new k4.q_2();
        clock.j = 1_000_000L;
        PinResetLimiter.instance = new PinResetLimiter(new FileSink(7, clock), RuntimeEnvironment.getApplication().getSharedPreferences("flex", 0), 0);
        String credential = "http://127.0.0.1:9/list.m3u";

        // The first four misses get only the plain refusal; the fifth adds the one-minute wait.
        for (int i = 0; i < 4; i++) {
            assertEquals("That doesn't match a saved playlist", reset("wrong" + i));
        }
        assertEquals("That doesn't match a saved playlist. Too many tries: wait 1 minute", reset("wrong4"));
        // During the wait even the right credential is refused and the PIN stays.
        clock.j += 59_000L;
        // 59 000 of the 60 000 wait has passed, so the refusal counts the 1 s left.
        assertEquals("Too many tries. Wait 1 s", reset(credential));
        assertTrue(ParentalLockStore.checkPin("2468"));

        clock.j += 1_000L;
        // A null result means the reset went through: the PIN, every lock key of the provider and
        // the pinSettings flag are all cleared.
        assertNull(reset(credential));
        assertFalse(ParentalLockStore.hasPin());
        assertTrue(ParentalLockStore.getLockKeys(pid).isEmpty());
        assertFalse(AppSettings.getBoolean("pinSettings", false));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void settingsAskForThePinAgainAfterTenMinutes() {
        ParentalLockStore.setPin("2468");
        AppSettings.setPinSettings(true);
        // Zero puts the last PIN entry far in the past, so the first opening has to ask.
        PinPrompt.lastPinTime = 0L;
        MutableState screen = state("home");
        MutableState resume = state(Boolean.FALSE);
        MutableState pending = state(null);
        MutableState detail = state(null);
        MutableState tab = state(null);

        HomeSlot.openSettings(screen, resume, pending, detail, tab);
        // While the PIN is pending the screen stays on home and the prompt is parked in pending,
        // labelled "Settings".
        assertEquals("home", screen.getValue());
        W3.Pair dialog = (W3.Pair) pending.getValue();
        assertEquals("Settings", dialog.first);
        // The right PIN runs the armed action (PendingPinDialog).
        ((j4.a_2) dialog.second).d();
        assertEquals("settings", screen.getValue());

        screen.setValue("home");
        pending.setValue(null);
        // 599 999 ms is one below ten minutes, so the settings open directly and nothing is
        // queued.
        ShadowSystemClock.advanceBy(Duration.ofMillis(599_999L));
        HomeSlot.openSettings(screen, resume, pending, detail, tab);
        assertEquals("open again within 10 minutes", "settings", screen.getValue());
        assertNull(pending.getValue());

        // Each opening stamps the PIN time again; ten minutes after the last one the PIN is asked.
        screen.setValue("home");
        // Measured from the second opening's stamp, 600 000 ms is exactly ten minutes, and that is
        // enough to ask again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600_000L));
        HomeSlot.openSettings(screen, resume, pending, detail, tab);
        assertEquals("home", screen.getValue());
        assertEquals("Settings", ((W3.Pair) pending.getValue()).first);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void pinIsSetChangedAndTurnedOffThroughPinActionHandler() throws InterruptedException {
        // A group named just "Adult" is enough for the adult scan to lock it.
        new ProviderSync(pid, db).syncProvider(
                new ArrayList<>(Arrays.asList(new Channel("c9", "Night", "g9", 0, 1, "", "", 0, "http://127.0.0.1:9/9.ts", ""))),
                Arrays.asList(new SubtitleGroup("g9", "Adult", 0)));
        J.e0_2 pinState = J.l0_2.of(state(""));
        J.e0_2 error = J.l0_2.of(state(""));
        J.e0_2 message = J.l0_2.of(state(""));
        J.i0_2 changes = J.i0_2.of(SnapshotIntStateKt.mutableIntStateOf(0));
        int[] added = {0};
        PinActionHandler handler = new PinActionHandler(
                t4.v.of(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined())),
                () -> { added[0]++; return kotlin.Unit.INSTANCE; }, () -> kotlin.Unit.INSTANCE, id -> kotlin.Unit.INSTANCE, 0L,
                pinState, J.l0_2.of(state("")), error, J.l0_2.of(state(Boolean.FALSE)), new java.util.HashMap(), new a0.p_2(),
                J.l0_2.of(state(null)), J.i0_2.of(SnapshotIntStateKt.mutableIntStateOf(0)),
                (app.guide.Provider) db.listProviders().get(0), db, message, changes,
                J.l0_2.of(state(Boolean.FALSE)), J.l0_2.of(state(Boolean.FALSE)), J.l0_2.of(state(Boolean.FALSE)));

        // Set: two entries that must match; the first PIN then locks the adult groups (PinSetTask).
        pinState.setValue("set1");
        // In the set flow, a second entry that differs from the first throws both away; the state
        // stays "set1" and no PIN is saved.
        handler.c("1357");
        handler.c("1358");
        assertEquals("Didn't match. Choose 4 digits again.", error.getValue());
        assertEquals("set1", pinState.getValue());
        assertFalse(ParentalLockStore.hasPin());
        handler.c("1357");
        handler.c("1357");
        assertEquals("", pinState.getValue());
        assertTrue(ParentalLockStore.checkPin("1357"));
        // The adult scan reports after the PIN is saved, so this polls for up to 100 × 50 ms,
        // which is 5 s, until its message starts with "PIN set".
        for (int i = 0; i < 100 && !((String) message.getValue()).startsWith("PIN set"); i++) {
            Thread.sleep(50);
        }
        assertTrue((String) message.getValue(), ((String) message.getValue()).startsWith("PIN set. 1 adult group(s) locked."));
        assertTrue(ParentalLockStore.isGroupBlocked(pid, "l", "g9"));

        // Change: the current PIN first, then the new one twice.
        pinState.setValue("openchange");
        // A wrong current PIN leaves the flow in "openchange"; the right one moves it on to the
        // same two-entry step as setting a PIN.
        handler.c("0000");
        assertEquals("Wrong PIN", error.getValue());
        assertEquals("openchange", pinState.getValue());
        handler.c("1357");
        assertEquals("set1", pinState.getValue());
        handler.c("2468");
        handler.c("2468");
        assertEquals("PIN changed", message.getValue());
        assertTrue(ParentalLockStore.checkPin("2468"));
        assertFalse(ParentalLockStore.checkPin("1357"));

        // Off: the PIN goes and, with it, every lock's effect.
        pinState.setValue("off");
        // Turning the PIN off also needs the current PIN; afterwards no group is blocked, though
        // its lock key is not asserted gone.
        handler.c("2468");
        assertEquals("PIN turned off", message.getValue());
        assertFalse(ParentalLockStore.hasPin());
        assertFalse(ParentalLockStore.isGroupBlocked(pid, "l", "g9"));
    }

    /**
     * Compose state with structural equality, which these tests read back and set directly.
     */
    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Runs the app's reset coroutine (ClearSearchHistory, as pinRemovalTask awaits it) with the typed text. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private String reset(String typed) throws InterruptedException {
        // Runs the reset to completion on this thread; the string returned is the refusal shown to
        // the user, or null when the reset succeeded.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) new ClearSearchHistory(db, typed, null));
    }
}
