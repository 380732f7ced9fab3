/*
 * Converts CurrencyEntity values to CurrencyDTO and maps leftSide back to left.
 */
package app.currency.mapping

import app.dto.CurrencyDTO
import de.lanvivex.core.models.entity.currency.CurrencyEntity

class CurrencyMapper {

    fun toDto(result: CurrencyEntity): CurrencyDTO = CurrencyDTO(
        id = result.id,
        iso = result.iso,
        sign = result.sign,
        left = result.leftSide
    )

    /**
     * Keeps the input order, and an empty list gives an empty list.
     */
    fun toDtoList(result: List<CurrencyEntity>): List<CurrencyDTO> = result.map { entity -> toDto(entity) }
}
