/*
 * Handles soft-keyboard actions on a text field. NEXT moves focus to the closest field lower on
 * the screen and reopens the keyboard there. DONE closes the keyboard and runs onSubmit. When no
 * field lies below, or no onSubmit was given, focus goes to the navigator through d(6). Both
 * handled actions return true so the event is consumed, and every other action returns false for
 * default handling.
 */
package app.player

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

@Suppress("DEPRECATION")
class SearchEditorActionListener(
    private val context: Context,
    private val navigator: a0.g,
    private val onSubmit: (() -> Unit)?,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, i: Int, event: KeyEvent?): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return when (i) {
            EditorInfo.IME_ACTION_NEXT -> {
                // Collect every EditText under rootView, then advance to the nearest
                // one below `view`.
                val fields = ArrayList<EditText>()
                collectEditTexts(fields, view.rootView)
                // Gives the screen Y of a view's top edge. A field qualifies only if it sits
                // strictly lower than view, so a field on the same row is skipped. For example,
                // with view at 100 and fields at 80, 240 and 180, the one at 180 is chosen.
                fun topPx(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
                val next = fields
                    .filter { it !== view && topPx(it) > topPx(view) }
                    .minByOrNull { topPx(it) }
                if (next != null) {
                    next.requestFocus()
                    // Posted so the keyboard request runs on a later message-loop pass, after the
                    // focus change has been handled.
                    next.post {
                        imm.showSoftInput(next, InputMethodManager.SHOW_IMPLICIT)
                    }
                } else {
                    // No field below: dismiss the keyboard and hand focus to the navigator.
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    (navigator as a0.j).d(6)
                }
                true
            }
            EditorInfo.IME_ACTION_DONE -> {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                if (onSubmit != null) {
                    onSubmit()
                } else {
                    (navigator as a0.j).d(6)
                }
                true
            }
            else -> false
        }
    }
}
