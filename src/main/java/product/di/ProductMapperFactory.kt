/*
 * Returns MapStruct mapper implementations for product item actions and UI proposals, looked up
 * through Mappers.getMapper.
 */
package product.di

import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.ProductItemActionMapper
import de.lanvivex.product.mapper.ProductUIProposalMapper
import org.mapstruct.factory.Mappers

class ProductMapperFactory {
    fun getItemActionMapper(): ProductItemActionMapper {
        // The MapperModule is constructed and then discarded; no reference to it is kept.
        MapperModule()
        return Mappers.getMapper(ProductItemActionMapper::class.java)
    }

    fun getUiProposalMapper(): ProductUIProposalMapper {
        MapperModule()
        return Mappers.getMapper(ProductUIProposalMapper::class.java)
    }
}
