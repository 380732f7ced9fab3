/*
 * Lays out promo terms as a column with 32 between rows. Each row holds a numbered badge and the
 * item's annotated text in accent style, set 12 apart and centered vertically.
 */
package promo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.collections.NotificationItemList
import app.design.appColors
import app.design.dimen
import app.ui.shape.RoundedShapes
import app.text.AppText
import app.text2.toAnnotatedString
import app.theme.AppTheme
import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * Compose renderer for the promo page "Terms and conditions" section
 * (numbered TC indicators with linked item rows).
 */
@Composable
fun PromoTermsAndConditions(
    items: NotificationItemList<AnnotatedStringUI>,
    onLinkClick: (Any?) -> Unit,
    modifier: Modifier = Modifier
) {
    // Numbers are one-based and come from each item's position, so with three items the badges
    // read 1, 2 and 3. Every item's text is built with onLinkClick, so link taps in any row reach
    // the same callback.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = dimen(32)),
        content = {
            items.forEachIndexed { index,
                item ->
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.spacedBy(space = dimen(12)),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        PromoTCIndicator(value = index + 1)
                        AppText.annotatedText(
                            text = item.toAnnotatedString(onLinkClick),
                            style = AppTheme.typography.accent.toValues()
                        )
                    }
                )
            }
        }
    )
}

/**
 * Draws one badge with a fixed height of 32, clipped to a rounded shape on the theme background,
 * with the number centered in headline style. No width is set, so the box wraps its text, and a
 * two-digit number makes it wider than a one-digit number.
 */
@Composable
fun PromoTCIndicator(value: Int, modifier: Modifier = Modifier) {
    val colors = appColors()
    Box(
        modifier = modifier
            .height(dimen(32))
            .clip(shape = RoundedShapes.rounded())
            .background(
                color = colors.background()
            ),
        contentAlignment = Alignment.Center,
        content = {
            AppText.text(
                text = value.toString(),
                color = colors.text(),
                style = AppTheme.typography.display.headline
            )
        }
    )
}
