package app.player

import app.guide.LanguageInfo
import app.guide.SubtitleHit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending block of a subtitle picker row (StateMachine kinds 22 and 23), handed to the picker's
 * launch (a function of its continuation, run by SingleCallContinuation). Kind 0: [item] is a
 * LanguageInfo; it becomes the saved subtitle language and the search runs again in it. Kind 1:
 * [item] is a SubtitleHit; it is downloaded and shown.
 */
class GuideActionTask(
    private val controller: SubtitleController,
    private val item: Any?,
    completion: Any?,
    private val kind: Int,
) : j4.c_2 {
    override fun c(p1: Any?): Any? = suspend {
        if (kind == 0) {
            val language = item as LanguageInfo
            LanguagePrefs.settings?.edit()?.putString("lang", language.code)?.apply()
            suspendCoroutineUninterceptedOrReturn<Any?> { controller.runSearch(0, it, false) }
        } else {
            val hit = item as SubtitleHit
            controller.setSearching(false)
            suspendCoroutineUninterceptedOrReturn<Any?> { controller.loadSubtitle(hit, true, it) }
        }
        Unit
    }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
}
