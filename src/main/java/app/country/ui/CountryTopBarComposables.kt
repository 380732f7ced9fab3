/*
 * Holds a ready-made top-bar body: an image centred in the space above a white caption asking the
 * user to choose a country. topBarContent is a stored composable lambda rather than a function, so
 * callers can pass it straight into a composable slot.
 */
package app.country.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.country.R
import app.resources.R as ResourcesR

object CountryTopBarComposables {

    val topBarContent: @Composable () -> Unit = {
        Column(modifier = Modifier) {
            // weight(1f) gives this box all the height left over after the caption is measured,
            // which keeps the caption at the bottom; the column needs a bounded height from its
            // caller for this to work.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // ContentScale.Inside only shrinks the drawable to fit, never enlarges it; a null
                // contentDescription treats the image as decorative.
                Image(
                    painter = painterResource(R.drawable.ic_country_top),
                    contentDescription = null,
                    contentScale = ContentScale.Inside,
                )
            }

            val text = stringResource(R.string.choose_country)
            val size_12 = dimensionResource(ResourcesR.dimen.size_12)
            // Background comes before padding, so the white fill also covers the padded area; text
            // longer than two lines is cut with an ellipsis.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        horizontal = dimensionResource(ResourcesR.dimen.size_32),
                        vertical = size_12,
                    ),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
