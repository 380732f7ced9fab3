// Stand-in for Adyen Checkout's MB WAY component (not served): a mobile number field and a pay button, which hands a
// number to the app's callback (onSubmit). The "await" action that follows (the shopper confirms in the MB WAY app)
// ends not completed (onError) unless a test's own call sets MBWayComponent.shopperConfirms; then the action's details
// go to onAdditionalDetails.
package com.adyen.checkout.mbway

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.AwaitAction
import com.adyen.checkout.components.core.paymentmethod.MBWayPaymentMethod
import com.adyen.checkout.ui.core.internal.ui.ComponentViewType
import com.adyen.checkout.ui.core.internal.ui.ViewableComponent
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject

class MBWayComponentState(data: PaymentComponentData<MBWayPaymentMethod>, isValid: Boolean) :
    PaymentComponentState<MBWayPaymentMethod>(data, isValid)

class MBWayComponent(private val callback: ComponentCallback<MBWayComponentState>) : ViewableComponent {
    override val viewFlow = MutableStateFlow<ComponentViewType?>(null)

    override fun createView(context: Context) = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val number = AdyenTextInputEditText(context).apply { hint = "Mobile number"; inputType = InputType.TYPE_CLASS_PHONE }
        addView(number)
        addView(Button(context).apply {
            text = "Pay"
            setOnClickListener {
                val digits = number.text.toString().filter { it.isDigit() }
                if (digits.length == 9) callback.onSubmit(MBWayComponentState(PaymentComponentData(MBWayPaymentMethod("+351$digits")), true))
                else number.error = "Enter a valid mobile number"
            }
        })
    }

    fun handleAction(action: Action, activity: Activity) {
        if (action is AwaitAction && shopperConfirms) {
            callback.onAdditionalDetails(ActionComponentData(action.paymentData, JSONObject().put("payload", action.paymentData)))
        } else {
            callback.onError(ComponentError("The payment was not completed"))
        }
    }

    companion object {
        /** Whether the shopper confirms the payment in the MB WAY app; set only by a test's own call. */
        @JvmStatic
        var shopperConfirms = false

        @JvmField
        val PROVIDER = MBWayComponentProvider()
    }
}

class MBWayComponentProvider {
    fun get(
        fragment: Fragment,
        paymentMethod: PaymentMethod,
        checkoutConfiguration: CheckoutConfiguration,
        callback: ComponentCallback<MBWayComponentState>,
        order: OrderRequest?,
        key: String?,
    ) = MBWayComponent(callback)
}
