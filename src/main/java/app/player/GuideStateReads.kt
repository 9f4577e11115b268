package app.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Readers of the TV guide screen's state holders (GuideKt.TvGuideContent); each returns the current value. */
fun <T> readItem(state: MutableState<T?>): T? = state.value

fun <K, V> readMap(state: MutableState<Map<K, V>>): Map<K, V> = state.value

fun <T> unwrapList(state: MutableState<List<T>>): List<T> = state.value

fun unwrapGroupState(state: MutableState<GroupItem?>): GroupItem? = state.value

/** A remote key's name drawn as a small key cap ("OK", "BACK") in front of the hint it belongs to. */
@Composable
fun KeyCap(label: String) {
    Text(
        label,
        modifier = Modifier
            .background(Color(0x33FFFFFF), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = Color.White,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}
