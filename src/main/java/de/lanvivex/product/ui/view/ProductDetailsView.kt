/*
 * Renders product characteristics as title/value pairs, as a list on phones or a two-column grid
 * on tablets. In non-preview mode the list is cut to a limit and compatTextView is revealed. On
 * phones, once that view is shown, tapping the root or any item opens the full characteristics
 * screen through a navigator found from the context. Every such opening also tracks a
 * MoreInfoClickEvent. On tablets the root layout's background and elevation are removed.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.product.list.PairDetailsAdapter
import analytics5.AnalyticsController
import app.ui.binding3.ProductDetailsBinding5
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper
import app.pager.GridDividerDecoration
import app.analytics.events3.MoreInfoClickEvent
import javax.inject.Inject
import listeners.ItemClickListener
import mapping.CharacteristicMapper
import navigation.findNavigator
import app.product.view.ProductDetailsViewBase

class ProductDetailsView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
): ProductDetailsViewBase(
    context,
    attrs
) {

    @Inject
    lateinit var analytics: AnalyticsController

    private val binding by lazy {
        ProductDetailsBinding5.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * The navigator is looked up lazily, on first navigation, and router is only an alias for it.
     */
    private val navController by lazy { context.findNavigator() }
    private val router get() = navController

    fun openCharacteristics(productUI: ProductUI) {
        // The target is named by its fully qualified class name, and the product is passed under
        // the "product" key.
        router.navigate(
            "de.lanvivex.product.ui.fragment.characteristics.ProductCharacteristicsFragment",
            bundleOf("product" to productUI)
        )
        analytics.track(MoreInfoClickEvent(true))
    }

    fun setDetails(
        productUI: ProductUI,
        isTablet: Boolean,
        isPreview: Boolean
    ) {
        // A null description does nothing at all, and this view's visibility is left as it was.
        productUI.description?.let {
            binding.recyclerView.apply {
                // Both the title and the value of each characteristic go through
                // CharacteristicMapper and become an android.util.Pair.
                val characteristics = it.map { characteristic ->
                    Pair(
                        CharacteristicMapper.map(characteristic.title),
                        CharacteristicMapper.map(characteristic.value)
                    )
                }
                var subList = characteristics
                // The whole view is hidden when there are no characteristics.
                this@ProductDetailsView.isVisible = subList.isNotEmpty()
                if (subList.isNotEmpty()) {
                    layoutManager = if (isTablet) GridLayoutManager(this@ProductDetailsView.context, 2)
                    else LinearLayoutManagerWrapper(this@ProductDetailsView.context)

                    if (!isPreview) {
                        // Tyres show more characteristics before the rest is hidden behind "see all"
                        val maxItemDetails =
                            if (productUI.isTyre) 6
                            else 4
                        // For example, a tyre with 9 characteristics drops the last 3 and shows 6,
                        // while a non-tyre with 4 shows all of them and leaves compatTextView
                        // untouched.
                        if (it.size > maxItemDetails) {
                            binding.compatTextView?.isVisible = true
                            subList = subList.dropLast(it.size - maxItemDetails)
                        }
                    }
                    addItemDecoration(GridDividerDecoration(this))
                    // The pairs are copied into an ArrayList, the form the adapter takes.
                    adapter = PairDetailsAdapter(subList.toCollection(ArrayList()), !isTablet)
                }
                if (!isTablet) {
                    binding.compatTextView?.apply {
                        // isShown is true only if the view and all its ancestors are visible and
                        // the view is attached to a window. So the clicks are wired only while the
                        // "see all" view is actually on screen.
                        if (isShown) {
                            binding.root.setOnClickListener {
                                openCharacteristics(productUI)
                            }
                            val actionListener = object : ItemClickListener {
                                override fun onItemClick(
                                    position: Int,
                                    item: Any
                                ) {
                                    openCharacteristics(productUI)
                                }
                            }
                            (requireNotNull(binding.recyclerView.adapter) as PairDetailsAdapter)
                                .setListener(actionListener)
                        }
                    }
                }
                // In the grid layout the card look is removed by clearing the background and the
                // elevation.
                if (isTablet) {
                    binding.rootLayout.apply {
                        background = null
                        elevation = 0f
                    }
                }
            }

        }

    }

}
