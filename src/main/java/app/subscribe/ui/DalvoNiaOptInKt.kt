/*
 * Draws the opt-in variant of the notification card: a rounded, elevated surface holding a header
 * with title and close control, then one action button. The card holds no state; every click goes
 * straight to the caller's callbacks.
 */
package app.subscribe.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.components.CAButton
import app.compose.components.CAButtonColors
import app.subscribe2.SubscribeViewIds
import app.theme.AppTheme
import compose.testtag.testTagFromResId

@Composable
internal fun DalvoNiaOptInCard(
    title: String,
    btnText: String,
    onRequirePermission: () -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the card spans the available width
    // whatever else was passed.
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        elevation = CardDefaults.cardElevation(2.dp),
        shape = RoundedCornerShape(12.dp),
        content = {
            Column(Modifier.padding(Dp(16f)).fillMaxWidth()) {
                DalvoNiaCardHeader(title = title, onClose = onClose)
                // Spacer keeps a fixed 16dp gap between the header and the button.
                Spacer(Modifier.height(Dp(16f)))
                // The test tag built from a view resource id lets UI tests locate the enable
                // button.
                CAButton(
                    onClick = onRequirePermission,
                    colors = CAButtonColors.colors(),
                    text = btnText,
                    modifier = Modifier.testTagFromResId(SubscribeViewIds.btnEnablePushNotification)
                )
            }
        },
    )
}
