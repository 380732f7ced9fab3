@file:JvmName("BadgeAdapters")

package ui.badge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.listitem.ListItem
import app.ui.CountryFlagMappings
import androidx.databinding.BindingAdapter
import de.lanvivex.domain.country.data.CountryUI

/** The badge shows the count, and hides while there is nothing to count. */
@BindingAdapter("count")
fun setCount(view: TextView, count: Int) {
    view.text = count.toString()
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
}

/** Shows the flag of the country's code; with no country the image is cleared. */
@BindingAdapter("flagOf")
fun flagOf(view: ImageView, country: CountryUI?) {
    view.setImageResource(country?.let { CountryFlagMappings.getFlagResId(it.code) } ?: 0)
}

/** Shows the item's label, and hides the view while there is no item. */
@BindingAdapter("compatTextOrHide")
fun setCompatTextOrHide(view: TextView, item: ListItem?) {
    view.text = item?.label
    view.visibility = if (item != null) View.VISIBLE else View.GONE
}
