/*
 * Renders a typing notice in which the whole formatted text uses the secondary text colour and the
 * participant's name within it is recoloured to the primary colour. Unlike the joined and left
 * rows, it is not wrapped in the system-event container and sets its own horizontal padding.
 */
package app.chat.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources4.ChatStringIds
import app.theme.AppTheme
import app.chat.model.SupportIsTypingChatElementModel
import color.TextSizes

@Composable
internal fun SupportIsTypingChatElement(
    model: SupportIsTypingChatElementModel,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors()

    val text = androidx.compose.ui.res.stringResource(ChatStringIds.is_typing)
    // The annotated string is rebuilt only when model.name changes, so colours read at that time
    // stay in it until the name differs.
    val annotated = remember(model.name) {
        val full = text.format(model.name)
        buildAnnotatedString {
            // The secondary style is pushed, the text appended, then popped, so the whole string
            // starts in secondary colour. addStyle below then overrides the colour for the name's
            // range.
            pushStyle(SpanStyle(colors.secondaryText))
            append(full)
            pop()

            // highlight the name inside the formatted text
            val idx = full.indexOf(model.name)
            addStyle(
                SpanStyle(colors.primaryText),
                start = idx,
                end = idx + model.name.length,
            )
        }
    }

    // Horizontal padding is adaptive, 16dp or 64dp, and comes after clickable, so the click area
    // includes it.
    Text(
        text = annotated,
        fontSize = TextSizes.adaptive(16.sp, 22.sp),
        modifier = modifier
            .fillMaxWidth()
            .focusable()
            .clickable(onClick = { })
            .padding(
                start = TextSizes.adaptiveDp(16.dp, 64.dp),
                end = TextSizes.adaptiveDp(16.dp, 64.dp),
            ),
    )
}
