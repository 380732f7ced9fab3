/*
 * Row view holder that shows one AchievementUi. bind casts the generic item, stores it in the data
 * binding, and calls executePendingBindings so the views update at once rather than on the next
 * frame.
 */
package app.trophy2

import adapter.decoupled.RowViewHolder
import app.layout.LayoutProvider
import app.trophy.binding.AchievementBindingBase
import de.lanvivex.domain.trophy.data.AchievementUi

class AchievementViewHolder(
    binding: AchievementBindingBase
) : RowViewHolder<AchievementBindingBase>(binding) {

    override fun bind(item: LayoutProvider, clickListener: ((Any, Int) -> Unit)?) {
        // Throws ClassCastException if the adapter passes any LayoutProvider other than
        // AchievementUi.
        bindAchievement(item as AchievementUi, clickListener)
    }

    @Suppress("UNUSED_PARAMETER")
    fun bindAchievement(
        item: AchievementUi,
        clickListener: ((Any, Int) -> Unit)?
    ) {
        binding.achievement = item
        binding.executePendingBindings()
    }
}
