/*
 * Hands out stable Long ids for list items: each new ListItemKey gets the next value of a counter
 * starting at 1, and a key seen before gets its earlier id back.
 */
package listitem

class ListItemIdGenerator(
) {
    private val idSequence = generateSequence(
        1L,
        Long::inc
    ).iterator()

    private val idsByKey = mutableMapOf<ListItemKey, Long>()

    fun idOfLong(
        longId: Long,
        listItemGroup: TimingRecord
    ) = idOfKey(
        ListItemKey(
            longId = longId,
            listItemGroup = listItemGroup,
        )
    )

    fun idOfString(
        stringId: String,
        listItemGroup: TimingRecord
    ) = idOfKey(
        ListItemKey(
            stringId = stringId,
            listItemGroup = listItemGroup,
        )
    )

    /**
     * getOrPut advances the counter only for unseen keys, so repeated lookups never use up
     * numbers.
     */
    fun idOfKey(key: ListItemKey) = idsByKey.getOrPut(key) { idSequence.next() }
}
