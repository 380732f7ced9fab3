/*
 * Holds per-field state for a Compose text field: focus, handle, cursor, toolbar and magnifier
 * visibility, selection and composition ranges, and the current layout. Most UI flags are snapshot
 * state, so composables that read them recompose on change. inputSession, layoutCoordinates,
 * annotatedString and needsLayout are plain fields. Until updateTextLayoutState runs, edits
 * arriving through valueUpdater reach only a no-op callback, and IME actions go through a handler
 * whose keyboard actions and focus manager that call has not yet set.
 */
package app.ui.compose

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/**
 * Holds the input session, layout and selection state of a text field.
 */

internal class TextFieldState(
    var layoutState: TextLayoutState,
    private val recomposeScope: RecomposeScope,
    val keyboardController: SoftwareKeyboardController
) {

    var inputSession: TextInputSession? = null

    var layoutCoordinates: LayoutCoordinates? = null
    var annotatedString: AnnotatedString? = null

    val editProcessor = EditProcessor()

    var isFocused by mutableStateOf(false)

    var minHeight by mutableStateOf(0.dp)

    private val layoutResultState = mutableStateOf<ViewDataBindingBase2?>(null)

    // A new layout result means the pending layout has been done.
    var layoutResult: ViewDataBindingBase2?
        get() = layoutResultState.value
        set(value) {
            layoutResultState.value = value
            needsLayout = false
        }

    var imeActionState by mutableStateOf(ImeActionMode.None)

    var startHandleVisible by mutableStateOf(false)

    var endHandleVisible by mutableStateOf(false)

    var cursorVisible by mutableStateOf(false)

    var toolbarVisible by mutableStateOf(false)

    /**
     * Starts true, is set by updateTextLayoutState when the layout state changes, and is cleared
     * only by assigning layoutResult. It is not snapshot state, so changing it triggers no
     * recomposition.
     */
    var needsLayout = true

    var enabled by mutableStateOf(true)

    /**
     * Created once with the keyboard controller. Its keyboardActions and focusManager are replaced
     * on every updateTextLayoutState call.
     */
    private val imeActionHandler = TextFieldInputHandler(keyboardController)

    var handleState by mutableStateOf(false)

    var showMagnifier by mutableStateOf(false)

    var onValueChange: (TextFieldValue) -> Unit = {
        //noop
    }

    private fun onTextFieldValueChange(
        value: TextFieldValue
    ) {
        // Only a real text change, compared with the filtered text from the last update, resets
        // the IME action state and then hides the magnifier, or the handles if no magnifier is
        // shown. While annotatedString is null, any value counts as changed.
        if (value.text != annotatedString?.text) {
            imeActionState = ImeActionMode.None
            if (showMagnifier) {
                showMagnifier = !showMagnifier
            } else {
                handleState = false
            }
        }

        // This state's ranges are cleared on every incoming value, even if only the selection
        // moved. The value itself is passed to onValueChange unchanged.
        selection = TextRange.Zero
        composition = TextRange.Zero
        onValueChange(value)
        // Forces the owning scope to recompose even when no snapshot state read there has changed.
        recomposeScope.invalidate()
    }

    /**
     * These lambdas are created once per state object, so callers get the same function instances
     * on every recomposition.
     */
    val valueUpdater: (TextFieldValue) -> kotlin.Unit = { onTextFieldValueChange(it) }
    val imeActionUpdater: (ImeAction) -> kotlin.Unit = { performImeAction(it) }
    /**
     * Returns the handler's result, whereas imeActionUpdater discards it.
     */
    val imeBooleanUpdater: (ImeAction) -> Boolean = { performImeActionBoolean(it) }
    /**
     * True when either the selection or the composition covers a non-empty range.
     */
    fun hasNonCollapsedRange() = !selection.collapsed || !composition.collapsed

    val paint = Paint()
    /**
     * Packed colour bits as a Long. It starts as Unspecified and is replaced on each
     * updateTextLayoutState call.
     */
    var color = Color.Unspecified.value.toLong()

    private fun performImeAction(value: ImeAction) {
        imeActionHandler.onImeAction(value)
    }

    private fun performImeActionBoolean(value: ImeAction): Boolean {
        return imeActionHandler.onImeAction(value)
    }

    fun updateTextLayoutState(
        filteredText: AnnotatedString,
        value: AnnotatedString,
        visualText: TextStyle,
        singleLine: Boolean,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
        onValueChange: (TextFieldValue) -> Unit,
        keyboardActions: TextFieldCallbacks,
        focusManager: FocusManager,
        color: Long
    ) {
        this.color = color
        annotatedString = filteredText
        this.onValueChange = onValueChange
        imeActionHandler.keyboardActions = keyboardActions
        imeActionHandler.focusManager = focusManager
        // The layout is rebuilt from value, not filteredText, and with no placeholders.
        val newState = updateLayoutState(
            layoutState,
            value,
            visualText,
            density,
            fontFamilyResolver,
            singleLine,
            placeholders = emptyList()
        )
        // needsLayout is raised only when the rebuilt state is unequal to the old one. An equal
        // state leaves any pending flag as it was.
        if (layoutState != newState) {
            needsLayout = true
        }
        layoutState = newState
    }

    val attachedLayoutCoordinates: LayoutCoordinates?
        get() {
            val coordinates = layoutCoordinates

            // Returns the stored coordinates only while they report isAttached. Detached or
            // missing coordinates give null.
            return if (coordinates?.isAttached == true) {
                coordinates
            } else null
        }

    var selection by mutableStateOf(TextRange.Zero)

    var composition by mutableStateOf(TextRange.Zero)
}
