package palette

import androidx.compose.runtime.Composable
import app.theme.AppTheme
import app.theme.ThemeColors

/** The app's Compose colours (app.theme.ThemeColors). */
@Composable
fun appColors(): ThemeColors = AppTheme.colors
