/*
 * Suspending request to bring a rectangle into view, in continuation-passing form, plus a static
 * helper that fills in omitted arguments before calling it.
 */
package bring.into.view;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.Continuation;

public interface BringIntoViewRequester {

    // Applies the default arguments of bringIntoView before calling it.
    static Object bringIntoViewDefault(BringIntoViewRequester bringIntoViewRequester, Rect rect, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bringIntoView");
        }
        // Bit 0 of the mask marks rect as omitted, so a mask of 1 passes a null rect whatever was
        // given.
        if ((i & 1) != 0) {
            rect = null;
        }
        return bringIntoViewRequester.bringIntoView(rect, continuation);
    }

    Object bringIntoView(Rect rect, Continuation continuation);
}
