package app.player

// Pointer-input block: hands the scope and its callback to the gesture detector.
internal suspend fun o0.C_2.awaitGestures() = u.U0_2.d(this, null, null, UiLambda(10))
