package event

import app.editor.ViewMode
import app.nordadex.WheelDimension
import tyre.sizes.Size

/**
 * What the user did on the tyre selector, as its route hands it to the view model.
 */
sealed interface SelectorEvent {
    data object BackClicked : SelectorEvent

    data object SearchClicked : SelectorEvent

    data object ResetClicked : SelectorEvent

    data object RetryClicked : SelectorEvent

    /** A field's choice list was opened. */
    data class FieldSelected(val id: WheelDimension) : SelectorEvent

    /** A field's choice list was closed without a choice. */
    data class FieldCleared(val id: WheelDimension) : SelectorEvent

    data class FieldValueChanged(val id: WheelDimension, val value: String) : SelectorEvent

    data class ModeChanged(val mode: ViewMode) : SelectorEvent

    /** A recommended size was picked. */
    data class SizeChanged(val size: Size) : SelectorEvent
}
