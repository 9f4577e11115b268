/*
 * Forwards the mode, four source sets and stop action directly to launchWaterfall.
 */
package app.player

suspend fun startSourceJob(
    mode: Int,
    copy: SourceSet,
    failedProviders: SourceSet,
    copy2: SourceSet,
    failedSources: SourceSet,
    stopDiscovery: Action,
) {
    launchWaterfall(mode, copy, failedProviders, copy2, failedSources, stopDiscovery)
}
