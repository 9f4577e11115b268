package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// One row of a language list: the language's name, marked when it is the chosen one. The row that
// should take focus first is handed the focus requester; a click runs the row's action.
@Composable
fun languageRow(label: String, selected: Boolean, focus: a0.p_2?, onClick: j4.a_2) {
    val m = if (focus != null) Modifier.focusRequester(focus.a) else Modifier
    Row(m.fillMaxWidth().clickable { onClick.d() }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(if (selected) "\u2713 $label" else label, color = if (selected) Color.White else Color.LightGray, fontSize = 15.sp)
    }
}
