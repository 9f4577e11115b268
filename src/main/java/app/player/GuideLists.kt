package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The two pick lists behind GuideScreens.FocusedList / SelectableList.

// A list entry's text: a pair shows its first part, anything else its string form.
private fun entryText(item: Any?): String = if (item is Pair<*, *>) item.first.toString() else item.toString()

/** A list to pick from with the remote: the first entry takes [focus]; OK hands the entry to [onSelect]; Back calls [onBack]. */
@Composable
fun FocusedList(items: List<*>, onSelect: (Any?) -> Unit, focus: FocusRequester?, onBack: () -> Unit) {
    LazyColumn(Modifier.fillMaxWidth().testTag("focusedList"), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        itemsIndexed(items) { index, item ->
            Text(
                entryText(item),
                Modifier.fillMaxWidth()
                    .then(if (index == 0 && focus != null) Modifier.focusRequester(focus) else Modifier)
                    .tvClickable { onSelect(item) }.focusHighlight()
                    .background(Palette.surface, RoundedCornerShape(8.dp)).padding(horizontal = 14.dp, vertical = 10.dp),
                color = Color.White, fontSize = 15.sp
            )
        }
    }
    if (focus != null && items.isNotEmpty()) LaunchedEffect(items.size) { runCatching { focus.requestFocus() } }
    BackHandler { onBack() }
}

/** A list with one entry marked as [selected] (by its text); a tap hands the entry to [onSelect]; Back calls [onBack]. */
@Composable
fun SelectableList(items: List<*>, selected: String, onSelect: (Any?) -> Unit, onBack: () -> Unit) {
    LazyColumn(Modifier.fillMaxWidth().testTag("selectableList"), verticalArrangement = Arrangement.spacedBy(3.dp)) {
        itemsIndexed(items) { _, item ->
            val text = entryText(item)
            val isSelected = text == selected
            Text(
                (if (isSelected) "\u2713 " else "") + text,
                Modifier.fillMaxWidth().tvClickable { onSelect(item) }.focusHighlight()
                    .background(if (isSelected) Palette.chipSelected else Palette.surface, RoundedCornerShape(8.dp))
                    .padding(horizontal = 14.dp, vertical = 10.dp),
                color = Color.White, fontSize = 15.sp
            )
        }
    }
    BackHandler { onBack() }
}
