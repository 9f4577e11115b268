package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import org.jallero.player.R

/** The app's logo (the launcher banner), shown in the empty preview box of the guide. */
@Composable
fun appLogo(): Painter = painterResource(R.drawable.banner)
