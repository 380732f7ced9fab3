/*
 * Shows a system event that asks the user to wait for an agent, with a loader stacked above a
 * centred hint inside the card from SystemEventUIContainer. The container passes its
 * contentPadding back through the content lambda, and the column applies that 12.dp on every side
 * so both children sit inset from the card edge.
 */
package app.chat.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import color.responsiveSize
import app.resources4.ChatStringIds
import compose.testtag.testTag
import app.theme.AppTheme

/**
 * Chat system event showing a loader above a hint to wait for an agent.
 */
@Composable
internal fun WaitForConnectionElement(
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors
    // Fixed 8.dp corners and 12.dp padding replace the container's defaults, so neither scales
    // through responsiveSize here.
    SystemEventUIContainer(
        modifier = modifier,
        circleSize = 8.dp,
        contentPadding = PaddingValues(12.dp)
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // The 24.dp box sets the indicator's size, and its 8.dp bottom padding is the only gap
            // between loader and text.
            Box(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .size(24.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.testTag(LocalContext.current, "chatPreloaderAnimation"),
                    color = colors.progressIndicator,
                    strokeWidth = 2.dp,
                )
            }
            // Font size scales from 14.sp to 16.sp, but line height stays at 18.sp in both cases.
            Text(
                text = stringResource(ChatStringIds.please_wait_for_an_agent),
                fontSize = 14.sp.responsiveSize(16.sp),
                color = colors.eventText,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
                modifier = Modifier.testTag(LocalContext.current, "chatPreloaderText")
            )
        }
    }
}
