package countrymapping

import app.dto.CountryDTO
import de.lanvivex.core.models.entity.country.CountryEntity

/**
 * Country as the API gives it (CountryEntity) and as the country table stores it (CountryDTO).
 */
class CountryMapper {

    fun toDto(result: CountryEntity): CountryDTO = CountryDTO(
        id = result.id,
        name = result.name,
        code = result.code,
        phoneCode = result.phoneCode.toString(),
        top = result.top
    )

    fun toDtoList(result: List<CountryEntity>?): List<CountryDTO> = result.orEmpty().map(::toDto)

    /**
     * The table keeps no rules, so the entity gets the default ones; a phone code that is no number reads 0.
     */
    fun toCountryEntity(result: CountryDTO): CountryEntity = CountryEntity(
        id = result.id,
        code = result.code,
        name = result.name,
        phoneCode = result.phoneCode.toIntOrNull() ?: 0,
        top = result.top
    )
}
