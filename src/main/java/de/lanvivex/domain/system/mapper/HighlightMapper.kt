package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.HighlightUI

/**
 * Maps an annotated string's highlights to HighlightUI.
 */
interface HighlightMapper : Mapper {
  fun mapAll(list: List<AnnotatedString.Highlight>): List<HighlightUI>
}
