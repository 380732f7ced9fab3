/*
 * Maps trophy and achievement UI models to row layouts and turns those layout ids back into
 * data-bound view holders. getLayoutId picks a layout by the model's runtime type, and
 * createViewHolder switches on the same layout ids. The two when blocks must list the same five
 * layouts, so a model type added to one and not the other throws IllegalArgumentException.
 */
package app.ui.recycler

import android.view.View
import androidx.databinding.DataBindingUtil
import adapter.decoupled.RowViewHolder
import app.layout.AdapterLayout
import app.trophy2.AchievementViewHolder
import app.trophy2.AllTrophiesTabViewHolder
import app.trophy2.NotEarnedTrophiesTabViewHolder
import app.trophy2.TrophiesBlockViewHolder
import app.trophy2.TrophyViewHolder
import resources.LayoutIds
import de.lanvivex.domain.trophy.data.AchievementUi
import de.lanvivex.domain.trophy.data.AllTrophiesTabUi
import de.lanvivex.domain.trophy.data.NotEarnedTrophiesTabUi
import de.lanvivex.domain.trophy.data.TrophiesBlockUi
import de.lanvivex.domain.trophy.data.TrophyUi
import de.lanvivex.shared.data.UIModel

class ViewHolderFactory : AdapterLayout {

    override fun getLayoutId(uiModel: UIModel): Int {
        // Branches are tested in order, so a model that matches more than one type takes the
        // first.
        return when (uiModel) {
            is AchievementUi -> LayoutIds.row_achievement
            is TrophyUi -> LayoutIds.row_trophy
            is TrophiesBlockUi -> LayoutIds.row_trophy_block
            is AllTrophiesTabUi -> LayoutIds.row_all_trophies_tab
            is NotEarnedTrophiesTabUi -> LayoutIds.row_not_earned_trophies
            else -> {
                throw IllegalArgumentException("Given argument can not be handled")
            }
        }
    }



    /**
     * The plainly inflated view is bound here; a layout without a binding tag gives null and `!!`
     * throws.
     */
    override fun createViewHolder(viewType: Int, view: View): RowViewHolder<*> {
        // viewType is compared with the same LayoutIds constants that getLayoutId returns; each
        // holder receives the binding made from the already inflated view.
        return when (viewType) {
            LayoutIds.row_achievement -> AchievementViewHolder(
                DataBindingUtil.bind(view)!!
            )
            LayoutIds.row_trophy -> TrophyViewHolder(
                DataBindingUtil.bind(view)!!
            )
            LayoutIds.row_trophy_block -> TrophiesBlockViewHolder(
                DataBindingUtil.bind(view)!!
            )
            LayoutIds.row_all_trophies_tab -> AllTrophiesTabViewHolder(
                DataBindingUtil.bind(view)!!
            )
            LayoutIds.row_not_earned_trophies -> NotEarnedTrophiesTabViewHolder(
                DataBindingUtil.bind(view)!!
            )
            else -> throw IllegalArgumentException("Given argument can not be handled")
        }
    }
}
