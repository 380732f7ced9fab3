/*
 * Implements the mapper as a stateless singleton that copies fields from each response into its
 * target model. Result codes and actions are translated by AdyenResultMapper. The card and 3-D
 * Secure paths build the same DetailsResponse shape and differ only in how paylinkId is handled.
 */
package de.lanvivex.payment.interactor.adyen.mapper

import de.lanvivex.core.models.api.response.adyen.AdyenCardResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardThreeDSecureResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPaypalResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import payment.adyen.mapper.AdyenResultMapper
import adyen.payment.models.AdyenKeysResponse
import adyen.payment.models.DetailsResponse
import app.paypal.adyen.AdyenPayPalResponseModel

object AdyenMapperImpl : AdyenMapper {

    /**
     * Copies the card result field by field. The action is mapped only when present, so a null
     * action stays null without calling mapAction. Only the success text of messages is kept,
     * which is null when messages is absent.
     */
    override fun fromCard(data: AdyenCardResponse.Data): DetailsResponse = with(data) {
        DetailsResponse(
            success = success,
            resultCode = AdyenResultMapper.mapResultCode(resultCode),
            orderId = orderId,
            paylinkId = paylinkId,
            action = action?.let(AdyenResultMapper::mapAction),
            message = messages?.success
        )
    }

    /**
     * Builds the same DetailsResponse as fromCard, except that paylinkId passes through toLong()
     * before it is stored.
     */
    override fun fromThreeDS(data: AdyenCardThreeDSecureResponse.Data): DetailsResponse = with(data) {
        DetailsResponse(
            success = success,
            resultCode = AdyenResultMapper.mapResultCode(resultCode),
            orderId = orderId,
            paylinkId = paylinkId.toLong(),
            action = action?.let(AdyenResultMapper::mapAction),
            message = messages?.success
        )
    }

    override fun toKeys(data: AdyenPublicKeyResponse.Data): AdyenKeysResponse = with(data) {
        AdyenKeysResponse(
            encryptionPublicKey = encryptionPublicKey,
            clientKey = clientKey
        )
    }

    /**
     * Keeps only the success text of messages, giving null when messages is absent.
     */
    override fun toPayPalResponse(data: AdyenPaypalResponse.Data): AdyenPayPalResponseModel = with(data) {
        AdyenPayPalResponseModel(
            success = success,
            orderId = orderId,
            paylinkId = paylinkId,
            messages = messages?.success
        )
    }

}
