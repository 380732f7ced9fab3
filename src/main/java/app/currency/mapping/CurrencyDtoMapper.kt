/*
 * Copies a CurrencyDTO into a CurrencyEntity field by field and renames the DTO's left flag to
 * leftSide.
 */
package app.currency.mapping

import app.dto.CurrencyDTO
import de.lanvivex.core.models.entity.currency.CurrencyEntity

class CurrencyDtoMapper {

    fun toEntity(result: CurrencyDTO): CurrencyEntity = CurrencyEntity(
        id = result.id,
        iso = result.iso,
        sign = result.sign,
        leftSide = result.left
    )
}
