/*
 * A labeled action named "Success" whose label must be passed, though it may be null.
 */
package ui.review.action

data class SuccessAction(val label: Any?) : LabeledAction("Success", label)
