/*
 * Runs a SelfCheckTask built from the context, database and provider through
 * SelfTestChecks.runCheckSafely with the attempt count.
 */
package app.player

import android.content.Context
import app.guide.PlayerDatabase
import app.guide.Provider

suspend fun ContextDelayedTask(
    attempts: Int,
    appContext: Context,
    settings: PlayerDatabase,
    scope: Provider
): Any? { return SelfTestChecks.runCheckSafely(attempts, SelfCheckTask(appContext, settings, scope, null) as suspend () -> SelfResult) }
