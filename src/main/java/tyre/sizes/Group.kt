/*
 * Groups tyre sizes under one title for the car filter.
 */
package tyre.sizes

data class Group(
        val title: String,
        val sizes: List<Size>
)
