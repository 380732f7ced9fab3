/*
 * Holds a row mapper, while subclasses build async results with whatever mapper is given.
 */
package app.database2

import app.async.AsyncValue

abstract class Query2<out RowType : Any>(val mapper: (Any) -> RowType) {
    abstract fun <R> createQuery(mapper: (Any) -> R): AsyncValue<R>
}
