package app.pager

/** A row holder whose divider runs the full width: FilteredDividerDecoration gives it no start or end margin. */
interface FullWidthDividerViewHolder
