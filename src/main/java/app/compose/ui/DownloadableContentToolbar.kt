/*
 * Draws a toolbar for downloadable content: a spacer the height of the status bar inset, then a
 * full-width bar-coloured row holding either a download button or a progress spinner, followed by
 * a close button. The caller sets the spinner through showProgress and receives both clicks as
 * callbacks. Nothing is stored here.
 */
package app.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import palette.appColors
import app.resources8.DrawableResIds

@Composable
internal fun DownloadableContentToolbar(
    showProgress: Boolean,
    downloadIconClick: () -> Unit,
    closeIconClick: () -> Unit,
) {
    val colors = appColors()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keeps the toolbar content below the status bar
        Spacer(modifier = Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
        Row(
            modifier = Modifier
                .background(color = colors.barColor)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // While showProgress is true, the download button is removed rather than disabled, so
            // downloadIconClick cannot fire until the caller clears the flag. The spinner's
            // padding of 20dp at the start and 16dp elsewhere around its 24dp size makes it 60dp
            // wide and 56dp tall.
            if (showProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                        .size(24.dp),
                    color = colors.iconWhiteColor,
                    strokeWidth = 2.dp,
                )
            } else {
                IconButton(
                    icon = DrawableResIds.ic_download,
                    iconClick = downloadIconClick,
                    modifier = Modifier.padding(start = 4.dp),
                )
            }

            // The close button comes after whichever of the two is shown, so it is always the
            // second item from the start.
            IconButton(
                icon = DrawableResIds.ic_close_cross,
                iconClick = closeIconClick,
            )
        }
    }
}
