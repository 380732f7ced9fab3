/*
 * Binds a JaldaNiaItemUiModel into a data-binding row and styles it by state: loading comes first,
 * otherwise the look depends on whether the item is active and selected, giving five looks in all.
 * Each show method sets the row background, the text color of title and subtitle, and the
 * preloader visibility. A click sends the adapter position and the item to the listener. The width
 * helpers change the row's layout params in place.
 */
package jaldania

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import app.extensions.setOnClickAction
import app.resources6.ColorResources
import app.resources7.DrawableIds
import app.ui.binding3.JaldaNiaItemBinding
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import de.lanvivex.product.ui.fragment.product.jaldania.model.JaldaNiaItemUiModel
import ui.expandable.ItemViewHolder

internal class JaldaNiaViewHolder(override val binding: JaldaNiaItemBinding) : ItemViewHolder(binding) {
    override fun bind(item: Any?) {
        // Any item that is not an JaldaNiaItemUiModel throws ClassCastException here.
        bindItem(item as JaldaNiaItemUiModel)
    }

    /**
     * Title and subtitle always take the same color, so every state styles them as one.
     */
    private fun applyTextColor(@ColorRes colorRes: Int) {
        binding.subtitleView.setTextColor(getColor(colorRes))
        binding.titleView.setTextColor(getColor(colorRes))
    }

    fun wrapContentWidth() {
        binding.itemLayout.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun bindItem(item: JaldaNiaItemUiModel) {
        with(binding) {
            setItem(item)
            // Applies the bound values now rather than at the next frame, before the state styling
            // below.
            executePendingBindings()

            // Branch order matters: isLoading wins over active and isSelected. For example, active
            // false, isSelected true and not loading picks showDisabledSelectedItem; the else case
            // is inactive and unselected.
            when {
                item.isLoading -> {
                    showLoadingItem()
                }

                item.active && item.isSelected -> {
                    showEnabledSelectedItem()
                }

                item.active && item.isSelected.not() -> {
                    showEnabledItem()
                }

                item.active.not() && item.isSelected -> {
                    showDisabledSelectedItem()
                }

                else -> {
                    showDisabledItem()
                }
            }

            itemLayout.run {
                isSelected = item.isSelected
                // The position is read when the click happens, not at bind time.
                setOnClickAction {
                    listener?.onItemClick(bindingAdapterPosition, item)
                }
            }
        }
    }

    /**
     * INVISIBLE hides the preloader but keeps its layout space.
     */
    fun showDisabledItem() {
        binding.apply {
            itemLayout.background =
                getDrawable(DrawableIds.bg_oil_selector_disabled_item)
            applyTextColor(ColorResources.black_40)
            preloader.visibility = View.INVISIBLE
        }
    }

    fun showDisabledSelectedItem() {
        binding.apply {
            itemLayout.background =
                getDrawable(DrawableIds.bg_oil_selector_disabled_item_selected)
            applyTextColor(ColorResources.black_40)
            preloader.visibility = View.INVISIBLE
        }
    }

    fun showEnabledItem() {
        binding.apply {
            itemLayout.background =
                getDrawable(DrawableIds.bg_oil_selector_enabled_item)
            applyTextColor(ColorResources.black)
            preloader.visibility = View.INVISIBLE
        }
    }

    fun showEnabledSelectedItem() {
        binding.apply {
            itemLayout.background =
                getDrawable(DrawableIds.bg_oil_selector_enabled_item_selected)
            applyTextColor(ColorResources.black)
            preloader.visibility = View.INVISIBLE
        }
    }

    fun showLoadingItem() {
        binding.apply {
            itemLayout.background =
                getDrawable(DrawableIds.bg_oil_selector_enabled_item)
            applyTextColor(ColorResources.grey)
            preloader.visibility = View.VISIBLE
        }
    }

    /**
     * bindItem never resets the width, so a width set here stays on the view when the holder is
     * rebound.
     */
    fun setItemWidth(width: Int) {
        binding.itemLayout.layoutParams.width = width
    }
}
