/*
 * Does the reverse of LanguageEntityToModelMapper: it copies a LanguageDTO's fields into a
 * LanguageEntity. Named arguments make the parameter order irrelevant. toEntities converts each
 * list element in order.
 */
package zalbeNor

import app.dto.LanguageDTO
import de.lanvivex.core.models.entity.language.LanguageEntity

class ModelToLanguageEntityMapper {

    fun toEntity(result: LanguageDTO): LanguageEntity {
        with(result) {
          return LanguageEntity(
              id = id,
              code = code,
              name = name,
              iso2 =iso2,
              selected = selected,
          )
        }
    }


    fun toEntities(result: List<LanguageDTO>): List<LanguageEntity> {
       return result.map(
           transform = {
               toEntity(it)
           }
       )
    }
}
