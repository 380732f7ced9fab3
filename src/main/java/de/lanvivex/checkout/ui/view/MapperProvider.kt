/*
 * Supplies a Mapper by constructing a MapperModule, then returning MapStruct's generated
 * CouponSummaryUIMapper implementation.
 */
package de.lanvivex.checkout.ui.view

import de.lanvivex.checkout.mapper.CouponSummaryUIMapper

import app.data.mapping.Mapper
import app.data.mapping.MapperModule

import org.mapstruct.factory.Mappers

object MapperProvider : Function0<Mapper> {

    override fun invoke(): Mapper {
        MapperModule()
        return Mappers.getMapper(CouponSummaryUIMapper::class.java)
    }
}
