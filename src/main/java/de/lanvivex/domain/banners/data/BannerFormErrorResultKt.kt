/*
 * Turns API input errors into field errors by delegating to InputErrorMapper.
 */
package de.lanvivex.domain.banners.data

import de.lanvivex.core.models.api.InputError
import unnamed.FieldError
import unnamed.InputErrorMapper

fun List<InputError>.mapTo(): List<FieldError> {
    return InputErrorMapper.toFieldErrors(this)
}
