/*
 * Base for mappers that turn annotated-string links into LinkUI, with a shared helper that
 * resolves a raw type string to a TypeLink.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.system.data.LinkUI
import de.lanvivex.shared.data.TypeLink

abstract class TypedLinkMapper : Mapper {
  /**
   * A null input, or a type that fromType does not resolve, falls back to TypeLink.NONE.
   */
  fun parseTypeLink(type: String?): TypeLink {
      return (if (type != null) TypeLink.fromType(type) else null) ?: TypeLink.NONE
  }
  abstract fun mapLink(link: AnnotatedString.Link): LinkUI
}
