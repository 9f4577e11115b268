package app.player

/**
 * Forwards state to observeState with both middle arguments null.
 * (observeState is detectTapGestures, reached through u.U0_2.d; state is the pointer-input scope.)
 */
suspend fun ObservedStateTask(state: Any) { u.U0_2.d(state as androidx.compose.ui.input.pointer.PointerInputScope, null, null, UiLambda(10)) }
