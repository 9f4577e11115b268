package app.player

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * The problem log as Settings opens it (HelpScreens.HelpScreen): Send hands the log's events to the
 * own sender (DeferredActions kind 1), which posts them to the stand-in e.php in "app_problem_log"
 * chunks that share one code, and the screen shows that code.
 */
@RunWith(RobolectricTestRunner::class)
class ProblemLogTest {
    private var server: Process? = null

    @After
    fun tearDown() {
        server?.let { it.destroy(); it.waitFor() }
        System.clearProperty("flex.host")
    }

    @Test
    fun sendPostsTheLogInChunksWithOneCode() {
        val host = startServer()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Enough events that the log passes one 560-character chunk.
        repeat(12) { DiagnosticLog.appendEntry("stall", "North News", "buffering for ${it + 2} s on wifi, picture kept", DiagnosticLog.buildRedactionHints(null)) }
        ComposeDispatcher.revive()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        var back = 0
        controller.get().setContent {
            HelpScreens.HelpScreen(true, j4.a_2 { back++; W3.n_2.a }, J.r_2.of(currentComposer), 0)
        }
        val root = { find(controller.get().window.decorView)!! }
        val nodes = { root().semanticsOwner.getAllSemanticsNodes(true) }
        fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString("") { it.text }
        waitUntil { nodes().any { text(it) == "Send" } }
        nodes().first { text(it) == "Send" && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { nodes().any { text(it).startsWith("Sent. Your code: ") } }
        val code = Regex("code: (\\w{6})").find(nodes().map(::text).first { it.startsWith("Sent.") })!!.groupValues[1]

        val parts = ArrayList<JSONObject>()
        waitUntil {
            parts.clear()
            val received = JSONObject(get("$host/e.php")).getJSONArray("received")
            for (i in 0 until received.length()) {
                val events = received.getJSONObject(i).getJSONObject("body").getJSONArray("e")
                for (j in 0 until events.length()) events.getJSONObject(j).takeIf { it.optString("t") == "app_problem_log" }?.let(parts::add)
            }
            parts.isNotEmpty()
        }
        assertTrue(parts.size > 1)
        assertTrue(parts.all { it.getString("code") == code && it.getInt("of") == parts.size && it.getInt("n") == 12 })
        assertEquals((1..parts.size).toList(), parts.map { it.getInt("part") })
        assertTrue(parts.joinToString { it.getString("r") }.contains("North News"))
        controller.close()
    }

    private fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }

    private fun waitUntil(test: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!test()) {
            check(System.currentTimeMillis() < until) { "timed out" }
            Snapshot.sendApplyNotifications()
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            ComposeDispatcher.revive()
            Thread.sleep(50)
        }
    }

    private fun startServer(): String {
        var root = File(System.getProperty("user.dir")).absoluteFile
        while (!File(root, "stubs/server.sh").exists()) root = root.parentFile
        val port = ServerSocket(0).use { it.localPort }
        server = ProcessBuilder("bash", "stubs/server.sh", port.toString()).directory(root)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            try { Socket("127.0.0.1", port).close(); break } catch (e: Exception) {
                if (System.currentTimeMillis() > until) throw e
                Thread.sleep(100)
            }
        }
        return "http://127.0.0.1:$port".also { System.setProperty("flex.host", it) }
    }

    private fun get(url: String): String =
        (URL(url).openConnection() as HttpURLConnection).inputStream.bufferedReader().use { it.readText() }
}
