package app.pager

/** A row holder that heads an expandable group: FilteredDividerDecoration draws no divider below it. */
interface ExpandableGroupViewHolder
