/*
 * Runs repository.refresh through GuideLoader.load when first composed and again whenever provider
 * changes.
 */
package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.guide.PlayerDatabase
import app.guide.Provider

@Composable
fun ProviderRefresh(
    database: PlayerDatabase,
    repository: GuideRepository,
    provider: Provider,
) {
    LaunchedEffect(provider) {
        GuideLoader.load({ repository.refresh(database, provider) }, { null })
    }
}
