package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.guide.PlayerDatabase
import org.jallero.player.MainActivity

private typealias PlayerContentBody = PlayerContent

/**
 * MainActivity's content: the boot state (filled by the flex-boot thread), the database, the
 * activity, the view settings, the pending version name, the device-check rows and the update
 * status, handed to the PlayerContent body, which boots (GuideKt.bootWithRetry) and then shows
 * PlayerBody.
 */
@Composable
fun PlayerContent(
    bootState: MutableState<Any?>,
    db: PlayerDatabase,
    context: MainActivity,
    backupPrefsOnly: PrefsStore,
    pendingVersionName: MutableState<String>,
    hardwareActivityRows: List<Row>,
    updateBusy: MutableState<String>,
) {
    PlayerContentBody(
        J.l0_2.of(bootState), db, context, backupPrefsOnly, J.l0_2.of(pendingVersionName),
        hardwareActivityRows, J.l0_2.of(updateBusy),
    ).i(J.r_2.of(currentComposer), 0)
}
