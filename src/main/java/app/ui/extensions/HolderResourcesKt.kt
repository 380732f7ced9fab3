package app.ui.extensions

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** A dimension of the holder's context, in whole pixels (as margins take it). */
fun RecyclerView.ViewHolder.getDimen(@DimenRes dimenRes: Int): Int =
    itemView.resources.getDimensionPixelSize(dimenRes)
