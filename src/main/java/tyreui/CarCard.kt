/*
 * Draws one clickable rounded card for the user's car: an optional 48 dp picture followed by a
 * column with a title and a subtitle. The Surface carries the click, so a tap anywhere on the card
 * calls onClick.
 */
package tyreui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.compose.AsyncImage
import app.theme.ThemeColors
import usercar.UserCarUiModel

/**
 * The car the selector works for: its picture, title and subtitle. A click opens the garage, where
 * another car can be chosen.
 */
@Composable
fun CarCard(
    car: UserCarUiModel,
    palette: ThemeColors,
    onClick: () -> Unit,
) {
    // heightIn sets only a floor of 48 dp; a row with an image grows to 72 dp, which is the 48 dp
    // image plus 12 dp of padding above and below.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        shape = RoundedCornerShape(12.dp),
        color = palette.surface,
    ) {
        // Centres the image and the text column vertically, so a one-line title lines up with the
        // middle of the picture.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No image url: the row starts with the text
            car.imageUrl?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp).padding(end = 12.dp),
                )
            }
            // weight(1f) gives the column all the width left over after the image, so long texts
            // end in their ellipsis and do not push past the card's padding.
            Column(modifier = Modifier.weight(1f)) {
                // The title keeps to one line and the subtitle to two, so the card shows at most
                // three lines of text however long the car's names are.
                Text(
                    text = car.title,
                    style = MaterialTheme.typography.titleMedium,
                    color = palette.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The subtitle uses the palette's secondary text colour, which sets it below the
                // title.
                Text(
                    text = car.subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = palette.textSecondary,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
