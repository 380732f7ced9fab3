/*
 * Declares what a categories screen offers its presenter: its context and argument bundle, the
 * content lists to fill, banner rotation, loading shown and hidden by an integer type, error and
 * snackbar messages, and the screens it opens. Every content list is typed List<Any>, so each
 * implementation decides which element kinds it accepts.
 */
package mvp

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.banners.adapter.data.AdditionalBannerSection
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI

/**
 * What the categories tab shows: its title, categories, banners, recently viewed and subscribe
 * blocks, the loading and error states, and the screens it opens.
 */
interface CategoriesView : ScreenView {

    fun provideContext(): Context

    fun showCategories(categories: List<Any>)

    fun showCategoriesTitle(data: List<Any>)

    fun showBanners(data: List<Any>)

    fun showAdditionalBanner(data: AdditionalBannerSection?)

    fun showRecentlyViewed(data: List<Any>)

    fun showSubscribeItems(data: List<Any>)

    fun startBannerRotation(every: Long, delayAfterAction: Long)

    fun showLoading(type: Int)

    /**
     * Pairs with showLoading through the same type code.
     */
    fun hideLoading(type: Int)

    fun showErrorState(message: String)

    fun showSnackbar(message: String)

    fun showBonusBadge(showBadge: Boolean)

    fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI)

    fun openMyTrophies(shouldShowSubscriptionPopup: Boolean, email: String)

    fun openCheckIn(shouldShowSubscriptionPopup: Boolean, email: String)

    fun openDailyDialog()

    fun openPushNotificationAccess()

    fun openAuth()

    fun sendFeedbackEmail()

    val bundle: Bundle

    /**
     * The only member with a body: an empty default, so an implementation may leave it out and a
     * call then does nothing.
     */
    fun showMessageRes(i: Int) {}
}
