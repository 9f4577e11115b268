package app.ui

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier

/** Keeps content clear of the system bars, display cutouts and the keyboard (the safe drawing area). */
fun Modifier.safeArea(): Modifier = safeDrawingPadding()
