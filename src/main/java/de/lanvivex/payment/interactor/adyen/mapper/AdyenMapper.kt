/*
 * Declares the conversions from Adyen API response data into payment models: card and 3-D Secure
 * results both become DetailsResponse, public-key data becomes AdyenKeysResponse, and PayPal data
 * becomes AdyenPayPalResponseModel.
 */
package de.lanvivex.payment.interactor.adyen.mapper

import de.lanvivex.core.models.api.response.adyen.AdyenCardResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardThreeDSecureResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPaypalResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import adyen.payment.models.AdyenKeysResponse
import adyen.payment.models.DetailsResponse
import app.paypal.adyen.AdyenPayPalResponseModel

interface AdyenMapper {
    fun fromCard(data: AdyenCardResponse.Data): DetailsResponse
    fun fromThreeDS(data: AdyenCardThreeDSecureResponse.Data): DetailsResponse
    fun toKeys(data: AdyenPublicKeyResponse.Data): AdyenKeysResponse
    fun toPayPalResponse(data: AdyenPaypalResponse.Data): AdyenPayPalResponseModel
}
