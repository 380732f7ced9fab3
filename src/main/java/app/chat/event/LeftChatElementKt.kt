/*
 * Shows a system line announcing that a participant left the chat, inside the shared system-event
 * container, with theme colour and adaptive text and line sizes.
 */
package app.chat.event

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.sp
import app.resources4.ChatStringIds
import app.theme.AppTheme
import app.chat.model.LeftChatElementModel
import color.TextSizes

@Composable
internal fun LeftChatElement(
    model: LeftChatElementModel,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors()
    val left = androidx.compose.ui.res.stringResource(ChatStringIds.left_the_chat)
    // The formatted text is rebuilt only when model.name changes; format fills the resource's
    // placeholder with the name.
    val text = remember(model.name) {
        left.format(model.name)
    }
    // focusable and the no-op clickable precede padding(innerPadding), so their hit area covers
    // the padded bounds.
    SystemEventUIContainer(
        modifier,
    ) { innerPadding ->
        Text(
            text = text,
            modifier = Modifier
                .focusable()
                .clickable(onClick = { })
                .padding(innerPadding),
            color = colors.primaryText,
            fontSize = TextSizes.adaptive(16.sp, 22.sp),
            lineHeight = TextSizes.adaptive(19.sp, 26.sp),
        )
    }
}
