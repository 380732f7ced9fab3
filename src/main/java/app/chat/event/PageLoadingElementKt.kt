/*
 * Draws a small progress spinner centred in a full-width row with vertical spacing, for display
 * while a page of content loads.
 */
package app.chat.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PageLoadingElement(
    modifier: Modifier = Modifier,
) {
    // The row takes the full width and adds 24dp above and below, so the spinner sits centred.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
    ) {
        // A 20dp indicator with 4dp padding on each side occupies a 28dp square.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(4.dp)
                .size(20.dp),
        )
    }
}
