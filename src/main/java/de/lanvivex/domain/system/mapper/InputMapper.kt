/*
 * Maps a list of Input models to a list of InputUI models.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.Input
import de.lanvivex.domain.system.data.InputUI

/**
 * Keeps the generic list types free of wildcards when seen from Java.
 */
@JvmSuppressWildcards
interface InputMapper : Mapper {
  fun mapAll(inputs: List<Input>): List<InputUI>
}
