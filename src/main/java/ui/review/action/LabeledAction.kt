/*
 * Sealed base that gives each review action a fixed name and a nullable label.
 */
package ui.review.action

sealed class LabeledAction(val name: String, val actionLabel: Any?)
