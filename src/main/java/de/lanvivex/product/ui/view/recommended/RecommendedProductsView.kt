/*
 * Shows a list of recommended products in a RecyclerView and acts as the view side of a
 * RecommendationViewModel presenter. bindData hands the presenter two deferred results and stores
 * a snackbar callback. The presenter then reports back through showProducts, showMessage,
 * showProgress and openScreen. Row actions from the adapter and impressions from the tracker are
 * both sent to the presenter. showMessage and showProgress rely on showSnackbar, which only
 * bindData assigns.
 */
package de.lanvivex.product.ui.view.recommended

import analytics.EventTracker
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.Deferred
import app.basket.list.BasketAdapter
import app.basket.list.BasketRowState
import listeners.ActionListener
import app.ui.binding3.RecommendedProductsBinding
import app.pager.EdgeSpacingDecoration
import design.R
import dimension.DimensionConverter
import app.impression.ImpressionTracker
import app.impression.ViewImpressionDelegate
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import app.recommendation.RecommendedProductsBlocker
import app.recommendation.RecommendedProductsContract
import app.recommendation.RecommendationViewModel
import app.product.ui.RecommendedUiModel
import de.lanvivex.tracker.action.ProductItemAction
import extensions.getBoolean
import app.ui.extensions.getString
import app.callback.ListLayoutHelper
import app.product.vendors.RecommendedProductVendorTracker

class RecommendedProductsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), RecommendedProductsContract {
    
    companion object {}
    
    internal val presenter by PresenterDelegate(this) { RecommendationViewModel() }
    
    private lateinit var showSnackbar: (String) -> Unit
    
    /**
     * Inflated when the view is constructed and attached to this view, so the init block below can
     * use it.
     */
    private val binding =
        RecommendedProductsBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * Combines two impression groups, one for product impressions and one for recommended-block
     * views, and both report to the presenter.
     */
    private val impressionTracker by ViewImpressionDelegate(this) {
        val productImpressionGroup =
            RecommendedProductVendorTracker(presenter::trackImpression)
        
        val productViewGroup =
            RecommendedProductsBlocker(presenter::trackRecommendedBlockView)
        
        ImpressionTracker(
            productImpressionGroup,
            productViewGroup
        )
    }
    
    /**
     * Only BasketRowState payloads reach the presenter. The action code is ignored and any other
     * data is dropped.
     */
    private val adapter = BasketAdapter(impressionTracker,
        object : ActionListener {
            override fun onAction(action: Int, data: Any?) {
                (data as? BasketRowState)?.let(presenter::onAction)
            }
        })
    
    private val navController by lazy<AppRouter> {
        context.findNavigator()
    }
    
    private val router: AppRouter
        get() = navController
    
    /**
     * Always a new empty Bundle, unlike views that read fragment arguments.
     */
    override val bundle: Bundle
        get() = Bundle()
    
    init {
        
        with(binding.recyclerView) {
            setAdapter(this@RecommendedProductsView.adapter)
            ListLayoutHelper(Gravity.START).attachTo(this)
            // Edge spacing is 6 on tablets and 4 otherwise, converted to pixels for this context.
            val defSpace =
                DimensionConverter.px(
                    if (getBoolean(R.bool.ATD_isTablet)) 6 else 4,
                    context
                )
            val spacingDecoration =
                EdgeSpacingDecoration(defSpace, 0)
            addItemDecoration(spacingDecoration)
            // Registers the list under the "blockRecommendedProducts" alias, with a callback that
            // logs the Recommendation/partialImpression event.
            impressionTracker.trackImpression(
                "blockRecommendedProducts",
                this,
                { EventTracker.trackEvent("Recommendation", "partialImpression") }
            )
        }
        
    }
    
    fun bindData(
        uiModel: Deferred<*>,
        dataModel: Deferred<*>,
        showSnackbar: (String) -> Unit
    ) {
        // The casts are unchecked because generic types are erased at runtime, so wrong element
        // types fail only when the elements are read.
        @Suppress("UNCHECKED_CAST")
        presenter.loadDeferredData(
            uiModel as Deferred<List<RecommendedUiModel>>,
            dataModel as Deferred<List<ProductItemAction>>
        )
        this.showSnackbar = showSnackbar
    }
    
    override fun openScreen(screenAlias: String, bundle: Bundle) {
        router.navigate(screenAlias, bundle)
    }
    
    override fun showMessage(message: String?) {
        // A null message is shown as an empty string.
        showSnackbar(message.orEmpty())
    }
    
    override fun showProducts(data: List<RecommendedUiModel>) {
        // An empty list changes nothing, so the container keeps its visibility and the adapter
        // keeps its earlier items.
        if (data.isNotEmpty()) {
            binding.container.visibility = View.VISIBLE
            adapter.setItems(data)
        }
    }
    
    override fun showProgress(message: Int) {
        // The message is a string resource id, resolved to text before it is shown.
        showSnackbar(getString(message))
    }
    
    override fun provideContext(): Context = context
    
}
