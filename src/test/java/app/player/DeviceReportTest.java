/*
 * Runs MainActivity against a local HTTP recorder. It checks that a device report accepted at
 * start-up is not posted again, and that one that failed is posted again by the next check. The
 * @Before method starts the recorder on a free port and points flex.host at it, and the @After
 * method clears both. The tests poll the reports list, which the server's thread fills, with
 * waitUntil.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.MutableState;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jallero.player.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The device check's report (StateMachine kind 2, started from MainActivity.onCreate) goes to the
 * app's own device-report host, read through flex.host; here that is a recorder in the test.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportTest {
    /**
     * The status expected when the report counts as sent.
     */
    private static final String SENT = "Results sent automatically. Nothing else to do.";
    /**
     * The status expected when the post gets an error reply, here 503.
     */
    private static final String NOT_SENT = "Couldn't send results (no internet?). Reopen the app to retry.";

    private HttpServer server;
    /**
     * Synchronized, because the handler thread adds while the test thread reads the size and the
     * entries.
     */
    private final List<String> reports = Collections.synchronizedList(new ArrayList<>());
    /**
     * volatile, so a value set on the test thread is seen by the handler thread. It stays 200
     * unless a test changes it.
     */
    private volatile int reportStatus = 200;

    @Before
    public void startRecorder() throws IOException {
        // Port 0 lets the system pick a free port. Backlog 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int status = 200;
            // Only posts to /e.php whose body holds the "app_device" key are recorded and get
            // reportStatus. Any other request gets a plain 200.
            if (exchange.getRequestURI().getPath().equals("/e.php") && body.contains("\"app_device\"")) {
                reports.add(body);
                status = reportStatus;
            }
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        // Set before any activity is built, so the report's host is read from it.
        System.setProperty("flex.host", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopRecorder() {
        System.clearProperty("flex.host");
        server.stop(0);
    }

    @Test
    public void reportFromTheStartIsNotSentAgain() throws Exception {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // Waits for the sent flag as well as the post, since the flag can be stored after the
            // server has answered.
            waitUntil(() -> reports.size() == 1 && Analytics.isReportSent(activity));
            assertTrue(reports.get(0).contains("\"d\":\"app-"));

            MutableState<String> status = J.d_2.R("Checking this device…", J.X_2.o);
            // A second device check, kind 2, on four fixed rows. With the first report already
            // marked sent, it must not post, so the list stays at one.
            new StateMachine(status, activity, deviceRows(), 2).invoke();
            assertEquals(SENT, status.getValue());
            assertEquals(1, reports.size());
        }
    }

    @Test
    public void failedReportIsSentAgainNextTime() throws Exception {
        // A 503 makes the start-up post fail, so its report is not marked sent.
        reportStatus = 503;
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            waitUntil(() -> reports.size() == 1);

            MutableState<String> status = J.d_2.R("Checking this device…", J.X_2.o);
            // This run posts again and gets 503 again. That gives two recorded reports and the
            // not-sent text.
            new StateMachine(status, activity, deviceRows(), 2).invoke();
            assertEquals(NOT_SENT, status.getValue());
            assertEquals(2, reports.size());
        }
    }

    private static List<Row> deviceRows() {
        return Arrays.asList(new Row("Device", "Robo", null), new Row("Type", "Android TV", null),
                new Row("Android", "15", null), new Row("Screen", "1920x1080", null));
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // A 20 s deadline, checked before each 50 ms sleep. Going past it fails the test with
        // "timed out".
        long deadline = System.currentTimeMillis() + 20_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(50L);
        }
    }
}
