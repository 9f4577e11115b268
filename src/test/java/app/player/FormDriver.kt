/*
 * Drives a Compose screen inside a Robolectric activity through its semantics tree. It finds the
 * Compose root by walking the view tree, collects all semantics nodes, and invokes OnClick or
 * SetText on the node matched by test tag or text. After each action it calls settle, which runs
 * the main looper in 20 ms steps, so recomposition and posted work finish before the next lookup.
 * Building a driver revives the Compose dispatcher first, so build it before the screen is driven.
 */
package app.player

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Works a Compose screen in a Robolectric activity the way a user does: taps a node found by its
 * tag or text, types into a field, and runs the main looper (frames, posted work) between steps.
 */
internal class FormDriver(private val activity: Activity) {
    init {
        ComposeDispatcher.revive()
    }

    /**
     * A depth-first search of the view tree. The first RootForTest found wins, and the result is
     * null if there is none.
     */
    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(): List<SemanticsNode> {
        val root = root(activity.window.decorView) ?: return emptyList()
        // With true, the texts of child nodes are merged into their parent. That is how a
        // clickable row carries its label.
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * A node's Text is a list of strings. They are joined with no separator, giving "" when there
     * is none.
     */
    private fun texts(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text) ?: emptyList()).joinToString("") { it.text }

    /**
     * The first node with the tag. The test fails if no node has it.
     */
    private fun node(tag: String): SemanticsNode =
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?: throw AssertionError("no node tagged $tag")

    /** Runs the main looper a few frames on. */
    fun settle() {
        // Six steps of 20 ms, so 120 ms of looper time in all.
        repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    }

    /**
     * Checks the condition and settles between checks. On timeout, the failure message holds the
     * whole screen dump.
     */
    fun waitUntil(timeoutMs: Long, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) {
                throw AssertionError("condition not met in $timeoutMs ms; the screen: " + screen())
            }
            settle()
            // A short real sleep lets background threads move on between checks.
            Thread.sleep(10)
        }
    }

    /** Every text and tag on the screen, in order. */
    fun screen(): String = nodes().joinToString(" | ") {
        (it.config.getOrNull(SemanticsProperties.TestTag)?.let { t -> "[$t] " } ?: "") + texts(it) +
            (it.config.getOrNull(SemanticsProperties.EditableText)?.let { e -> " <$e>" } ?: "")
    }

    fun has(tag: String): Boolean = nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * Matches the node's joined text exactly, not a part of it.
     */
    fun hasText(text: String): Boolean = nodes().any { texts(it) == text }

    fun textOf(tag: String): String =
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }?.let { texts(it) } ?: ""

    fun click(tag: String) {
        // Throws if the node has no click action.
        node(tag).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun clickText(text: String) {
        // Only nodes with a click action count, so plain labels with the same text are skipped.
        val target = nodes().firstOrNull { texts(it) == text && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("no clickable node with text $text")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Appends [text] to the field's content, as typing at its end does. */
    fun type(tag: String, text: String) {
        val field = node(tag)
        // An empty or missing field counts as "", so the typed text becomes its whole content.
        val current = field.config.getOrNull(SemanticsProperties.EditableText)?.text ?: ""
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(current + text))
        settle()
    }

    fun clear(tag: String) {
        // Sets the field to empty through the same SetText action that type uses.
        node(tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        settle()
    }
}
