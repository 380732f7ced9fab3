package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper

/**
 * Star-projected lists: input and output element types are unchecked at compile time.
 */
interface InputMapper : Mapper {
  fun mapAll(inputs: List<*>): List<*>
}
