/*
 * Connects the app's Adyen card, saved-card, 3-D Secure, PayPal and public-key flows to the CoreV2
 * repository. Each suspend method builds a request with its builder, sends it through
 * requestSuspend and turns the reply into a Result with toResult. On success it casts the payload
 * to the response type it expects and maps that payload's data into an app model, mostly through
 * AdyenMappers. On failure it passes the same exception on. The only state held is the lazily
 * created converter, and no call order is required between the methods.
 */
package app.payment.adyen2

import adyen.payment.models.AdyenKeysResponse
import adyen.payment.models.DetailsResponse
import adyen.payment.models.PaymentDetails2
import app.paypal.adyen.AdyenPayPalKeysResponse
import app.paypal.adyen.AdyenPayPalResponseModel
import adyen.payment.models.ThreeDSRequestModel
import app.paypal.adyen.AdyenPayPalRequestModel
import de.lanvivex.core.CoreV2
import de.lanvivex.core.models.api.request.adyen.AdyenCard
import de.lanvivex.core.models.api.request.adyen.AdyenCardRequestBuilder
import de.lanvivex.core.models.api.request.adyen.AdyenCardThreeDSecureRequestBuilder
import de.lanvivex.core.models.api.request.adyen.AdyenPaypalRequestBuilder
import de.lanvivex.core.models.api.request.adyen.AdyenPublicKeyRequestBuilder
import de.lanvivex.core.models.api.request.adyen.ThreeDsAuthenticationData
import de.lanvivex.core.models.api.response.adyen.AdyenCardResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardThreeDSecureResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPaypalResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import app.api2.toResult
import org.json.JSONObject
import payment.adyen.mapper.AdyenActionConverter
import payment.adyen.mapper.AdyenMappers

class AdyenPaymentService(private val repository: CoreV2) {
    /**
     * Created on first access and reused by every later encryptCardData call; it is public, so
     * callers outside this class may also use it.
     */
    val state: AdyenActionConverter by lazy { AdyenActionConverter() }

    suspend fun authenticateThreeDs(model: ThreeDSRequestModel): Result<DetailsResponse> {
        // The raw authentication data from the model is wrapped in the request type that the
        // builder accepts.
        val authenticationData = ThreeDsAuthenticationData(model.threeDsAuthenticationData)
        val request = AdyenCardThreeDSecureRequestBuilder()
            .orderId(model.orderId)
            .paylinkId(model.paylinkId)
            .threeDsAuthenticationData(authenticationData)
            .build()
        val authRequestResult = repository.requestSuspend(request)
        val authenticationResult = authRequestResult.toResult()
        return if (authenticationResult.isSuccess) {
            // On the success branch getOrNull returns the payload; the cast expects the repository
            // to answer this request with AdyenCardThreeDSecureResponse.
            val response = authenticationResult.getOrNull() as AdyenCardThreeDSecureResponse
            val domain = AdyenMappers.mapThreeDS(response.data)
            Result.success(domain)
        } else {
            // A Result that is not a success always holds an exception, so the non-null assertion
            // holds here.
            Result.failure(authenticationResult.exceptionOrNull()!!)
        }
    }

    suspend fun fetchPublicKey(): Result<AdyenKeysResponse> {
        val keyRequest = AdyenPublicKeyRequestBuilder().build()
        val requestResult = repository.requestSuspend(keyRequest)
        val keyResult = requestResult.toResult()
        return if (keyResult.isSuccess) {
            val response = keyResult.getOrNull() as AdyenPublicKeyResponse
            val domain = AdyenMappers.mapKeys(response.data)
            Result.success(domain)
        } else {
            Result.failure(keyResult.exceptionOrNull()!!)
        }
    }

    /**
     * Fetches the public key again on every call instead of reusing fetchPublicKey's result. The
     * converter then combines the key data with the given JSON into the returned model, instead of
     * going through AdyenMappers.
     */
    suspend fun encryptCardData(json: JSONObject): Result<AdyenPayPalKeysResponse> {
        val keyRequest = AdyenPublicKeyRequestBuilder().build()
        val keyRequestResult = repository.requestSuspend(keyRequest)
        val keyResult = keyRequestResult.toResult()
        return if (keyResult.isSuccess) {
            val response = keyResult.getOrNull() as AdyenPublicKeyResponse
            val paymentDetails = state.toPaymentDetails(response.data, json)
            Result.success(paymentDetails)
        } else {
            Result.failure(keyResult.exceptionOrNull()!!)
        }
    }

    suspend fun submitPayPal(model: AdyenPayPalRequestModel): Result<AdyenPayPalResponseModel> {
        // A null paymentData is sent as an empty string and null details as an empty JSONObject.
        // redirectResult is read from the details: with details {"redirectResult":"abc"} it is
        // "abc", and it is "" when details is null or has no such key.
        val paypalRequest = AdyenPaypalRequestBuilder()
            .paymentData(model.paymentData.orEmpty())
            .details(model.details ?: JSONObject())
            .redirectResult(model.details?.optString("redirectResult").orEmpty())
            .build()

        val paypalRequestResult = repository.requestSuspend(paypalRequest)
        val paypalResult = paypalRequestResult.toResult()
        return if (paypalResult.isSuccess) {
            val response = paypalResult.getOrNull() as AdyenPaypalResponse
            val domain = AdyenMappers.mapPayPal(response.data)
            Result.success(domain)
        } else {
            Result.failure(paypalResult.exceptionOrNull()!!)
        }
    }

    suspend fun submitCard(model: PaymentDetails2): Result<DetailsResponse> {
        // The when has no else branch, so these two subtypes cover every PaymentDetails2.
        val request = when (model) {
            is PaymentDetails2.CardModel -> {
                // A new card sends only its encrypted number, expiry month, expiry year and
                // security code. The other AdyenCard slots stay null or empty, and the save-card
                // flag is passed through.
                AdyenCardRequestBuilder()
                    .orderId(model.orderId)
                    .paylinkId(model.paylinkId)
                    .saveCreditCard(model.saveCard)
                    .threeDS2SdkVersion(model.threeDS2SdkVersion)
                    .cardData(
                        AdyenCard(
                            null,
                            model.cardData.encryptedCardNumber,
                            model.cardData.encryptedExpiryMonth,
                            model.cardData.encryptedExpiryYear,
                            model.cardData.encryptedSecurityCode,
                            null,
                            "",
                        )
                    )
                    .build()
            }

            is PaymentDetails2.SavedCardModel -> {
                // A saved card is identified by its alias alone, with no card data and no
                // save-card flag.
                AdyenCardRequestBuilder()
                    .orderId(model.orderId)
                    .paylinkId(model.paylinkId)
                    .cardAlias(model.cardAlias)
                    .threeDS2SdkVersion(model.threeDS2SdkVersion)
                    .build()
            }
        }

        // From here both card kinds share the same send, cast and map path.
        val response = repository.requestSuspend(request)
        val adyenResult = response.toResult()
        return if (adyenResult.isSuccess) {
            val data = adyenResult.getOrNull() as AdyenCardResponse
            val domain = AdyenMappers.mapCard(data.data)
            Result.success(domain)
        } else {
            Result.failure(adyenResult.exceptionOrNull()!!)
        }
    }
}
