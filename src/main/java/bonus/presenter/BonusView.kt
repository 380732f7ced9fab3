package bonus.presenter

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView

/** A bonus screen as BonusPresenter drives it; the price and empty state do nothing unless the screen shows them. */
interface BonusView : ScreenView {
    fun getViewContext(): Context

    fun getBundle(): Bundle

    fun showBonusData(bonusData: List<Any>)

    fun showLoading() = showPreloader(0)

    fun hideLoading() = hidePreloader(0)

    fun showPrice(price: Double) {}

    fun showEmptyState() {}
}
