/*
 * A header row that reuses the brand-section title logic and adds a tap action opening a dialog
 * through the navigator. It supplies the navigator's current fragment arguments as its bundle.
 */
package app.product.holder

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.compat.BundleFactory
import app.ui.binding3.TextBinding
import app.extensions.setOnClickAction
import navigation.findNavigator

class OemHeaderHolder(binding: ViewDataBinding) : ProductBrandSectionHolder(binding) {

    /**
     * Resolved lazily, so the navigator is looked up from the holder's context on first click or
     * bundle request, not at construction.
     */
    private val dialogLauncher by lazy { findNavigator(context) }

    override fun bind(item: Any?) {
        super.bind(item)
        // The cast below assumes this holder was built with a TextBinding. Any other binding type
        // throws a ClassCastException here.
        requireNotNull(item)
        (binding as TextBinding).textView.setOnClickAction {
            showDialog("de.lanvivex.product.ui.dialog.DialogWhatOen", BundleFactory.create())
        }
    }

    private fun showDialog(name: String, bundle: Bundle) {
        dialogLauncher.navigate(name, bundle)
    }

    override fun getBundle(): Bundle {
        // Falls back to an empty Bundle when there is no current fragment or it has no arguments.
        return dialogLauncher.currentFragment?.arguments ?: Bundle()
    }

    override val screenContext: Context get() = context
}
