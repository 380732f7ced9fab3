package app.ui.compose;

/**
 * Callback interface for selection gesture events.
 */
public interface SelectionGestureListener {

    /**
     * Each position arrives as one long, not as separate coordinates.
     */
    void onPressAt(long offset);

    void onDragStart(long offset);

    void onDrag(long offset);

    void onDragEnd();

    void onCancel();

    void onRelease();
}
