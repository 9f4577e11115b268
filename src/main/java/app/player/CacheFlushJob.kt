/*
 * Forwards the cache and a zero argument to q0_2.f.
 */
package app.player

private suspend fun flushCache(cache: t.q0_2) = t.q0_2.f(cache, 0)
