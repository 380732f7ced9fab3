/*
 * Builds a full-width rounded card with a title header and a subtitle of up to two lines. The
 * header row comes from DalvoNiaCardHeader, which is called here without a close handler, so this
 * card never shows a close button. The caller's modifier applies to the card itself, while the
 * inner padding and spacing are fixed.
 */
package app.subscribe.ui

import app.text.AppText
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.shape.RoundedShapes
import app.theme.AppTheme

@Composable
fun DalvoNiaCardEnabled(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedShapes.roundedCorner(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme.colors.controlFillNormal
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 2.dp
        )
    ) {
        // Padding is applied before fillMaxWidth, so the header and subtitle span the card's width
        // minus 16dp on each side.
        Column(modifier = Modifier.padding(16.dp).fillMaxWidth()) {
            DalvoNiaCardHeader(title = title)
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            // A subtitle longer than two lines ends in an ellipsis; with a 19sp line height, those
            // two lines take about 38sp of height.
            AppText(
                text = subTitle,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.bodyText,
                fontSize = 16.sp,
                letterSpacing = 0.sp,
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                lineHeight = 19.sp
            )
        }
    }
}
