/*
 * Sets price and article-number text on TextViews. bindPrice and bindOrderArticle are exposed to
 * Java callers as static methods through @JvmStatic.
 */
package app.cart.list

import android.view.View
import android.widget.TextView
import app.res.StringResources
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.profile.history.data.OrderProductItemUI

object ProductTextBinder {
    @JvmStatic
    fun bindPrice(view: TextView, price: PriceUI) {
        // A zero or negative price clears the view's text.
        if (price.current.price > 0.0)
            view.text = price.formatted
        else
            view.text = ""
    }

    @JvmStatic
    fun bindOrderArticle(view: TextView, item: OrderProductItemUI?) {
        // A null item leaves the view unchanged.
        item ?: return
        bindArticleNo(view, item.isTyre, item.number)
    }

    fun bindArticleNo(view: TextView, isTyre: Boolean, articleNo: String?) {
        with(view) {
            // The row is hidden for tyres, a null number or "0". The text below is still assigned
            // even when the view is hidden.
            visibility = if (isTyre || articleNo == null || articleNo == "0") View.GONE else View.VISIBLE
            text = context.getString(StringResources.article_no) + " " + articleNo
        }
    }
}
