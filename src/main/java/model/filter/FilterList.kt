package model.filter

/**
 * The filter items of one dimensions answer, in the answer's order: what PolicyMapper makes of it
 * and SelectorDeltaMapper reads.
 */
data class FilterList(val items: List<FilterItem>)
