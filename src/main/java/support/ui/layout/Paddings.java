/*
 * Supplies mirrored chat-message paddings for incoming and outgoing bubbles. Both build
 * PaddingValues through PaddingKt.i from the same two values in swapped first and third positions:
 * a size that TextSizes.messageBubbleSize computes from 16 dp and 64 dp, and a fixed 48 dp. The
 * second and fourth positions stay at zero.
 */
package support.ui.layout;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import color.TextSizes;

public final class Paddings {

    public static final Paddings INSTANCE = new Paddings();

    /**
     * Needs the Composer because messageBubbleSize is read during composition, so it can only be
     * called from composable code.
     */
    public final PaddingValues incomingMessagePadding(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1614095836, changed, -1, "com.example.support.compose.ui.items.composable.Paddings.incomingMessagePadding (Paddings.comp.kt:9)");
        }
        PaddingValues padding = PaddingKt.i(TextSizes.messageBubbleSize(Dp.constructor_impl(16), Dp.constructor_impl(64), composer, 54, 0), 0.0f, Dp.constructor_impl(48), 0.0f, 10, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return padding;
    }

    public final PaddingValues outgoingMessagePadding(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1583853922, changed, -1, "com.example.support.compose.ui.items.composable.Paddings.outgoingMessagePadding (Paddings.comp.kt:15)");
        }
        // Mirrors incomingMessagePadding: the fixed 48 dp goes first and the computed bubble size
        // third.
        PaddingValues padding = PaddingKt.i(Dp.constructor_impl(48), 0.0f, TextSizes.messageBubbleSize(Dp.constructor_impl(16), Dp.constructor_impl(64), composer, 54, 0), 0.0f, 10, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return padding;
    }
}
