/*
 * Draws one header row of the analytics preferences list as a full-width box on the surface
 * colour, showing the header's translated text when there is one and its plain text otherwise.
 */
package analytics.preferences.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTheme
import app.theme.secondary
import androidx.compose.ui.unit.dp
import app.text2.toAnnotatedString
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem

@Composable
fun GdprHeaderItem(
    header: AnalyticsPreferencesListItem.Header,
    modifier: Modifier = Modifier
) {
    // Order of modifiers matters: the background is painted before padding, so the surface colour
    // fills the whole row including the 16dp inset around the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.colorSurface)
            .padding(16.dp),
    ) {
        // Falls back to the plain text when no translation is available
        val string: AnnotatedString = header.translation?.toAnnotatedString()
            ?: AnnotatedString(header.text)

        // Secondary colour and style set the header apart from the primary-styled service titles
        // below it.
        Text(
            text = string,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.body.secondary
        )
    }
}
