/*
 * A singleton facade that forwards four Adyen response conversions to one shared AdyenMapper,
 * created on first use. Each map function is a one-line pass-through, so its result and any
 * failure are the mapper's.
 */
package payment.adyen.mapper

import adyen.payment.models.AdyenKeysResponse
import adyen.payment.models.DetailsResponse
import app.paypal.adyen.AdyenPayPalResponseModel
import de.lanvivex.core.models.api.response.adyen.AdyenCardResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardThreeDSecureResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPaypalResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import de.lanvivex.payment.interactor.adyen.mapper.AdyenMapper
import de.lanvivex.payment.interactor.adyen.mapper.AdyenMapperImpl

object AdyenMappers {

    /**
     * Kotlin's lazy is synchronized by default, so the first access from any thread fixes the
     * single instance.
     */
    val mapper: AdyenMapper by lazy { createMapper() }

    private fun createMapper(): AdyenMapperImpl {
        // AdyenMapperImpl is used as a value, so it is an object; nothing new is constructed here.
        return AdyenMapperImpl
    }

    fun mapCard(data: AdyenCardResponse.Data): DetailsResponse {
        return mapper.fromCard(data)
    }

    fun mapThreeDS(data: AdyenCardThreeDSecureResponse.Data): DetailsResponse {
        return mapper.fromThreeDS(data)
    }

    fun mapKeys(data: AdyenPublicKeyResponse.Data): AdyenKeysResponse {
        return mapper.toKeys(data)
    }

    fun mapPayPal(data: AdyenPaypalResponse.Data): AdyenPayPalResponseModel {
        return mapper.toPayPalResponse(data)
    }
}
