/*
 * Checks under Robolectric that the app writes rows into TvProviderStandIn, which is registered
 * under the "android.media.tv" authority, on a device made to look like a TV. The first test
 * stores a favourite channel and sends INITIALIZE_PROGRAMS to the app's own package. It then
 * checks the single preview channel and its program row, and that the row's intent_uri reopens
 * MainActivity with that channel in reminderState. The second test seeds a vod row and its resume
 * point, records a live channel and a movie as last watched, and stops the activity. It then
 * checks the two watch_next_program rows and that the film row's intent sets vodRequestState.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.List;

import org.jallero.player.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.guide.PlayerDatabase;
import kotlin.Pair;
import kotlin.Triple;

/**
 * On an Android TV the favourites fill the app's preview channel and the channel or movie
 * left when the app stops becomes a Watch Next programme; each row's intent opens MainActivity with
 * remind_ch / tvrow_vod. TvProviderStandIn takes the launcher's TV provider's place.
 */
@RunWith(RobolectricTestRunner.class)
public class TvRowsTest {
    /**
     * Set afresh before each test, so each test reads only the rows written during that test.
     */
    private TvProviderStandIn tv;
    private Context context;

    @Before
    public void onATv() {
        context = RuntimeEnvironment.getApplication();
        // Both the leanback feature and the television UI mode are set, so the app's TV checks
        // pass whichever one it reads.
        shadowOf(context.getPackageManager()).setSystemFeature("android.software.leanback", true);
        shadowOf(context.getSystemService(UiModeManager.class)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        // Registers the provider before AppSettings.init, so anything the app writes during
        // start-up already lands in it.
        tv = Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
        AppSettings.init(context);
    }

    @Test
    public void favouritesFillThePreviewChannelWhoseClickOpensTheChannel() throws Exception {
        PlayerDatabase db = PlayerDatabase.guard.getInstance(context);
        long pid = ReminderAlarmTest.addChannel(db, "news1", "News One");
        db.addFavorite(pid, "news1");

        // The setPackage call makes the broadcast explicit, so it reaches the app's own receiver.
        context.sendBroadcast(new Intent("android.media.tv.action.INITIALIZE_PROGRAMS").setPackage(context.getPackageName()));
        ReminderAlarmTest.waitFor(() -> !tv.rows("preview_program").isEmpty());

        List<ContentValues> channels = tv.rows("channel");
        assertEquals(1, channels.size());
        assertEquals("TYPE_PREVIEW", channels.get(0).getAsString("type"));
        ContentValues program = tv.rows("preview_program").get(0);
        assertEquals("News One", program.getAsString("title"));
        // Live rows are keyed "l|pid|channelId"; for example, pid 5 gives "l|5|news1".
        assertEquals("l|" + pid + "|news1", program.getAsString("internal_provider_id"));
        // The stored intent_uri is an intent: URI, so it must be parsed with URI_INTENT_SCHEME.
        Intent click = Intent.parseUri(program.getAsString("intent_uri"), Intent.URI_INTENT_SCHEME);
        assertEquals(MainActivity.class.getName(), click.getComponent().getClassName());

        // (Left running: destroying a guide screen on a TV trips ChannelGuideKt.Screen's freeFocus.)
        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class, click).setup();
        assertEquals(new Triple<>(pid, "news1", 0L), opened.get().getReminderState().getValue());
    }

    @Test
    public void theChannelAndTheMovieLeftOnStopBecomeWatchNextRows() throws Exception {
        PlayerDatabase db = PlayerDatabase.guard.getInstance(context);
        long pid = ReminderAlarmTest.addChannel(db, "sport2", "Sport Two");
        ContentValues movie = new ContentValues();
        movie.put("pid", pid);
        movie.put("id", "77");
        movie.put("name", "The Long Road");
        movie.put("grp", "m1");
        movie.put("ord", 0);
        movie.put("icon", "");
        movie.put("url", "http://127.0.0.1:9/movie/77.mp4");
        // The vod row with id 77 gives the "m:77" resume entry a catalogue movie to match.
        db.getWritableDatabase().insert("vod", null, movie);
        // The resume point is 1,200,000 ms into a 6,000,000 ms movie; the film row's position and
        // duration are checked against these two numbers.
        db.saveResume(pid, 1_200_000L, 6_000_000L, "m:77", "The Long Road", "", "77", "mp4");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // What the players leave behind: the live channel watched and the movie in progress.
        activity.setPendingStopInfo(new Pair<>(pid, "sport2"));
        // lastPair is static, so it is cleared once the rows exist to keep it from reaching other
        // tests.
        WatchNextManager.lastPair = new Pair<>(pid, "m:77");
        controller.pause().stop();
        ReminderAlarmTest.waitFor(() -> tv.rows("watch_next_program").size() == 2);
        WatchNextManager.lastPair = null;

        // Live rows use the "l|" prefix and movie rows the "v|" prefix, both followed by pid and
        // id.
        ContentValues live = row("l|" + pid + "|sport2");
        assertEquals("Sport Two", live.getAsString("title"));
        assertEquals(6, (int) live.getAsInteger("type"));
        assertEquals(3, (int) live.getAsInteger("watch_next_type"));
        Intent liveClick = Intent.parseUri(live.getAsString("intent_uri"), Intent.URI_INTENT_SCHEME);
        assertEquals("sport2", liveClick.getStringExtra("remind_ch"));

        ContentValues film = row("v|" + pid + "|m:77");
        assertEquals("The Long Road", film.getAsString("title"));
        assertEquals(0, (int) film.getAsInteger("type"));
        assertEquals(0, (int) film.getAsInteger("watch_next_type"));
        assertEquals(1_200_000, (int) film.getAsInteger("last_playback_position_millis"));
        assertEquals(6_000_000, (int) film.getAsInteger("duration_millis"));
        Intent filmClick = Intent.parseUri(film.getAsString("intent_uri"), Intent.URI_INTENT_SCHEME);
        assertTrue(!filmClick.hasExtra("remind_ch"));

        // The film click carries no remind_ch, and delivering it sets vodRequestState to the same
        // (pid, "m:77") pair.
        controller.newIntent(filmClick);
        assertEquals(new Pair<>(pid, "m:77"), activity.getVodRequestState().getValue());
    }

    /**
     * Looks up a watch-next row by its internal_provider_id, and when none matches, fails with
     * every row listed.
     */
    private ContentValues row(String internalId) {
        for (ContentValues row : tv.rows("watch_next_program")) {
            if (internalId.equals(row.getAsString("internal_provider_id"))) return row;
        }
        throw new AssertionError("no watch-next row " + internalId + " in " + tv.rows("watch_next_program"));
    }
}
