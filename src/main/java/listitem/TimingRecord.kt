package listitem

/** A group of list item ids (ListItemIdGenerator); each instance is its own group, equal only to itself. */
class TimingRecord
