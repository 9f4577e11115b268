package app.player

// Hands the captured value to retryInvoke once.
private suspend fun resumeWhenReady(source: a0.p_2) = retryInvoke(source.a)
