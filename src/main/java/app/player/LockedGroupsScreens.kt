/*
 * Shows two settings screens for one provider, each loading its data off the main thread and going
 * back through [onBack]. LockedGroupsSection lists the provider's live groups and toggles a group
 * lock in ParentalLockStore on click. It redraws when the store's revision changes.
 * StarCoverageScreen counts guide coverage with ChannelAnalyzer.buildStats and shows the totals,
 * then one line per row. Both screens start with an empty or null value and fill in once the load
 * returns.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.guide.PlayerDatabase
import app.guide.Provider
import app.guide.SubtitleGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The "Locked groups" settings section: the provider's live groups, each locked or unlocked with OK
 * (ParentalLockStore's "l" group locks, which hold only while a PIN is set); Back calls [onBack].
 */
@Composable
fun LockedGroupsSection(db: PlayerDatabase, provider: Provider, onBack: () -> Unit) {
    BackHandler { onBack() }
    // The list starts empty and is loaded again whenever provider.id changes. Until the IO load
    // returns, the list shows no rows.
    val groups by produceState(emptyList<SubtitleGroup>(), provider.id) {
        value = withContext(Dispatchers.IO) {
            // Each listed item is unwrapped through its j field and cast to SubtitleGroup. An item
            // of any other type would throw ClassCastException here.
            db.listLiveGroups(provider.id).map { (it as W3.g).j as SubtitleGroup }
        }
    }
    // Reading the revision follows lock changes, so a toggled row redraws.
    ParentalLockStore.getRevision()
    // Without a PIN the rows cannot be clicked, and the hint asks for a PIN to be set first.
    val hasPin = ParentalLockStore.hasPin()
    // Keys of kind "l" for this provider; a group is shown as locked when its id is among them.
    val locked = ParentalLockStore.getKindKeys(provider.id, "l")
    Column(
        Modifier.fillMaxSize().background(Palette.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Locked groups", color = Color.White, fontSize = 20.sp)
        Text(
            if (hasPin) "Locked groups ask for the PIN before their channels show." else "Set a parental PIN first.",
            color = Palette.muted, fontSize = 14.sp,
        )
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Rows are not keyed, so items are matched by position when the group list changes.
            items(groups) { group ->
                val isLocked = group.id in locked
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(if (isLocked) Palette.chipSelected else Palette.surface, RoundedCornerShape(8.dp))
                        .clickable(enabled = hasPin) {
                            // Writes the opposite of the state captured at composition. The
                            // revision read above then triggers a redraw with the new state.
                            ParentalLockStore.instance.setKeyLocked(provider.id, "l", group.id, !isLocked)
                        }
                        .focusOutline()
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Marks the row locked or unlocked, matching the row's background.
                    Text(if (isLocked) "\uD83D\uDD12" else "\uD83D\uDD13", fontSize = 15.sp)
                    Text(group.name.orEmpty(), color = Color.White, fontSize = 16.sp, maxLines = 1)
                }
            }
        }
    }
}

/**
 * The "★ guide coverage" screen: how many of the provider's channels have the provider's own guide,
 * a ★ guide match, an unclear ★ match or none (ChannelAnalyzer.buildStats), then the same per group;
 * locked groups show without their name. Back calls [onBack].
 */
@Composable
fun StarCoverageScreen(db: PlayerDatabase, provider: Provider, onBack: () -> Unit) {
    BackHandler { onBack() }
    // Null means the count is still running; the key restarts the count for another provider.
    val stats by produceState<CovStats?>(null, provider.id) {
        value = withContext(Dispatchers.IO) { ChannelAnalyzer.buildStats(provider.id, db) }
    }
    Column(
        Modifier.fillMaxSize().background(Palette.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("★ guide coverage", color = Color.White, fontSize = 20.sp)
        val s = stats
        if (s == null) {
            Text("Counting\u2026", color = Palette.muted, fontSize = 14.sp)
            // Leaves the column early, so the totals and rows only appear once the stats exist.
            return@Column
        }
        // The total is the sum of the four buckets, e.g. 10 own + 5 star + 2 unclear + 3 none
        // gives "20 channels".
        val of = s.own + s.star + s.unclear + s.none
        Text(
            "$of channels · ${s.own} own guide · ${s.star} ★ guide · ${s.unclear} unclear · ${s.none} none",
            color = Palette.textSecondary, fontSize = 14.sp,
        )
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Only ChannelRow2 entries of the stats rows are listed; rows of any other type are
            // skipped.
            items(s.rows.filterIsInstance<ChannelRow2>()) { row ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(Palette.surface, RoundedCornerShape(8.dp))
                        .focusable()
                        .focusOutline()
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A locked row shows only the lock mark in place of the channel name. The
                    // weight lets the name take the free width, keeping the counts at the right
                    // edge.
                    Text(
                        if (row.locked) "\uD83D\uDD12" else row.channelName,
                        Modifier.weight(1f), color = Color.White, fontSize = 15.sp, maxLines = 1,
                    )
                    Text(
                        "${row.ownCount} · ★ ${row.starCount} · ? ${row.unclearCount} · – ${row.noneCount}",
                        color = Palette.muted, fontSize = 13.sp,
                    )
                }
            }
        }
    }
}
