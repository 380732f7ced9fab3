/*
 * Wraps another PopupPositionProvider and remembers its last answer. The delegate is asked again
 * only when the window size, layout direction or popup content size differ from the previous call.
 * The anchor bounds are not part of that key, so an anchor that moves while the sizes and
 * direction stay the same still gets the old offset. The four last-value fields are mutable,
 * unsynchronised state shared by every call on one instance.
 */
package app.contextmenu;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

/**
 * Reuses the last calculated offset while window size, layout direction and popup size stay the same.
 */
public final class CachingPopupPositionProvider implements PopupPositionProvider {

    /**
     * Computes the real position on every cache miss; its result is stored as the new cached
     * value.
     */
    public final PopupPositionProvider delegate;

    public IntSize lastWindowSize;
    public LayoutDirection lastLayoutDirection;
    public IntSize lastPopupContentSize;
    public IntOffset lastOffset;

    public CachingPopupPositionProvider(PopupPositionProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // A null lastOffset means no call has completed yet, so the first call always reaches the
        // delegate.
        if (lastOffset != null) {
            if (lastWindowSize == null ? false : IntSize.equals_impl0(lastWindowSize.unbox_impl(), windowSize) && lastLayoutDirection == layoutDirection) {
                if (lastPopupContentSize != null ? IntSize.equals_impl0(lastPopupContentSize.unbox_impl(), popupContentSize) : false) {
                    return lastOffset.unbox_impl();
                }
            }
        }

        long offset = delegate.calculatePosition_llwVHH4(anchorBounds, windowSize, layoutDirection, popupContentSize);

        // All four fields are written only after the delegate returns. If the delegate throws, the
        // previous cache is left untouched.
        lastWindowSize = IntSize.box_impl(windowSize);
        lastLayoutDirection = layoutDirection;
        lastPopupContentSize = IntSize.box_impl(popupContentSize);
        lastOffset = IntOffset.box_impl(offset);

        return offset;
    }
}
