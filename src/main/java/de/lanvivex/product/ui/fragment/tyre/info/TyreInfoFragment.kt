/*
 * Shows an EU tyre label screen from two fragment arguments: a TyreInfoUiModel and a title string.
 * Both are read lazily, the first time onViewCreated binds them into the data-binding layout. If
 * an argument is missing, requireNotNull throws IllegalArgumentException, and a value of the wrong
 * type throws IllegalArgumentException too. A screen analytics event is tracked on every resume
 * once the view is attached.
 */
package de.lanvivex.product.ui.fragment.tyre.info

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import analytics5.AnalyticsController
import app.ui.binding3.ProductDetailsBindingBase
import de.lanvivex.product.data.models.TyreInfoUiModel
import de.lanvivex.ui.component.toolbar.ToolbarData
import javax.inject.Inject
import app.resources7.LayoutIds
import app.resources7.ResourceIds
import app.analytics.screens.ProductParameterTyreLabelScreenName
import app.ui.extensions.launchWhenAttached

class TyreInfoFragment : Hilt_TyreInfoFragment<ProductDetailsBindingBase>() {

    @Inject
    lateinit var analytics: AnalyticsController

    // Required argument, must be present and of the expected type
    private val tyreInfo: TyreInfoUiModel by lazy {
        val key = "ARG_TYRE_INFO"
        // If the fragment has no arguments, value is null, so that case fails the same way as a
        // missing key.
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        if (value !is TyreInfoUiModel) {
            throw IllegalArgumentException(
                "Property $key could not be cast to ${TyreInfoUiModel::class.java}"
            )
        }
        value
    }
    /**
     * Follows the same rules as tyreInfo, under the key "title", and must hold a String.
     */
    private val title: String by lazy {
        val key = "title"
        val value = arguments?.get(key)
        requireNotNull(value) { "Property $key can not be null" }
        if (value !is String) {
            throw IllegalArgumentException(
                "Property $key could not be cast to ${String::class.java}"
            )
        }
        value
    }

    @get:LayoutRes override val layoutId = LayoutIds.fragment_tyre_info

    private val trackingEvent = ProductParameterTyreLabelScreenName()

    override fun createToolbarBuilder(): ToolbarData.Builder =
        super.createToolbarBuilder().setTitle(getString(ResourceIds.eu_tyre_label))

    override fun onResume() {
        super.onResume()
        view?.launchWhenAttached { analytics.track(trackingEvent) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            productDetails = tyreInfo
            // The qualifier is needed because inside apply, title refers to the binding's own
            // property.
            title = this@TyreInfoFragment.title
            // Applies the bound values now instead of on the next frame, so the first draw already
            // shows them.
            executePendingBindings()
        }
    }
}
