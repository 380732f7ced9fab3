/*
 * A labeled action named "Comment" whose label is optional and defaults to null.
 */
package ui.review.action

data class CommentAction(val label: Any? = null) : LabeledAction("Comment", label)
