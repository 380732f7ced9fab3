/*
 * Constructs a MapperModule, then returns the MapStruct-generated implementation of
 * RRPUIModelMapper typed as a Mapper.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.RRPUIModelMapper
import org.mapstruct.factory.Mappers

/**
 * Provides the RRP mapper.
 */
fun RrpMapperProvider(): Mapper {
    MapperModule()
    return Mappers.getMapper(RRPUIModelMapper::class.java)
}
