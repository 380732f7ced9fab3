/*
 * Draws a content card banner image from a URL, stretched to the full available width, with a
 * placeholder drawable, the theme's medium corner shape and a test tag taken from a resource id.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.image.compose.AsyncImage
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.painterResource
import color.rememberImageModel
import compose.testtag.testTagFromResId
import design.R as DesignR
import notifications.R
import tl0.CustomContentCard

@Composable
internal fun CustomContentCard.BannerComponent(
    imageUrl: String,
    modifier: Modifier = Modifier,
    placeholderRes: Int = DesignR.drawable.image_sample_banner_big
) {
    // Modifier order matters here: the caller's modifier comes first, then full width, then the
    // clip, so the rounded corners follow the full-width bounds. FillWidth scales the image to
    // that width while keeping its aspect ratio.
    AsyncImage(
        model = rememberImageModel(imageUrl),
        placeholder = painterResource(placeholderRes),
        contentDescription = null,
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .testTagFromResId(R.id.ivContentCardBanner),
        contentScale = ContentScale.FillWidth
    )
}
