/*
 * Supplies two lambda objects for UpdateScreen's composables. DeviceInfoListContent turns the
 * device check's rows into lazy list items, grouping the rows into lines with a fixed number of
 * cells. DialogFocusCoroutine is the suspending body of a LaunchedEffect: it makes a single call
 * on its focus object and then finishes, swallowing any exception from that call.
 */
package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Lambdas of UpdateScreen's composables.

/**
 * The device check's rows in its LazyColumn, [columns] per line (2 in landscape): label and value,
 * the value green when good, red when not.
 */
class DeviceInfoListContent(private val items: List<*>, private val columns: Int, private val landscape: Boolean) : j4.c_2 {
    override fun c(p1: Any?): Any? {
        val scope = (p1 as y.h_2).a
        // Items that are not Row are dropped, and a column count below 1 becomes 1 because chunked
        // rejects sizes under 1. For example, five rows in 2 columns give lines of 2, 2 and 1
        // cells; the lone last cell has weight 1f, so it spans the full width.
        val rows = items.filterIsInstance<app.player.Row>().chunked(columns.coerceAtLeast(1))
        scope.items(rows.size) { line ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (row in rows[line]) {
                    Row(
                        Modifier.weight(1f).testTag("check_" + row.label)
                            .background(Palette.surface, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        Text(row.label, Modifier.weight(1f), color = Palette.textSecondary, fontSize = 14.sp)
                        // A null value shows a dash, and a null good leaves the value white.
                        Text(
                            row.value ?: "–", fontSize = 14.sp,
                            color = when (row.good) { true -> Color(0xFF7FD88A); false -> Color(0xFFF07070); null -> Color.White },
                        )
                    }
                }
            }
        }
        return Unit
    }
}

/** The update dialog's LaunchedEffect: the focus goes to "Update now" once the dialog is composed. */
class DialogFocusCoroutine(private val dialogFocus: a0.p_2, completion: Any?) : j4.e {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { runCatching { dialogFocus.b() } }
        // Returns the block's result directly, or the suspension marker if the block suspends.
        return block.startCoroutineUninterceptedOrReturn(a4.d_2.unwrap(p2 as Continuation<Unit>))
    }
}
