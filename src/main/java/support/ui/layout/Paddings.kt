package support.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import color.TextSizes

/**
 * Paddings for message bubbles; the incoming and outgoing layouts are mirror images of each other.
 * (The Kotlin form of Paddings.java, whose compiled Compose calls Java cannot make.)
 */
object Paddings {

    // The bubble size derived from 16 and 64 dp goes at the start and 48 dp at the end.
    @Composable
    fun incomingMessagePadding(): PaddingValues =
        PaddingValues(start = TextSizes.dpSize(16.dp, 64.dp), end = 48.dp)

    // Mirror of incoming: 48 dp at the start and the bubble size at the end.
    @Composable
    fun outgoingMessagePadding(): PaddingValues =
        PaddingValues(start = 48.dp, end = TextSizes.dpSize(16.dp, 64.dp))
}
