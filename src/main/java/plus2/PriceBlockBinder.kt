/*
 * Fills a price block view from its UI model, or hides the view when there is no model.
 */
package plus2

import android.view.View
import de.lanvivex.domain.plus.data.PriceBlockUi
import de.lanvivex.plus.ui.view.PriceBlockView

object PriceBlockBinder {

    @JvmStatic
    fun bind(view: PriceBlockView, ui: PriceBlockUi?) {
        if (ui != null) {
            view.setPriceBlock(ui)
        } else {
            // A null model sets GONE, so the view takes up no layout space.
            view.visibility = View.GONE
        }
    }
}
