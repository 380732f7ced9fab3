/*
 * Kinds a dialog reports through TypedDialog: either NONE or an error-reason dialog.
 */
package unnamed

enum class DialogType {
    NONE,
    ERROR_REASON_DIALOG
}
