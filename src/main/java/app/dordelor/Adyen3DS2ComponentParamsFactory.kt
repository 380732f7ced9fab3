package app.dordelor

import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.ui.model.DropInOverrideParams
import java.util.Locale
import componentparams.CommonComponentParamsMapper
import componentparams.ComponentOverrides
import componentparams.MappedComponentParams

/**
 * Class to map a [CheckoutConfiguration] to [Adyen3DS2ComponentParams].
 */
internal class Adyen3DS2ComponentParamsFactory(private val commonComponentParamsMapper: CommonComponentParamsMapper) {
    /**
     * Maps a [CheckoutConfiguration] to [Adyen3DS2ComponentParams].
     *
     * @param checkoutConfiguration The config from which to map.
     * @param deviceLocale          The locale of the device to use if not set in the configuration.
     * @return Adyen3DS2ComponentParams
     */
    fun createComponentParams(
        checkoutConfiguration: CheckoutConfiguration,
        deviceLocale: Locale,
        params: DropInOverrideParams?,
        overrides: ComponentOverrides?
    ): Adyen3DS2ComponentParams {
        // The shared mapper supplies the common values, using the device locale as fallback and
        // applying drop-in params and overrides.
        val mappedParams: MappedComponentParams = commonComponentParamsMapper.mapToParams(
            checkoutConfiguration,
            deviceLocale,
            params,
            overrides
        )
        // When this is null, the UI customization and requestor app URL are both passed on as
        // null.
        val adyen3DS2Configuration: Adyen3DS2Configuration? =
            com.adyen.checkout.adyen3ds2.a_2.a(checkoutConfiguration)
        // The block list is always the fixed default set and is never read from the configuration.
        return Adyen3DS2ComponentParams(
            mappedParams.commonComponentParams,
            adyen3DS2Configuration?.uiCustomization,
            adyen3DS2Configuration?.threeDSRequestorAppURL,
            DEFAULT_BLOCK_LIST
        )
    }

    companion object {
        /**
         * A single immutable set, so every params instance holds the same block list.
         */
        private val DEFAULT_BLOCK_LIST: Set<String> = setOf("A005")
    }
}
