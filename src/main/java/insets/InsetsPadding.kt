package insets

/** The initial padding and margin that the insets listener hands on, as the view had them. */
typealias InsetsPadding = androidx.core.graphics.Insets
