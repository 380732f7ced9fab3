/*
 * Operations to map a rectangle to a scroll offset and to run a suspending scroll.
 */
package bring.into.view;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.Continuation;

public interface BringIntoViewScope {
    Rect calculateScrollOffset(Rect rect);

    Object scrollIntoView(Function0 function0, Continuation continuation);
}
