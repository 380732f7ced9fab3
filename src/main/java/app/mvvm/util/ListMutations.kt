package app.mvvm.util

import de.lanvivex.product.design.mvvm.Updatable
import app.flow3.a0_2

object ListMutations {

    /**
     * Returns a copy of the list with the item at [position] replaced by its mutated version.
     */
    @JvmStatic
    fun <T> List<T>.mutateItem(
        position: Int,
        toChange: (T?) -> T?
    ): List<T> =
        toMutableList()
            .apply {
                // An item that is not Updatable throws ClassCastException here, and an
                // out-of-range position throws.
                val item = this[position] as Updatable<T>
                set(index = position, element = item.mutate(toChange))
            }

    /**
     * Replaces the held list with a copy whose item at [position] is mutated.
     */
    @JvmStatic
    fun <T> a0_2<List<T>>.mutateListItem(
        position: Int,
        toChange: (T?) -> T?
    ) {
        // The held list is never changed in place; a new copy replaces it.
        value = value.mutateItem(position, toChange)
    }
}
