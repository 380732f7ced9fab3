/*
 * Binds an already inflated view to the token verification binding.
 */
package de.lanvivex.checkout.ui.fragment.reset

import android.view.View
import app.binding3.TokenVerifyBinding

internal object ResetCodeBinder : (View) -> TokenVerifyBinding
{
	override fun invoke(view: View): TokenVerifyBinding = TokenVerifyBinding.bind(view)
}
