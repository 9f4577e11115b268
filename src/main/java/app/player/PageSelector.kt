package app.player

import J.e0_2
import J.i0_2
import a0.p_2

/**
 * With no selection and an empty pages list, the index lookup throws, so pages must be non-empty
 * then.
 */
suspend fun PageSelector(
    pageSource: p_2,
    pages: List<p_2>,
    currentPage: e0_2<*>,
    indexProvider: i0_2
) {
    // While a selection exists the source is targeted, otherwise the page at the clamped index.
    val page = if (currentPage.value != null) {
        pageSource
    } else {
        pages[a.a_2.s(indexProvider.e(), 0, pages.size - 1)]
    }
    retryInvoke(page.a)
}
