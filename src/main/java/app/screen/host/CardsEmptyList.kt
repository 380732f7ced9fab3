/*
 * Shows a full-screen placeholder for an empty card list: one centered, title-styled message on
 * the theme background.
 */
package app.screen.host

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resid.parent.R
import app.theme.AppTheme
import app.theme.toTextStyle
import app.text.AppText
import compose.testtag.testTagFromResId

@Composable
internal fun CardsEmptyList(
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors()
    val typography = AppTheme.typography
    // fillMaxSize comes before background so the colour covers the whole area. The test tag is
    // added onto the caller's modifier before either of them.
    Box(
        modifier = modifier
            .testTagFromResId(R.id.boxContentCardsEmptyList)
            .fillMaxSize()
            .background(color = colors.background),
        contentAlignment = Alignment.Center

    ) {
        AppText(
            text = stringResource(id = R.string.content_cards_empty_text),
            style = typography.title.toTextStyle()
        )
    }
}
