/*
 * Adds text-input controls to a form field: clearing, input and IME options, focus order and
 * listeners.
 */
package fields

/** A text input of a form. */
interface EditTextField : FormField {
    fun clear()
    fun setInputOption(option: Int)
    fun setFocusChangeListener(change: Any)
    fun removeFocusChangeListener(change: Any)
    fun setEditorActionListener(listener: Any?)
    fun setImeOptions(imeOptions: Int)
    fun setNextFocusId(id: Int)
}
