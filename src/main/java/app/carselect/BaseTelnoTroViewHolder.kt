/*
 * Binds a selectable text row: the title comes through data binding, with an optional logo image
 * and a loading spinner. A tap on the row goes to the subclass's presenter. When a car has been
 * chosen, onCarSelected passes the updated car to the navigator's current fragment through
 * AddCarAction. The show and hide overrides only delegate to ItemViewHolder.
 */
package app.carselect

import android.view.View
import app.car.databinding.SelectableTextBinding
import app.core2.ApiErrorState
import app.extensions.setOnClickAction
import app.image4.displayImage
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import obvodex.AddCarAction
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.shared.data.Notice
import progress.createProgressDrawable
import ui.expandable.ItemViewHolder

abstract class BaseTelnoTroViewHolder(binding: SelectableTextBinding) : ItemViewHolder(binding), CarSelectListener {

    /**
     * Looked up from the view's context on first access and then kept for the life of this holder.
     */
    val fragmentHolder: AppRouter by lazy { createFragmentHolder() }
    abstract val presenter: ItemSelectListener

    override fun showEmpty(resId: Int) {
        super.showEmpty(resId)
    }

    override fun showApiError(error: ApiErrorState?) {
        super.showApiError(error)
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override fun hidePreloader(resId: Int) {
        super.hidePreloader(resId)
    }

    override fun showPreloader(resId: Int) {
        super.showPreloader(resId)
    }

    override fun bind(item: Any?) {
        // Throws if item is null or of another type.
        bindItem(item as SelectableItemUIModel)
    }

    fun bindItem(item: SelectableItemUIModel) {
        val binding = binding as SelectableTextBinding
        binding.item = item
        // Applies the bound item now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        binding.executePendingBindings()
        // A null or blank URL hides the logo, so a recycled row never keeps a stale image.
        if (!item.imageUrl.isNullOrBlank()) {
            binding.logoCar.visibility = View.VISIBLE
            binding.logoCar.displayImage(item.imageUrl)
        } else {
            binding.logoCar.visibility = View.GONE
        }
        // Rebound on every bind so the click captures this bind's item, not one the row showed
        // before.
        binding.root.setOnClickAction { selectCar(item) }
        // While loading, the chevron becomes an auto-starting spinner and is shown; otherwise it
        // is hidden.
        if (item.isLoading) {
            binding.ivChevron.setImageDrawable(context.createProgressDrawable(autostart = true))
        }
        binding.ivChevron.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }

    final override fun onCarSelected(userCar: UserCarUI) {
        // Does nothing when the navigator has no current fragment.
        fragmentHolder.currentFragment?.let { AddCarAction(it).sendResult(userCar) }
    }

    private fun selectCar(model: SelectableItemUIModel) {
        presenter.onItemSelected(model)
    }

    private fun createFragmentHolder(): AppRouter = context.findNavigator()
}
