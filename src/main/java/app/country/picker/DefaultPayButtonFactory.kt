/*
 * Supplies the Adyen default pay button, built on the given context, wherever a PayButtonFactory
 * is expected.
 */
package app.country.picker

import android.content.Context
import com.adyen.checkout.ui.core.internal.ui.view.DefaultPayButton
import com.adyen.checkout.ui.core.internal.ui.view.PayButton

class DefaultPayButtonFactory : PayButtonFactory {
    override fun createPayButton(context: Context): PayButton {
        return DefaultPayButton(context)
    }
}
