/*
 * Declares how AnnotatedString models are turned into AnnotatedStringUI models, one item at a time
 * or as a whole list.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.AnnotatedStringUI

interface AnnotatedStringMapper : Mapper {
  fun mapAll(list: List<AnnotatedString>): List<AnnotatedStringUI>
  fun mapItem(item: AnnotatedString): AnnotatedStringUI
}
