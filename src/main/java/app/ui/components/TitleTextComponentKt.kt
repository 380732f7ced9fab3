/*
 * Shows a card title as medium-weight primary-coloured text, tagged for UI tests and limited to
 * two lines.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.R
import tl0.CustomContentCard
import app.text.AppText
import app.theme.AppTheme
import color.adaptiveTextSize
import compose.testtag.testTagFromResId

@Composable
internal fun CustomContentCard.TitleTextComponent(text: String, modifier: Modifier = Modifier) {
    // Text longer than two lines is cut off at the second line, and the caller's modifier is kept
    // with the test tag added to it.
    AppText(
        text = text,
        modifier = modifier.testTagFromResId(R.id.tvContentCardTitle),
        maxLines = 2,
        style = TextStyle(
            color = AppTheme.colors.textPrimary, fontSize = adaptiveTextSize(16.sp, 18.sp), fontWeight = FontWeight.Medium
        )
    )
}
