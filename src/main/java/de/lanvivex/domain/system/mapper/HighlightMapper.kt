package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper

/**
 * Element types are star-projected, so callers get no compile-time check of what goes in or out.
 */
interface HighlightMapper : Mapper {
  fun mapAll(list: List<*>): List<*>
}
