/*
 * Constructs a MapperModule, then returns the MapStruct-generated implementation of
 * ProposalPadsUIMapper typed as a Mapper.
 */
package app.product.ui2

import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.product.mapper.ProposalPadsUIMapper
import org.mapstruct.factory.Mappers

/**
 * Provides the proposal pads mapper.
 */
fun ProposalPadsMapperProvider(): Mapper {
    MapperModule()
    return Mappers.getMapper(ProposalPadsUIMapper::class.java)
}
