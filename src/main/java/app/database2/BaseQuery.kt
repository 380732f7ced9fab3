/*
 * Forwards its row mapper to Query2 and adds no members.
 */
package app.database2

abstract class BaseQuery<out RowType : Any>(mapper: (Any) -> RowType) : Query2<RowType>(mapper)
