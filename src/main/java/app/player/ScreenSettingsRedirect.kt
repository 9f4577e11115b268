/*
 * For "settings" or any UpdateScreen.screenTabs tab, unless it is exempt or "edit", checks every
 * 15 seconds and switches to "home" once PinPrompt.isScreenAllowed returns true.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun ScreenSettingsRedirect(tabName: MutableState<String>) {
    val currentTab = tabName.value
    if (currentTab != "settings" && currentTab !in UpdateScreen.screenTabs) return
    if (currentTab in PinPrompt.exemptScreens || currentTab == "edit") return

    while (true) {
        // The check reads tabName.value again on each pass, so it follows the current tab, not the
        // one seen at entry.
        val shouldRedirect = PinPrompt.isScreenAllowed(tabName.value, PinPrompt.shouldShowPinPrompt())
        if (shouldRedirect) {
            tabName.value = "home"
            return 
        }
        delay(15000L)
    }
}
