/*
 * Binds one SQL statement, its identifier and its keys to a database, and runs it through the
 * driver's callback-based execution.
 */
package app.database2

import app.async.AsyncValue
import app.async.Database

class SqlQuery<out RowType : Any>(
    val identifier: Int,
    val queryKeys: Array<String>,
    private val driver: Database,
    private val fileName: String,
    private val label: String,
    val query: String,
    mapper: (Any) -> RowType
) : BaseQuery<RowType>(mapper) {

    /**
     * Uses the mapper passed to this call, not the one stored by the constructor.
     */
    override fun <R> createQuery(mapper: (Any) -> R): AsyncValue<R> =
        driver.executeWithCallback(identifier, query, mapper, 0, null)

    /**
     * Prints file and label, e.g. "Foo.sq:selectAll".
     */
    override fun toString(): String =
        "$fileName:$label"
}
