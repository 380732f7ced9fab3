package app.diff

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff util implementation
 */
open class ListDiffCallback<T>(
    val oldList: List<T>,
    val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Check if items have the same hash code
     */
    open fun haveSameHash(
        oldItem: T,
        newItem: T
    ): Boolean {
        // Items count as the same when their hashes match, so distinct items with colliding hashes
        // are treated as one; a null item hashes to 0.
        return oldItem.hashCode() == newItem.hashCode()
    }

    /**
     * Default check if the items at passed positions are the same
     */
    final override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Final; subclasses change identity through haveSameHash instead.
        return haveSameHash(
            oldList[oldItemPosition],
            newList[newItemPosition]
        )
    }

    /**
     * Default check if items at passed positions are equal
     */
    open fun areObjectsEqual(
        oldItem: T,
        newItem: T
    ): Boolean {
        // Uses equals, so two nulls are equal.
        return oldItem == newItem
    }

    /**
     * Check equality of items by checking if their contents are the same
     */
    final override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Final; subclasses change content equality through areObjectsEqual instead.
        return areObjectsEqual(
            oldList[oldItemPosition],
            newList[newItemPosition]
        )
    }

    /**
     * Builds the change payload; none by default
     */
    open fun buildChangePayload(
        oldItem: T,
        newItem: T
    ): Any? = null

    /**
     * Return a new callback with the given old list and the current new list
     */
    fun withOldList(item: List<T>) : ListDiffCallback<T> =
        ListDiffCallback(oldList = item, newList = newList)
    /**
     * Return a new callback with the current old list and the given new list
     */
    fun withNewList(item: List<T>) : ListDiffCallback<T> =
        ListDiffCallback(oldList = oldList, newList = item)

    /**
     * Build the changePayload if any needed
     */
    final override fun getChangePayload(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Any? {
        // Out-of-range positions yield no payload instead of throwing.
        return if (oldItemPosition < oldList.size && newItemPosition < newList.size)
            buildChangePayload(
                oldList[oldItemPosition],
                newList[newItemPosition]
            )
        else null
    }
}
