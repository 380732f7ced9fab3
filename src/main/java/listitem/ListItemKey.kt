/*
 * Key pairing a group with either a long id or a string id, compared structurally.
 */
package listitem

data class ListItemKey(
    val longId: Long = 0L,
    val stringId: String = "",
    val listItemGroup: TimingRecord,
)
