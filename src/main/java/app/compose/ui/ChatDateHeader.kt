/*
 * Draws one day label centred across the full width of the chat list, in the theme's secondary
 * text colour.
 */
package app.compose.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import color.TextSizes
import color.responsiveSize

/**
 * Sticky day header of the chat list: the already formatted date, centred over the list.
 */
@Composable
internal fun ChatDateHeader(
    date: String,
    modifier: Modifier = Modifier
) {
    // The box fills the width so that centre alignment centres the date horizontally.
    // responsiveSize picks 8 dp or 12 dp of vertical padding.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp.responsiveSize(12.dp))
    ) {
        // The date is shown exactly as passed in.
        Text(
            text = date,
            color = AppTheme.colors.secondaryText,
            fontSize = TextSizes.adaptive(14.sp, 18.sp),
        )
    }
}
