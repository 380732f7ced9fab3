package de.lanvivex.shared.data

/**
 * Both lists are untyped, so callers must check each element's type before use.
 */
interface AnnotatedView : UIModel {
 val text: String
 val highlights: List<*>
 val links: List<*>
}
