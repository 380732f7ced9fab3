/*
 * Renders a full-width button that calls onShowResults, and shows a small spinner in place of its
 * label while loading. The label is measured off-screen with the same style and one-line limit as
 * the shown Text. That measured height sets the button's minimum height, so the size comes from
 * the label even when the spinner is showing. While loading, clicks are blocked twice: the button
 * is disabled, and the handler checks loading again.
 */
package selector.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.resources.StringIds
import app.theme.ThemeColors

@Composable
fun SelectTyresButton(
    palette: ThemeColors,
    loading: Boolean,
    enabled: Boolean,
    onShowResults: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val text = stringResource(StringIds.select_tyres)
    val textStyle = MaterialTheme.typography
        .labelLarge
        .copy(fontWeight = FontWeight.SemiBold)
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The measurement is cached and only redone when the text, style, density or font scale
    // changes, so a larger system font scale raises the computed minimum height.
    val measured = remember(text, textStyle, density.density, density.fontScale) {
        textMeasurer.measure(AnnotatedString(text), style = textStyle, maxLines = 1)
    }
    // Converts the measured pixel height to dp. For example, a 20dp label gives max(52, 20 + 32) =
    // 52dp below, while a 28dp label raises the minimum to 60dp.
    val textHeight = with(density) {
        measured.size.height.toDp()
    }
    // One line of text plus vertical padding, but never lower than 52dp
    val minHeight = maxOf(52f.dp, textHeight + 16f.dp * 2)

    // Loading turns the button off, so it takes the disabled colours, and onClick checks loading
    // again before it calls onShowResults.
    Button(
        onClick = { if (!loading) onShowResults() },
        enabled = enabled && !loading,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = minHeight),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = palette.primary,
            contentColor = palette.onPrimary,
            disabledContainerColor = palette.onSurfaceVariant,
            disabledContentColor = palette.onPrimary,
        ),
        contentPadding = PaddingValues(16.dp),
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // While loading, only the 22dp spinner is shown, and the minimum height measured from
            // the label keeps the button from shrinking to fit it.
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(22.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                Text(
                    text = text,
                    style = textStyle,
                    maxLines = 1,
                )
            }
        }
    }
}
