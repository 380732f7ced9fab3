/*
 * Binds one service-switcher row of the analytics preferences list and turns a tap on the row into
 * a switch flip. The new state is sent to the owning AnalyticsPreferencesAdapter by adapter
 * position. Taps do nothing until bind attaches the click handler.
 */
package app.analytics15

import preferences4.AnalyticsPreferencesAdapter
import app.extensions.setOnClickAction
import app.tracking.databinding.RowAnalyticServiceSwitcherBinding
import app.ui.extensions.getString
import app.ui.text.setAnnotatedText
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import ui.expandable.LifecycleBindingViewHolder

class AnalyticsPreferencesViewHolder(
    binding: RowAnalyticServiceSwitcherBinding
) : LifecycleBindingViewHolder<RowAnalyticServiceSwitcherBinding>(binding) {

    override fun bind(item: Any?) {
        super.bind(item)
        (checkNotNull(item) as AnalyticsPreferencesListItem.ServiceSwitcher).let {
            binding.tvAnalyticName.text = getString(it.analyticServiceDescription.titleId)
            // A non-null translation takes the place of the resource description text.
            if (it.translation != null) {
                binding.tvAnalyticDescription.setAnnotatedText(it.translation)
            } else {
                binding.tvAnalyticDescription.text = getString(it.analyticServiceDescription.textId)
            }
            binding.sEnabled.isChecked = it.analyticServiceDescription.selected
            binding.root.setOnClickAction(::toggle)
            binding.root.id = it.analyticServiceDescription.listItemId
        }
    }

    /**
     * Set switcher state.
     *
     * @param isChecked set whether the switcher will be checked or unchecked
     */
    fun setSwitchChecked(isChecked: Boolean) {
        binding.sEnabled.isChecked = isChecked
    }

    private fun toggle() {
        // Flips whatever the switch shows now, then tells the adapter. With any other adapter type
        // the report is skipped, but the switch still flips.
        val isChecked = !binding.sEnabled.isChecked
        setSwitchChecked(isChecked)
        (bindingAdapter as? AnalyticsPreferencesAdapter)
            ?.setServiceSelected(bindingAdapterPosition, isChecked)
    }
}
