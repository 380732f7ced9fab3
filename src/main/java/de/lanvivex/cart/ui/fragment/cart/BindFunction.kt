/*
 * A function object that binds the cart screen's root view to a FragmentCartBinding through the
 * generated bind method.
 */
package de.lanvivex.cart.ui.fragment.cart

import android.view.View
import de.lanvivex.cart.databinding.FragmentCartBinding

internal object BindFunction : (View) -> FragmentCartBinding {
    override fun invoke(view: View): FragmentCartBinding = FragmentCartBinding.bind(view)
}
