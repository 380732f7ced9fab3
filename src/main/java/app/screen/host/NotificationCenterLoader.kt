/*
 * Draws a full-size loading overlay with the theme's background color at 66% opacity and a
 * centered 50 dp progress spinner in the accent color. The overlay is clickable with no ripple, so
 * taps on it reach the caller's onClick and do not go to content underneath. The test tag lets UI
 * tests find it by resource id.
 */
package app.screen.host

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import compose.testtag.testTagFromResId
import app.notifications.state.R
import app.theme.AppTheme

@Composable
fun notificationCenterLoader(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The theme colors are read once and used for both the background and the spinner.
    val tokens = AppTheme.colors

    // The caller's modifier comes first, so the tag, size, click handling and background are added
    // after it.
    Box(
        modifier = modifier
            .testTagFromResId(R.id.boxContentCardsLoader)
            .fillMaxSize()
            // Handles clicks on the overlay without a ripple
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .background(
                color = tokens.background.copy(alpha = 0.66f),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the spinner runs indeterminately.
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = tokens.accent,
        )
    }
}
