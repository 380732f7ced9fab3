/*
 * Lists analytics preferences as header rows and per-service switch rows, and reports the chosen
 * services as a name-to-flag map. Translations are applied by rebuilding the item list.
 * ServicesDiffCallback matches items by tag and turns a flag-only change on a switcher into a
 * Boolean payload. The payload bind uses that payload to set the switch without a full rebind.
 */
package preferences4

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics15.AnalyticsPreferencesViewHolder
import app.diff.ListDiffCallback
import app.tracking.databinding.RowAnalyticServiceSwitcherBinding
import app.tracking.databinding.RowAnalyticServicesHeaderBinding
import adapter.BaseListAdapter
import adapter.FocusAware
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem.Header
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem.ServiceSwitcher
import de.lanvivex.domain.system.data.AnnotatedStringUI
import gdpr.preferences.ui.PreferencesHeaderHolder
import ui.expandable.LifecycleBindingViewHolder

class AnalyticsPreferencesAdapter : BaseListAdapter<AnalyticsPreferencesListItem>(),
    FocusAware
{
    // Changes the flag in place on the held description and does not call setItems, so no diff or
    // redraw follows; servicesSelection reads the new value.
    fun setServiceSelected(position: Int, serviceSelected: Boolean) {
        (getItem(position) as? ServiceSwitcher)?.let { switcher ->
            switcher.analyticServiceDescription?.selected = serviceSelected
        }
    }

    val servicesSelection: AnalyticServicesSelectionUI
        get() {
            // Header rows are skipped. If two switchers share a serviceName, associate keeps the
            // later one's flag.
            val analyticServiceDescriptionMap: Map<String, Boolean> = items
               .filterIsInstance<ServiceSwitcher>()
               .map { switcher -> switcher.analyticServiceDescription }
               .associate { description ->
                   description.serviceName to description.selected
               }

            return AnalyticServicesSelectionUI(analyticServiceDescriptionMap)
        }

    fun applyTranslations(translations: Map<String, AnnotatedStringUI?>) {
        // Each item is copied with its translation looked up by id as a string, so a header with
        // stringId 12 reads key "12". A missing key gives a null translation.
        setItems(items.map { banner ->
            when (banner) {
                is Header -> banner.copy(
                    translation = translations[banner.stringId.toString()]
                )

                is ServiceSwitcher -> banner.copy(
                    translation = translations[banner.analyticServiceDescription.textId.toString()]
                )
            }
        })
    }

    // Null entries in the incoming list are dropped before diffing against the current items.
    override fun createDiffCallback(newItems: List<*>): DiffUtil.Callback = ServicesDiffCallback(items, newItems.filterNotNull())

    override fun bindItemHolderWithPayload(
        holder: LifecycleBindingViewHolder<*>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be the Boolean produced by
            // selectionPayload. A holder of another type gets no update.
            val viewHolder = holder as? AnalyticsPreferencesViewHolder
            viewHolder?.setSwitchChecked(payloads[0] as Boolean)
        } else {
            super.bindItemHolderWithPayload(holder, position, payloads)
        }
    }

    // View types: 2 = header, 5 = service switcher
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is Header -> 2
            is ServiceSwitcher -> 5
            // A null item would have no row type, so it fails here instead of yielding an invalid
            // type.
            null -> throw IllegalStateException("Can't be null")
        }

    // The view type numbers must match getItemViewType: 2 creates a header holder and 5 creates a
    // switch holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> = when (viewType) {
        2 -> {
            val headerBinding = RowAnalyticServicesHeaderBinding
               .inflate(inflater2, parent, false)

            PreferencesHeaderHolder(headerBinding)
        }
        5 -> {
            val switcherBinding = RowAnalyticServiceSwitcherBinding
               .inflate(inflater2, parent, false)

            AnalyticsPreferencesViewHolder(switcherBinding)
        }
        else -> error("Unknown view type: $viewType")
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Sends framework payload binds through the same path, which assumes every holder came
        // from onCreateViewHolder.
        bindItemHolderWithPayload(holder as LifecycleBindingViewHolder<*>, position, payloads)
    }

    internal inner class ServicesDiffCallback(
        oldList: List<Any>,
        newList: List<Any>,
    ) : ListDiffCallback<Any?>(oldList, newList)
    {
        /**
         * Contents count as changed when both items are of the same kind and their translations
         * differ, or both are switchers whose selected flags differ. Mixed pairs always compare equal.
         */
        override fun areObjectsEqual(oldItem: Any?, newItem: Any?): Boolean =
            isSameSelection(oldItem as AnalyticsPreferencesListItem,
                newItem as AnalyticsPreferencesListItem
            )

        /**
         * Two items count as the same row when their tags match, even if their kind or contents
         * differ.
         */
        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean =
            isSameTag(oldItem as AnalyticsPreferencesListItem,
                newItem as AnalyticsPreferencesListItem
            )

        override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? =
            selectionPayload(oldItem as AnalyticsPreferencesListItem,
                newItem as AnalyticsPreferencesListItem
            )

        fun isSameSelection(
            oldItem: AnalyticsPreferencesListItem,
            newItem: AnalyticsPreferencesListItem,
        ): Boolean {
            if (oldItem is ServiceSwitcher && newItem is ServiceSwitcher) {
                return oldItem.analyticServiceDescription.selected ==
                    newItem.analyticServiceDescription.selected &&
                    oldItem.translation == newItem.translation
            }
            if (oldItem is Header && newItem is Header) {
                return oldItem.translation == newItem.translation
            }

            return true
        }

        fun isSameTag(
            oldItem: AnalyticsPreferencesListItem,
            newItem: AnalyticsPreferencesListItem,
        ): Boolean = oldItem.tag == newItem.tag

        fun selectionPayload(
            oldItem: AnalyticsPreferencesListItem,
            newItem: AnalyticsPreferencesListItem,
        ): Any? {
            // Headers yield null, as does a switcher whose text changed. Otherwise a switcher
            // yields its new selected Boolean, which the payload bind casts back.
            if (oldItem is ServiceSwitcher && newItem is ServiceSwitcher &&
                oldItem.translation != newItem.translation
            ) {
                return null
            }
            // A switcher whose flag went from true to false with unchanged text yields false. A
            // header is not a ServiceSwitcher, so it yields null.
            return ((newItem as? ServiceSwitcher))
               ?.let { switcher -> switcher.analyticServiceDescription }
               ?.selected
        }
    }
}
