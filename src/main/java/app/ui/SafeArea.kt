package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/** Keeps content clear of the system bars, display cutouts and the keyboard (the safe drawing area). */
fun Modifier.safeArea(): Modifier = windowInsetsPadding(WindowInsets.safeDrawing)
