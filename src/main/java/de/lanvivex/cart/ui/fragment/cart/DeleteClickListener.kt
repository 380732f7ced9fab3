/*
 * Handles the remove snackbar's action: it reports the click to the tracking collector with a
 * fixed identifier, then asks the fragment's presenter to remove the given product.
 */
package de.lanvivex.cart.ui.fragment.cart

import android.view.View
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.domain.product.data.ShortProductUi

internal class DeleteClickListener(
    private val fragment: CartFragment,
    private val product: ShortProductUi,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
        fragment.presenter.removeProduct(product)
    }
}
