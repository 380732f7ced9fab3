package app.data.mapping

import org.mapstruct.factory.Mappers

/**
 * Marks a MapStruct mapper interface; its generated `*Impl` is found by [Factory.create].
 */
interface Mapper {

    object Factory {
        @JvmStatic
        fun <T> create(type: Class<T>): T = Mappers.getMapper(type)
    }
}
