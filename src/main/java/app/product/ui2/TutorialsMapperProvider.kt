/*
 * Returns, through a no-argument invoke, MapStruct's generated
 * ProductUiToProductBlockTutorialsUiModelMapper cast to Mapper, after first creating a
 * MapperModule.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.video.ProductUiToProductBlockTutorialsUiModelMapper
import org.mapstruct.factory.Mappers

object TutorialsMapperProvider : () -> Mapper {
    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(
            ProductUiToProductBlockTutorialsUiModelMapper::class.java
        ) as Mapper
    }
}
