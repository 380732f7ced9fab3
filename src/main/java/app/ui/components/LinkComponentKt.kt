/*
 * Shows a one-line text in which the whole string is a clickable link without underline. The text
 * uses the theme's warning colour and a TextSizes.adaptive size built from 14 and 16 sp. The test
 * tag is taken from ContentCardStrings, and clicks go to onLinkClick.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.notifications.state.ContentCardStrings
import app.text2.TextWithLinkBuilder
import app.theme.AppTheme
import color.TextSizes
import compose.testtag.testTagFromResId
import app.text.AppText

@Composable
public fun TextLinkComponent(
    text: String,
    modifier: Modifier = Modifier,
    onLinkClick: () -> Unit,
) {
    AppText(
        modifier = modifier.testTagFromResId(ContentCardStrings.tvContentCardLink),
        text = TextWithLinkBuilder.createFromText(
            fullText = text,
            linkPart = text,
            onLinkClick = onLinkClick,
            underline = false,
        ),
        maxLines = 1,
        style = TextStyle(
            color = AppTheme.colors.warningBorderAndText,
            fontSize = TextSizes.adaptive(14.sp, 16.sp),
            fontWeight = FontWeight.Normal,
        ),
    )
}
