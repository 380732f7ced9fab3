package app.cart.presenter

import de.lanvivex.cart.mapper.ShortGarvaTroUIModelMapper
import hq1.a_2
import app.data.mapping.Mapper
import app.data.mapping.MapperModule

private object ShortGarvaTroMapperProvider : Function0<Mapper> {
    /**
     * Each call builds a MapperModule first; nothing is cached.
     */
    override fun invoke(): Mapper {
        MapperModule()
        return a_2.c(ShortGarvaTroUIModelMapper::class.java)
    }
}
