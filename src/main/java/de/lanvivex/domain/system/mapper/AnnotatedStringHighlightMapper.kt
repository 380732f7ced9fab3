/*
 * Declares a mapper contract that turns an annotated-string highlight into a HighlightUI, with a
 * companion helper that picks the font resource for a highlight font.
 */
package de.lanvivex.domain.system.mapper

import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.HighlightUI

import app.data.mapping.Mapper
import unnamed.R

interface AnnotatedStringHighlightMapper : Mapper {
    fun mapHighlight(highlight: AnnotatedString.Highlight): HighlightUI

    companion object {
        // Font resource id for the given highlight font
        fun getFontResId(font: AnnotatedString.TypeFont): Int {
            // SEMIBOLD and MEDIUM both resolve to roboto_medium, and any font value not listed
            // falls back to roboto_regular.
            return when (font) {
                AnnotatedString.TypeFont.SEMIBOLD -> R.font.roboto_medium
                AnnotatedString.TypeFont.BOLD -> R.font.roboto_bold
                AnnotatedString.TypeFont.MEDIUM -> R.font.roboto_medium
                AnnotatedString.TypeFont.LIGHT -> R.font.roboto_light
                AnnotatedString.TypeFont.ITALIC -> R.font.roboto_italic
                else -> R.font.roboto_regular
            }
        }
    }
}
