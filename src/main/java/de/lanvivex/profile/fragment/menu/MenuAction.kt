/*
 * Sealed set of actions, so a `when` over it can cover every case without an else branch: upsell
 * prompts, a header refresh, navigation by scene or by alias, analytics events, and checking or
 * cancelling a project change.
 */
package de.lanvivex.profile.fragment.menu

import android.os.Bundle
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.project.data.ProjectEntityUI
import de.lanvivex.domain.project.data.ProjectSelectionModel
import app.navigation3.ScreenRequest
import app.payment.kit.KitPolicy

sealed interface MenuAction {

    /**
     * Nesting lets a handler match any upsell with one branch or match each variant on its own.
     */
    sealed interface Upsell : MenuAction {
        data class Banner(val banner: AdditionalCydeNix) : Upsell
        data class LanvivexPlus(val planName: String?) : Upsell
    }

    data object RequestHeaderUpdate : MenuAction

    data class NavigateToScene(val scene: ScreenRequest) : MenuAction

    /**
     * arguments defaults to null, so a Navigate can carry just the alias.
     */
    data class Navigate(val screenAlias: String, val arguments: Bundle? = null) : MenuAction

    data class TrackEvent(val event: KitPolicy) : MenuAction

    data class CheckProjectChangeResult(val projectSelection: ProjectSelectionModel) : MenuAction

    data class CancelProjectChange(val oldProject: ProjectEntityUI) : MenuAction
}
