/*
 * Draws a decorative tyre picture with a line drawing stacked on top of it, centered inside 24 dp
 * of side padding. Neither image has a content description.
 */
package selector.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.TyreIcons

@Composable
public fun TyreIllustration(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The base image scales to the full padded width and keeps its aspect ratio.
        Image(
            painter = painterResource(TyreIcons.tyre_info),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // Because it is declared second, this image is drawn over the base image. It is pinned to
        // the top edge and spans 90% of the width.
        Image(
            painter = painterResource(TyreIcons.tyre_info_lines_icon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth(0.9f),
            contentScale = ContentScale.FillWidth,
        )
    }
}
