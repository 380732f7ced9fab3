/*
 * Copies language entities into LanguageDTOs field by field. The DTO is built by position, so its
 * constructor order must stay id, selected, code, name, iso2. toModels converts each element and
 * keeps the list order.
 */
package zalbeNor

import app.dto.LanguageDTO
import de.lanvivex.core.models.entity.language.LanguageEntity

class LanguageEntityToModelMapper {

    fun toModel(result: LanguageEntity): LanguageDTO {
        with(result){
            return LanguageDTO(
                id,
                selected,
                code,
                name,
                iso2,
            )
        }
    }

    fun toModels(result: List<LanguageEntity>): List<LanguageDTO> {
        return result.map(
            transform = {
                toModel(it)
            }
        )

    }

}
