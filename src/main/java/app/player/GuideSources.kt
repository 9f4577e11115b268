package app.player

import app.guide.Provider

/** When the background ★ guide fill (TvGuideLoader.fetchGuide) has work for a provider. */
object GuideSources {
    /**
     * True while the ★ guide is on for the provider (the fill adds what its own guide lacks) or a
     * ★ clear is still pending for it (the fill then runs the clear): the two branches of
     * TvGuideLoader.fillMissingGuide.
     */
    @JvmStatic
    fun shouldRefresh(p: Provider): Boolean =
        AppSettings.isStarOn(p.id) || AppSettings.getBoolean("starClear_" + p.id, false)
}
