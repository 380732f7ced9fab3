/*
 * Draws a full-width, 60dp-tall tappable strip with a question-mark icon beside a semi-bold help
 * text in the palette's accent colour, centred together. Tapping anywhere on the strip calls
 * onShowInfo.
 */
package selector.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.text.AppText
import app.theme.AppTheme
import app.theme.ThemeColors
import app.resources.StringIds
import app.resources.TyreIcons

@Composable
internal fun NeedHelpRow(
    palette: ThemeColors,
    onShowInfo: () -> Unit,
) {
    // clickable sits on the Row itself, so the whole 60dp strip triggers onShowInfo, not just the
    // icon or the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(onClick = onShowInfo),
        horizontalArrangement = Arrangement.spacedBy(
            8.dp,
            Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the text.
        Image(
            painter = painterResource(TyreIcons.question_mark_icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // copy changes only the font weight and keeps the rest of the bodyS style.
        AppText(
            text = stringResource(StringIds.need_help),
            color = palette.accent,
            style = AppTheme.typography.bodyS.copy(
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}
