// Stand-in for Adyen Checkout (not served): the checkout model and configuration that the payment code builds and
// reads. It contacts nothing; a payment goes no further than the app's own calls take it.
package com.adyen.checkout.components.core

import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.core.Environment
import com.adyen.checkout.core.ModelSerializer
import org.json.JSONObject
import java.util.Locale

data class Amount(val currency: String?, val value: Long)

class OrderRequest

class AnalyticsConfiguration

class PaymentMethod(var type: String? = null) {
    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<PaymentMethod> {
            override fun serialize(model: PaymentMethod) = JSONObject().put("type", model.type)
            override fun deserialize(jsonObject: JSONObject) = PaymentMethod(jsonObject.optString("type").ifEmpty { null })
        }
    }
}

class CheckoutConfiguration(
    val environment: Environment,
    val clientKey: String,
    val shopperLocale: Locale? = null,
    val amount: Amount? = null,
    val analyticsConfiguration: AnalyticsConfiguration? = null,
    config: CheckoutConfiguration.() -> Unit = {},
) {
    private val actionConfigurations = mutableListOf<Configuration>()

    init {
        config()
    }

    fun addActionConfiguration(configuration: Configuration) = apply { actionConfigurations += configuration }

    fun <T : Configuration> getActionConfiguration(type: Class<T>): T? = actionConfigurations.filterIsInstance(type).firstOrNull()
}

class ActionComponentData(var paymentData: String? = null, var details: JSONObject? = null) {
    companion object {
        @JvmField
        val SERIALIZER = object : ModelSerializer<ActionComponentData> {
            override fun serialize(model: ActionComponentData) =
                JSONObject().put("paymentData", model.paymentData).put("details", model.details)
            override fun deserialize(jsonObject: JSONObject) =
                ActionComponentData(jsonObject.optString("paymentData").ifEmpty { null }, jsonObject.optJSONObject("details"))
        }
    }
}

class PaymentComponentData<T>(val paymentMethod: T?)

open class PaymentComponentState<T>(val data: PaymentComponentData<T>, val isValid: Boolean)

class ComponentError(val errorMessage: String)

/** What a payment component tells the app: the shopper's submitted input, an action's details, an error. */
interface ComponentCallback<T : PaymentComponentState<*>> {
    fun onSubmit(state: T)
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
}
