package de.lanvivex.cart.ui.fragment.safe.order.info

import de.lanvivex.aboutpage.fragment.AboutPageMvpPresenter

/**
 * The cart's safe-order info page: the about page of the save-order block's "more info", closed by its toolbar.
 */
interface SafeOrderInfoPresenter : AboutPageMvpPresenter {
    fun onInfoClick()
}
