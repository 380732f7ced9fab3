@file:JvmName("BadgeAdapters")

package ui.badge

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

/** The badge shows the count, and hides while there is nothing to count. */
@BindingAdapter("count")
fun setCount(view: TextView, count: Int) {
    view.text = count.toString()
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
}
