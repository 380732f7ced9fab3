/*
 * Converts between plain strings and AnnotatedStringUI, returning null for a null input.
 */
package app.mappers

import de.lanvivex.domain.system.data.AnnotatedStringUI

class AnnotatedStringHelper {
    fun textOf(ui: AnnotatedStringUI?): String? {
        return ui?.text
    }

    /**
     * The built value carries the text only, with empty highlight and link lists.
     */
    fun toAnnotatedString(origin: String): AnnotatedStringUI {
        return AnnotatedStringUI(
            text = origin,
            highlights = listOf(),
            links = listOf()
        )
    }
}
