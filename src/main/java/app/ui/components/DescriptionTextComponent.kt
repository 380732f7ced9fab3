/*
 * Shows a content card's description in the secondary text color with a test tag, capped at four
 * lines, with a font size that TextSizes.responsive picks from 14sp and 16sp.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.text.AppText
import app.notifications.state.ContentCardStrings
import app.theme.AppTheme
import color.TextSizes
import compose.testtag.testTagFromResId
import tl0.CustomContentCard

@Composable
fun CustomContentCard.DescriptionTextComponent(text: String, modifier: Modifier = Modifier) {
    AppText(text, modifier.testTagFromResId(ContentCardStrings.tvContentCardDescription), maxLines = 4, style = TextStyle(fontSize = TextSizes.responsive(14.sp, 16.sp), fontWeight = FontWeight.Normal, color = AppTheme.colors.textSecondary))
}
