package app.ui.extensions

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** A dimension of the holder's context, in whole pixels (as margins take it). */
fun RecyclerView.ViewHolder.getDimen(@DimenRes dimenRes: Int): Int =
    itemView.resources.getDimensionPixelSize(dimenRes)

/** A string of the holder's context. */
fun RecyclerView.ViewHolder.getString(res: Int): String = itemView.context.getString(res)

/** A string of the holder's context, formatted with [args]. */
fun RecyclerView.ViewHolder.getString(res: Int, vararg args: Any?): String = itemView.context.getString(res, *args)
