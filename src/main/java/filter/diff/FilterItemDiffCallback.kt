/*
 * Supplies the comparisons a ListDiffCallback uses for lists of FilterItemVideo: two items match
 * when their type is equal, their contents are equal when their checked flag is equal, and the
 * change payload is the new checked value. All items are cast to FilterItemVideo, so any other
 * element throws.
 */
package filter.diff

import app.diff.ListDiffCallback
import de.lanvivex.video.adapter.data.FilterItemVideo

class FilterItemDiffCallback(
    oldList: List<*>,
    newList: List<*>
) : ListDiffCallback<Any?>(oldList, newList) {

    /**
     * Only checked is compared, so items differing in other fields still count as equal.
     */
    override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean {
        return isCheckedSame(oldItem as FilterItemVideo, newItem as FilterItemVideo)
    }

    /**
     * Matching is by type alone; two items with the same type are treated as the same item.
     */
    override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
        return isTypeSame(oldItem as FilterItemVideo, newItem as FilterItemVideo)
    }

    override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any {
        return getCheckedPayload(oldItem as FilterItemVideo, newItem as FilterItemVideo)
    }

    fun isCheckedSame(
        oldItem: FilterItemVideo,
        newItem: FilterItemVideo
    ): Boolean = oldItem.checked == newItem.checked

    fun isTypeSame(
        oldItem: FilterItemVideo,
        newItem: FilterItemVideo
    ): Boolean = oldItem.type == newItem.type

    /**
     * For example, an item going from unchecked to checked yields the payload true.
     */
    fun getCheckedPayload(
        oldItem: FilterItemVideo,
        newItem: FilterItemVideo
    ): Any = newItem.checked
}
