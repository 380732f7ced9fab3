package componentdelegate

import android.content.Intent
import app.lifecycle.bridge.CheckoutHost
import com.adyen.checkout.ui.core.internal.ui.ComponentViewType
import kotlinx.coroutines.flow.Flow

/**
 * The delegate of an action component that hands its action to another app and reads the result from the intent
 * that brings the shopper back.
 */
interface ActionComponentDelegate : CheckoutHost {
    fun getEventFlow(): Flow<ComponentViewType?>

    fun handleIntent(intent: Intent)
}
