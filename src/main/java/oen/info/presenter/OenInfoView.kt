package oen.info.presenter

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI

/** The OEN screen as [OenInfoPresenter] drives it: loading and error go to the screen's preloader and empty view. */
interface OenInfoView : ScreenView {
    fun showItems(items: ArrayList<OenItemUI>)

    fun openSearch(item: OenItemUI)

    fun getBundle(): Bundle

    fun getContext5(): Context

    fun showLoading() = showPreloader(0)

    fun hideLoading() = hidePreloader(0)

    fun showError() = showEmpty(0)

    fun showItemDetails(item: OenItemUI) = openSearch(item)
}
