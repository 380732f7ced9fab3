/*
 * Renders the country-selection row of the profile menu. Bind casts the item, hands it to the
 * binding, sets the start icon, attaches a fixed click handler and sets the accessibility
 * description. A click reports a country screen event and then requests navigation to the country
 * selection screen, with no enabled check.
 */
package profile.menu.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.ScreenEvent
import analytics.ScreenEvent.Screen
import app.extensions.setOnClickHandler
import app.databinding.RowGarageCountryBinding
import de.lanvivex.profile.fragment.menu.MenuAction
import app.ui.extensions.getDrawableSafe
import app.listitem.ListItem.CountryItem
import app.res.DrawableResources
import ui.expandable.LifecycleBindingViewHolder

class CountryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    LifecycleBindingViewHolder<RowGarageCountryBinding>(
        RowGarageCountryBinding.inflate(inflater, parent, false)
    ) {

    /**
     * Both calls go through the nullable listener, so a click is ignored while no listener is
     * attached.
     */
    private val onCountryClick: (View) -> Unit = { view ->
        listener
            ?.onAction(view.id, MenuAction.TrackEvent(ScreenEvent(Screen.COUNTRY)))
        listener
            ?.onAction(view.id, MenuAction.Navigate("de.lanvivex.country.ui.fragment.CountrySelectFragment"))
    }

    fun describe(item: CountryItem) {
        // If the country model or its name is null, the description falls back to the bare label;
        // otherwise it is the label, a space and the name.
        binding.root.contentDescription =
            item.countryModel?.name?.let { "${item.label} $it" } ?: item.label
    }

    override fun bind(item: Any?) {
        super.bind(item)
        val countryItem =
            (item as? CountryItem) ?: throw IllegalStateException("Item must be CountryItem")
        binding.setCountry(countryItem)
        binding.nameText.setDrawableStart(context.getDrawableSafe(DrawableResources.ic_world))
        // A field handler is enough here because the click does not depend on the bound item.
        itemView.setOnClickHandler(onCountryClick)
        describe(countryItem)
        binding.executePendingBindings()
    }
}
