/*
 * Binds the header row of the analytics preferences list and sends its privacy policy link to an
 * info page. bind shows the item's translation as annotated text when there is one. Otherwise it
 * shows the item's text followed by a clickable privacy policy span whose click goes to the
 * presenter. Navigation goes through a navigator that is looked up from the item view's context on
 * first use.
 */
package gdpr.preferences.ui

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.navigation3.findNavigator
import app.tracking.R
import app.tracking.databinding.RowAnalyticServicesHeaderBinding
import app.ui.extensions.getString
import app.ui.extensions2.recyclerPresenter
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import app.ui.text.setAnnotatedText
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import ui.expandable.LifecycleBindingViewHolder

class PreferencesHeaderHolder(
    binding: RowAnalyticServicesHeaderBinding
) : LifecycleBindingViewHolder<RowAnalyticServicesHeaderBinding>(binding), PreferencesHeaderView {

    /**
     * The lookup waits until first use instead of running at construction, because it depends on
     * the context taken from itemView.
     */
    private val navigator by lazy { context.findNavigator() }
    val presenter: AnalyticServicesHeaderPresenter by recyclerPresenter {
        AnalyticServicesHeaderPresenter()
    }

    fun navigateTo(alias: String, bundle: Bundle) {
        navigator.navigate(alias, bundle)
    }

    override fun getBundle(): Bundle {
        // Returns an empty Bundle when there is no current fragment or when that fragment has no
        // arguments.
        return navigator.currentFragment?.arguments ?: Bundle()
    }

    override val context: Context get() = itemView.context

    override fun bind(data: Any?) {
        super.bind(data)
        // A null item throws IllegalStateException, and any item that is not a Header throws
        // ClassCastException.
        val item = checkNotNull(data) as AnalyticsPreferencesListItem.Header
        (if (item.translation != null) {
            binding.tvHeader.setAnnotatedText(item.translation)
        } else {
            binding.tvHeader.text = item.text.buildPrivacyPolicyText()
        })
        binding.executePendingBindings()
    }

    fun String.buildPrivacyPolicyText(): CharSequence {
        val linkOptions = LinkSpanOptions.Builder()
            .textView(binding.tvHeader)
            .onClick {
                presenter.onPrivacyPolicyClick()
            }
            .build()

        // Adds the localized privacy policy label after the receiver text, with the link span
        // covering the whole label.
        return SpannableBuilder(this)
            .appendWithSpan(linkOptions, getString(R.string.tracking_description_privacy_policy))
            .build()
    }

    override fun openPrivacyPolicy() {
        // Opens the page by its fragment class name and passes the fixed page argument plus the
        // same localized label as its title.
        navigateTo(
            "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
            bundleOf(
                "page" to 4,
                "title" to getString(R.string.tracking_description_privacy_policy)
            )
        )
    }

    companion object
}
