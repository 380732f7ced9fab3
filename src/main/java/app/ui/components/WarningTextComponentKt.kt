/*
 * Shows a card warning in the theme's warning colour at normal weight, tagged for UI tests; unlike
 * the title, it has no line limit.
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
internal fun CustomContentCard.WarningTextComponent(text: String, modifier: Modifier= Modifier) {
    // The test tag is added to the caller's modifier, so any sizing or padding it carries is
    // applied together with the tag.
    AppText(
        text = text,
        modifier = modifier.testTagFromResId(R.id.tvContentCardWarning),
        style = TextStyle(
            color = AppTheme.colors.warning,
            fontSize = adaptiveTextSize(14.sp, 16.sp),
            fontWeight = FontWeight.Normal
        )
    )
}
