/*
 * Shows "Automatic" and then one row per key of ChannelNameMatcher.countryByCode, with a tick on
 * the chosen ones. Every tap goes through store, which updates the screen state and the saved
 * settings together, so the ticks always show what is saved. A message line above the list
 * explains a refused or emptying tap and clears on the next successful one.
 */
package app.player

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.ChannelNameMatcher
import app.guide.PlayerDatabase
import app.guide.Provider

/** Most countries one provider's ★ guide may use at once. */
private const val MAX_STAR_COUNTRIES = 6

/**
 * The countries a provider's ★ guide is matched against: "Automatic" (none chosen, the playlist
 * decides) or up to six chosen ones, stored at once. Done hands the chosen codes to [onClose].
 */
@Composable
fun starCountriesScreen(db: PlayerDatabase, provider: Provider, onClose: (Any?) -> Unit) {
    // Keyed on provider.id, so opening the screen for another provider reloads its saved codes
    // instead of keeping the previous provider's ticks.
    var chosen by remember(provider.id) { mutableStateOf(AppSettings.getStarCodes(provider.id).map { it.toString() }) }
    var message by remember(provider.id) { mutableStateOf("") }
    // Not keyed, so the row order is the key order of countryByCode, read once per composition
    // lifetime.
    val codes = remember { ChannelNameMatcher.countryByCode.keys.toList() }

    // AppSettings gets its own ArrayList copy of the list.
    fun store(list: List<String>) {
        chosen = list
        AppSettings.edit(ChannelStateAction(provider.id, ArrayList(list), 0))
    }

    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("★ guide countries · " + provider.name, fontSize = 20.sp, color = Color.White)
        if (message.isNotEmpty()) Text(message, fontSize = 14.sp, color = Color(0xFFFFD54F))
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            item {
                Text(
                    (if (chosen.isEmpty()) "✓" else "\u2007") + "  Automatic: from your playlist",
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth().testTag("starCountryAuto").clickable {
                        // An empty list is what means Automatic, so clearing every code and
                        // tapping Automatic store the same thing.
                        store(emptyList())
                        message = ""
                    }.padding(vertical = 10.dp),
                )
            }
            items(codes) { code ->
                val on = code in chosen
                Text(
                    (if (on) "✓" else "\u2007") + "  " + ChannelNameMatcher.countryByCode[code] + " (" + code + ")",
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth().testTag("starCountry-$code").clickable {
                        when {
                            on -> {
                                store(chosen - code)
                                // store has already replaced chosen, so this tests the list after
                                // removal: with one code chosen, removing it leaves it empty and
                                // shows the note.
                                message = if (chosen.isEmpty()) "None chosen: Automatic is used again" else ""
                            }
                            // The limit only blocks adding, since the on branch is tested first;
                            // with six chosen, a seventh tap stores nothing and only sets the
                            // message.
                            chosen.size >= MAX_STAR_COUNTRIES -> message = "At most 6. Remove one first."
                            else -> {
                                store(chosen + code)
                                message = ""
                            }
                        }
                    }.padding(vertical = 10.dp),
                )
            }
        }
        // Each tap was already saved, so Done only reports the current list and saves nothing
        // itself.
        TextButton(onClick = { onClose(chosen) }, modifier = Modifier.testTag("starCountriesDone")) { Text("Done") }
    }
}
