/*
 * Declares what a product preview screen takes: a product with an optional car and price info, the
 * VAT text, progress, and opening subscriptions, screens or links.
 */
package de.lanvivex.product.ui.fragment.preview

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import rrp.RrpInfo

/** The product preview as its presenter drives it: progress goes to the screen's preloader, links open screens. */
interface ProductPreviewView : ScreenView {
    val bundle: Bundle

    fun getContext5(): Context

    fun showProduct(productUI: ProductUI, userCarUI: UserCarUI?, rrpAndDiscount: RrpInfo)

    fun showVat(model: ClickableAnnotatedStringModel)

    fun openPlusSubscriptions(planId: Int)

    fun showProgress(message: Int)

    fun openScreen(alias: String, bundle: Bundle)

    fun openUrl(url: String)

    /**
     * The parameterless progress calls use preloader slot 0. The last three defaults forward to
     * abstract methods, so implementers override only those.
     */
    fun showProgress() = showPreloader(0)

    fun hideProgress() = hidePreloader(0)

    fun selectTab(planId: Int) = openPlusSubscriptions(planId)

    fun openDialog(alias: String, bundle: Bundle) = openScreen(alias, bundle)

    fun showClickableText(model: ClickableAnnotatedStringModel) = showVat(model)
}
