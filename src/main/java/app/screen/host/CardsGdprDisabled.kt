/*
 * Shows a full-screen prompt to allow tracking. A scrolling column holds an image and a centered
 * title, and a full-width button fixed at the bottom passes taps straight to onAllowTrackingClick.
 * The Box stacks the button over the column, so the column is laid out without regard to where the
 * button sits.
 */
package app.screen.host

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resid.parent.R
import app.theme.AppTheme
import app.theme.toTextStyle
import app.text.AppText
import compose.testtag.testTagFromResId
import app.compose.components.CAButton
import app.compose.components.CAButtonDefaults

@Composable
internal fun CardsGdprDisabled(
    onAllowTrackingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors()
    val typography = AppTheme.typography
    Box(
        modifier = modifier
            .testTagFromResId(R.id.boxContentCardsGdprDisabled)
            .fillMaxSize()
            .background(color = colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        // The column scrolls on its own, so the image and title stay reachable on short screens.
        // The button, added later in the Box, is drawn above the column at its bottom edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    vertical = 16.dp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is imageSize high and 12 less wide, which gives 242 by 230 dp.
            val imageSize = 242
            // With contentDescription set to null, accessibility services treat the image as
            // decorative.
            Image(
                modifier = Modifier
                    .size(height = imageSize.dp, width = (imageSize - 12).dp),
                painter = painterResource(id = R.drawable.img_braze_gdpr_disabled),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(55.dp))
            AppText(
                modifier = Modifier.padding(horizontal = 24.dp),
                text = stringResource(id = R.string.braze_gdpr_allow_title),
                textAlign = TextAlign.Center,
                style = typography.title.toTextStyle(),
            )
        }
        // Padding comes after fillMaxWidth and align, so the button sits 16 dp in from each side
        // and 24 dp above the bottom of the Box.
        CAButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp, vertical = 24.dp),
            text = stringResource(id = R.string.braze_gdpr_allow_button_text),
            onClick = onAllowTrackingClick,
            colors = CAButtonDefaults.buttonColors(),
        )
    }
}
