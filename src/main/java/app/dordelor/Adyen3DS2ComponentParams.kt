package app.dordelor

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.core.Environment
import com.adyen.threeds2.customization.UiCustomization
import java.util.Locale
import componentparams.CommonComponentParams
import componentparams.CommonParams
import componentparams.ComponentParams

/** Component specific configuration for a 3DS2 payment. */
data class Adyen3DS2ComponentParams internal constructor(
    private val commonComponentParams: CommonComponentParams,

    /**
     * The [UiCustomization] taken from the 3DS2 configuration, if any.
     */
    val uiCustomization: UiCustomization?,

    /**
     * The 3DS requestor app URL taken from the 3DS2 configuration, if any.
     */
    val threeDSRequestorAppURL: String?,

    /**
     * The device parameter block list.
     */
    val deviceParameterBlockList: Set<String>?
) : ComponentParams {
    /**
     * Every ComponentParams member delegates to the common params, so amount, client key,
     * environment and locale always match what the common mapper produced.
     */
    override val amount: Amount
        get() = commonComponentParams.amount
    override val clientKey: String
        get() = commonComponentParams.clientKey
    /**
     * Readiness depends only on the common params. The 3DS2 fields, all nullable, play no part.
     */
    override fun isReady(): Boolean {
        return commonComponentParams.isReady()
    }

    override val environment: Environment
        get() = commonComponentParams.environment
    override fun getCommonParams(): CommonParams {
        return commonComponentParams.toCommonParams()
    }

    override val shopperLocale: Locale
        get() = commonComponentParams.shopperLocale
}
