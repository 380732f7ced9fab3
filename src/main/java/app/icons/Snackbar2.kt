/*
 * Shows a message bar that slides in from below while descriptionText is non-empty, with an
 * optional uppercase action button. Each new text starts a timer that calls onHide after duration
 * milliseconds. The bar only leaves once the caller passes empty text, for example from onHide.
 */
package app.icons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import palette.appColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun Snackbar(
    descriptionText: String,
    onHide: () -> Unit,
    modifier: Modifier = Modifier,
    onAction: () -> Unit = {},
    actionLabel: String = "",
    duration: Long = 3000,
) {

    // Lets a running timer call the newest onHide lambda without restarting the effect.
    val currentOnHide by rememberUpdatedState(onHide)
    val colors = appColors()

    var delayJob: Job? = remember { null }
    // A change of text cancels the previous effect's scope and with it any timer launched there,
    // so new text restarts the countdown.
    LaunchedEffect(descriptionText) {
        if (descriptionText.isEmpty()) {
            delayJob?.takeIf { it.isActive }?.cancel()
            delayJob = null
        } else {
            delayJob?.cancel()
            // Hide the snackbar automatically once the duration has passed
            delayJob = launch {
                // With the default 3000, onHide runs three seconds after the text appears unless
                // the text changes first.
                delay(duration)
                currentOnHide()
            }
        }
    }

    // The lambdas offset the row by its full height, so it enters and exits below its resting
    // position.
    AnimatedVisibility(
        modifier = modifier,
        visible = descriptionText.isNotEmpty(),
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        Row(
            modifier = Modifier
                .background(colors.backgroundColor),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(16.dp),
                color = colors.textColor,
                fontSize = 14.sp,
                text = descriptionText,
            )
            if (actionLabel.isNotEmpty()) {
                // Padding before clickable keeps the 20dp end gap untouchable, and padding after
                // it widens the touch area by 8dp on each side.
                Text(
                    modifier = Modifier
                        .padding(end = 20.dp)
                        .clickable(onClick = onAction)
                        .padding(8.dp),
                    color = colors.actionColor,
                    fontSize = 14.sp,
                    text = actionLabel.uppercase(),
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
