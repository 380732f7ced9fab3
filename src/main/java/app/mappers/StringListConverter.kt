/*
 * Copies a string array into a list that keeps the same order.
 */
package app.mappers

class StringListConverter {
    fun toList(arr: Array<String>): List<String> {
        return arr.toList()
    }
}
