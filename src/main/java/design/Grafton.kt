package design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme

/** The promo screens' text styles: headline and title, each in a regular and a bold weight, from the app's typography. */
object Grafton {
    val typography: Typography
        @Composable get() = Typography(AppTheme.typography.display, AppTheme.typography.title)

    class Typography(headline: TextStyle, title: TextStyle) {
        val headline = Weights(headline)
        val title = Weights(title)
    }

    class Weights(style: TextStyle) {
        val regular = style.copy(fontWeight = FontWeight.Normal)
        val bold = style.copy(fontWeight = FontWeight.Bold)
    }
}
