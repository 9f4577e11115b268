package org.jallero.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import app.guide.Channel;
import app.guide.M3u;
import app.guide.PlayerDatabase;
import app.guide.ProviderSync;
import app.guide.SubtitleGroup;
import app.player.ComposeDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: MainActivity boots, reads the providers and shows the main host (MainBody). With no
 * provider the add-provider form shows; with one, the guide and its tab rail, where remote keys
 * sent through MainActivity.dispatchKeyEvent move between the tabs and open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Compose's main-thread dispatcher outlives a test: it is pointed at this test's main thread. */
    @Before
    public void freshUiDispatcher() {
        ComposeDispatcher.revive();
    }

    @Test
    public void withNoProviderTheAddFormShows() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            List<String> screen = waitFor(activity, s -> s.contains("Add a provider"));
            assertTrue(String.valueOf(screen), screen.contains("Add a provider"));
            assertFalse(String.valueOf(screen), screen.contains("Movies"));
        }
    }

    @Test
    public void withOneProviderTheTabsShowAndKeysMoveBetweenThem() {
        Context context = ApplicationProvider.getApplicationContext();
        PlayerDatabase db = PlayerDatabase.guard.getInstance(context);
        long pid = db.addProvider("Home", new M3u("http://127.0.0.1:9/list.m3u"));
        ArrayList<Channel> channels = new ArrayList<>(Arrays.asList(
                new Channel("one", "Channel One", "News", 0, 1, "", "", 0, "http://127.0.0.1:9/one.ts", ""),
                new Channel("two", "Channel Two", "News", 1, 2, "", "", 0, "http://127.0.0.1:9/two.ts", "")));
        new ProviderSync(db, pid).syncProvider(channels, Arrays.asList(new SubtitleGroup("News", "News", 0)));
        context.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit();

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The window has the input focus, as a launched activity's window does on the device.
            controller.windowFocusChanged(true);
            List<String> screen = waitFor(activity, s -> s.contains("Channel One"));
            assertFalse(String.valueOf(screen), screen.contains("Add a provider"));
            // The remote tips show on the first start; Back closes them.
            press(activity, KeyEvent.KEYCODE_BACK);
            // ◀ leaves the grid for the channels, then the groups, then the tab rail.
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            screen = waitFor(activity, s -> s.contains("Movies"));
            assertTrue(String.valueOf(screen), screen.containsAll(Arrays.asList(
                    "Search", "TV", "Movies", "Series", "Favorites", "History", "Settings")));

            // TV → Movies → Series → Favorites: the guide filtered to the favourites (none yet).
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            screen = waitFor(activity, s -> s.contains("Nothing here yet. In Favorites: hold OK on any channel to add it."));
            assertFalse(String.valueOf(screen), screen.contains("Channel One"));

            // Back to the rail (KeyEventHandler6 puts it on TV again), four down to History: the watch
            // history replaces the guide.
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
            for (int i = 0; i < 4; i++) {
                press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            }
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            screen = waitFor(activity, s -> s.contains("History") && !s.contains("Movies"));
            assertFalse(String.valueOf(screen), screen.contains("Movies"));

            // Back returns to the guide.
            press(activity, KeyEvent.KEYCODE_BACK);
            screen = waitFor(activity, s -> s.contains("Channel One"));
            assertTrue(String.valueOf(screen), screen.contains("Channel One"));

            // OK previews the focused channel; OK again watches it full screen (the player's own line).
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            screen = waitFor(activity, s -> s.contains("1  Channel One"));
            assertTrue(String.valueOf(screen), screen.contains("1  Channel One") && !screen.contains("Movies"));
        }
    }

    @Test
    public void searchAndSettingsFromTheTabRailOpenTheirScreens() {
        Context context = ApplicationProvider.getApplicationContext();
        PlayerDatabase db = PlayerDatabase.guard.getInstance(context);
        long pid = db.addProvider("Home", new M3u("http://127.0.0.1:9/list.m3u"));
        new ProviderSync(db, pid).syncProvider(new ArrayList<>(Arrays.asList(
                new Channel("one", "Channel One", "News", 0, 1, "", "", 0, "http://127.0.0.1:9/one.ts", ""))),
                Arrays.asList(new SubtitleGroup("News", "News", 0)));
        context.getSharedPreferences("flex", 0).edit().putString("layout", "tv").commit();

        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            controller.windowFocusChanged(true);
            waitFor(activity, s -> s.contains("Channel One"));
            press(activity, KeyEvent.KEYCODE_BACK);
            for (int key : new int[]{KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT}) press(activity, key);
            waitFor(activity, s -> s.contains("Settings"));
            // Search, above TV, opens the search screen; Back leaves it for the rail.
            press(activity, KeyEvent.KEYCODE_DPAD_UP);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            List<String> search = waitFor(activity, s -> s.contains("Search channels, programs, movies and series"));
            assertTrue(String.valueOf(search), search.contains("Search channels, programs, movies and series"));
            press(activity, KeyEvent.KEYCODE_BACK);
            waitFor(activity, s -> s.contains("Channel One"));
            for (int key : new int[]{KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT}) press(activity, key);
            waitFor(activity, s -> s.contains("Settings"));
            // TV, then five down to Settings.
            for (int i = 0; i < 5; i++) press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
            press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
            List<String> screen = waitFor(activity, s -> s.stream().anyMatch(t -> t.contains("Playlists")));
            assertTrue(String.valueOf(screen), screen.stream().anyMatch(t -> t.contains("Decoder, buffer, languages")));
            assertFalse(String.valueOf(screen), screen.contains("Channel One"));

            // Back closes Settings: the guide again.
            press(activity, KeyEvent.KEYCODE_BACK);
            screen = waitFor(activity, s -> s.contains("Channel One"));
            assertTrue(String.valueOf(screen), screen.contains("Channel One"));

        }
    }

    /** One press of a remote key (down, then up), as the device delivers it to the activity. */
    private void press(Activity activity, int keyCode) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        idle(50);
        activity.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
        idle(150);
    }

    /** Lets ms pass on the app's clocks: the main looper's and the compositions' frame clock. */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The screen's texts once they satisfy the check (the boot reads the store on its own thread), or after 10 s. */
    private List<String> waitFor(Activity activity, Predicate<List<String>> check) {
        List<String> texts = texts(activity);
        for (int i = 0; i < 200 && !check.test(texts); i++) {
            idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            texts = texts(activity);
        }
        return texts;
    }

    /** Every text of the activity's Compose content, in the order of its semantics tree. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        ViewRootForTest root = composeRoot(activity.findViewById(android.R.id.content));
        if (root != null) {
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
