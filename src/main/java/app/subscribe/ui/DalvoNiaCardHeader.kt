/*
 * Lays out a header row with a tinted bell icon and a title of up to two lines. When onClose is
 * given, a small close button is added at the end of the row. The title takes all the width left
 * after the icon and button, so a long title wraps or ellipsizes instead of pushing the button off
 * the row. Clicking the button calls onClose directly, and the composable keeps no state of its
 * own.
 */
package app.subscribe.ui

import androidx.compose.material3.Icon
import app.text.AppText
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.subscribe2.DrawableIds
import app.subscribe2.SubscribeViewIds
import compose.testtag.testTagFromResId
import color.TextSizes
import app.theme.AppTheme

@Composable
fun DalvoNiaCardHeader(
    title: String,
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_bell),
            contentDescription = null,
            tint = AppTheme.colors.iconAccentNormal,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) is measured after the fixed-size children, so the title gets exactly the
        // leftover width: with a 24dp icon, two 8dp spacers and a 24dp button, that is the row
        // width minus 64dp.
        AppText(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.titleText,
            style = MaterialTheme.typography.titleSmall,
            fontSize = TextSizes.adaptive(
                phone = 16.sp,
                tablet = 18.sp
            ),
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            lineHeight = 19.sp
        )
        // The close button is only shown when a close handler is given
        onClose?.let {
            Spacer(modifier = Modifier.width(8.dp))
            // Top alignment overrides the row's vertical centering for this button alone, so when
            // the title wraps to two lines the close cross stays at the top of the row rather than
            // the middle.
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .testTagFromResId(SubscribeViewIds.btnClose)
                    .size(24.dp)
                    .align(Alignment.Top)
            ) {
                Icon(
                    painter = painterResource(id = DrawableIds.ic_close_cross),
                    contentDescription = null
                )
            }
        }
    }
}
