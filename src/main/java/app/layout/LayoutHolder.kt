package app.layout

/** A view holder of a list row built from a layout (see RowViewHolder). */
interface LayoutHolder
