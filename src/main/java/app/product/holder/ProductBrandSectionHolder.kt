/*
 * A section header whose title text depends on values held by its SearchListView adapter: the
 * search query, count, totalCount, page and item list. bind starts a user-car load in the
 * presenter for the section id. The bindCarTitle callback from UserCarView then builds the title
 * and pushes it into the binding's text variable. Building the title also writes back into the
 * adapter: it sets the page and stores the text in the adapter's item list.
 */
package app.product.holder

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductAdapterItem
import app.ui.extensions2.recyclerPresenter
import dimension.DimensionConverter
import mvp.HeaderHolderPresenter
import mvp.UserCarView
import app.resources7.BindingVariables
import app.resources7.ResourceIds
import app.search6.SearchListView
import app.resources6.DimenResources
import app.ui.extensions.getString
import app.ui.extensions.setLayoutHeight
import ui.expandable.LifecycleBindingViewHolder

open class ProductBrandSectionHolder(binding: ViewDataBinding) : LifecycleBindingViewHolder<ViewDataBinding>(binding), UserCarView {

    /**
     * Each property below reads or writes the adapter on every access, so values change with
     * adapter state. bindingAdapter must be non-null and a SearchListView.
     */
    val adapter: SearchListView get() = checkNotNull(bindingAdapter) as SearchListView
    private val searchQuery: String get() = adapter.searchQuery
    val brandType: Int get() = adapter.count
    val currentCarId: Int get() = adapter.totalCount
    var selectedPosition: Int
        get() = adapter.page
        set(value) {
            adapter.page = value
        }
    val selectedItems get() = adapter.getItems()

    /**
     * Created through recyclerPresenter. The factory lambda only shows that the holder constructs
     * a HeaderHolderPresenter for it.
     */
    val presenter: HeaderHolderPresenter by recyclerPresenter { HeaderHolderPresenter() }

    override val screenContext: Context get() = context

    override fun bind(item: Any?) {
        super.bind(item)
        val brandSectionId = (requireNotNull(item) as ProductAdapterItem.ProductBrandSection).id
        presenter.loadUserCar(brandSectionId, brandType)

        // Collapses the header at position 0 to zero height and gives every later header the
        // size_44 height.
        if (layoutPosition == 0) itemView.setLayoutHeight(0)
        else itemView.setLayoutHeight(DimensionConverter.getPixelSize(DimenResources.size_44, context))
    }

    override fun getBundle(): Bundle {
        return Bundle()
    }

    override fun bindCarTitle(car: UserCarUI?, carCount: Int) {
        // Uses bindingAdapterPosition at callback time, so the title and the stored slot follow
        // the holder's current adapter position.
        val brandTitle = buildBrandTitle(bindingAdapterPosition, carCount, car)
        binding.setVariable(BindingVariables.text, brandTitle)
        binding.executePendingBindings()
    }

    fun buildCarMessage(car: UserCarUI?, carCount: Int): String {
        val carTitle = car?.toString().orEmpty()
        return getString(
            ResourceIds.results_found_for_car,
            carCount,
            carTitle
        )
    }

    fun buildBrandTitle(position: Int, carCount: Int, car: UserCarUI?): String {
        // Only brandType 2 gets a car-dependent title; every other value uses the fixed
        // product_brand_section string. carCount acts as a selector here: -1, -2, -3 and -4 pick
        // different texts, and any other value yields an empty string.
        return if (brandType == 2) {
            val value = when (carCount) {
                -1 -> getString(ResourceIds.parts_compatible_with_oem, searchQuery)
                -2 -> buildCarMessage(car, currentCarId)
                -3, -4 -> {
                    val query = "\u00BB$searchQuery\u00AB"
                    getString(ResourceIds.results_for_other_veh, query)
                }
                else -> ""
            }
            // Side effect: the adapter's page is set to this position.
            selectedPosition = position

            // Position 0 writes slot 0 and any other position writes slot 1. For example, position
            // 5 stores into index 1, so the item list needs at least two entries.
            val index = if (selectedPosition == 0) 0 else 1
            selectedItems[index] = value
            value
        } else {
            context.getString(ResourceIds.product_brand_section)
        }
    }
}
