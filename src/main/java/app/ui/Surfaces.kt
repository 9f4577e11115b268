package app.ui

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics

/** A full-screen dialog's surface: its content is read and traversed as one group. */
fun Modifier.dialogSurface(): Modifier = semantics { isTraversalGroup = true }

/** Keeps a bottom sheet's content above the navigation bar. */
fun Modifier.safeBottomPadding(): Modifier = navigationBarsPadding()
