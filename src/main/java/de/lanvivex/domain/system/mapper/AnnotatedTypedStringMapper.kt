/*
 * Declares a separate mapper type with the same AnnotatedString to AnnotatedStringUI conversion,
 * for single items and for lists.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.AnnotatedStringUI

interface AnnotatedTypedStringMapper : Mapper {
  fun mapAll(list: List<AnnotatedString>): List<AnnotatedStringUI>
  fun mapItem(item: AnnotatedString): AnnotatedStringUI
}
