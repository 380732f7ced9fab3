/*
 * Base for one-way converters: subclasses supply map, and the list and nullable-list variants
 * apply it to each element.
 */
package app.mapper

abstract class Mapper<F : Any, T : Any> {

    open fun mapList(from: List<F>): List<T> {
        return from.map { mapProto -> map(mapProto) }
    }

    open fun mapNullableList(from: List<F>?): List<T>? = from?.let { mapList(it) }

    abstract fun map(from: F): T
}
