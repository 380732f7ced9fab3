/*
 * Creates a new, empty, mutable list of any element type on each call.
 */
package app.mappers

class ListFactory {
    fun createList(value: Any): ArrayList<Any> {
        return arrayListOf<Any>()
    }
}
