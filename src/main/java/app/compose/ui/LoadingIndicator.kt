/*
 * Draws a circular progress spinner centred on a translucent rounded backdrop tinted from the
 * theme surface colour. Both the backdrop size and its corner radius come from the same
 * adaptiveDp(48.dp, 72.dp) pair.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.AppTheme
import color.adaptiveDp

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .size(adaptiveDp(48.dp, 72.dp))
            .background(
                color = AppTheme.colors.surface.copy(alpha = 0.4f),
                shape = RoundedCornerShape(adaptiveDp(48.dp, 72.dp))
            )
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = AppTheme.colors.progressIndicator,
            strokeWidth = 3.dp
        )
    }
}
