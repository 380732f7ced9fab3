package app.chat.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import color.responsiveSize
import app.theme.AppTheme

/**
 * Display base of a chat system event: a card centred inside a box.
 * @param circleSize corner radius of the card shape
 * @param contentPadding padding values handed to [content]
 * @param content custom composable content
 */
@Composable
fun SystemEventUIContainer(
    modifier: Modifier = Modifier,
    circleSize: Dp = 24.dp.responsiveSize(36.dp),
    contentPadding: PaddingValues = PaddingValues(
        vertical = 12.dp.responsiveSize(18.dp),
        horizontal = 16.dp.responsiveSize(24.dp)
    ),
    content: @Composable (PaddingValues) -> Unit
) {

    val colors = AppTheme.colors

    Box(
        modifier = modifier
    ) {
        // The card gets a fresh Modifier rather than the caller's one, so the caller's modifier
        // sizes the outer Box while the card wraps its content at the centre.
        Card(
            modifier = Modifier
                .align(Alignment.Center),
            shape = RoundedCornerShape(circleSize),
            colors = CardDefaults.cardColors(
                containerColor = colors.cardBackground
            )
        ) {
            // The card never applies contentPadding itself, so content must apply it or the
            // padding has no effect.
            content(contentPadding)
        }
    }
}
