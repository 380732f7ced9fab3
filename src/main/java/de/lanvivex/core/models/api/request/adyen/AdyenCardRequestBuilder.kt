/*
 * Collects AdyenCardRequest fields through chained setters and creates the request in build()
 * after checking orderId. The copy constructor starts from the values of an existing request.
 */
package de.lanvivex.core.models.api.request.adyen

class AdyenCardRequestBuilder
{
	// Starts as false to match the request's default, so a builder that never calls saveCreditCard
	// still passes the null check.
	private var saveCreditCard : Boolean? = false
	private var orderId : String? = null
	private var paylinkId : Long? = null
	private var cardData : AdyenCard? = null
	private var cardAlias : String? = null
	private var threeDS2SdkVersion : String? = null

	// Only orderId and saveCreditCard are checked here. The cardAlias-or-cardData rule is enforced
	// later by the AdyenCardRequest constructor, so build() can still throw when both are unset.
	private fun checkRequiredFields() {
		if (orderId == null) {
			throw IllegalStateException("orderId must not be null")
		}
		if (saveCreditCard == null) {
			throw IllegalStateException("saveCreditCard must not be null")
		}
	}

	fun build(): AdyenCardRequest {
		checkRequiredFields()
		// Passes all six fields by position, so threeDS2SdkVersion stays null unless it was set.
		return AdyenCardRequest(orderId!!, paylinkId, cardData, cardAlias, saveCreditCard!!, threeDS2SdkVersion)
	}

	fun cardAlias(cardAlias: String?): AdyenCardRequestBuilder {
		this.cardAlias = cardAlias
		return this
	}

	fun cardData(cardData: AdyenCard?): AdyenCardRequestBuilder {
		this.cardData = cardData
		return this
	}

	fun orderId(orderId: String): AdyenCardRequestBuilder {
		this.orderId = orderId
		return this
	}

	fun paylinkId(paylinkId: Long?): AdyenCardRequestBuilder {
		this.paylinkId = paylinkId
		return this
	}

	fun saveCreditCard(saveCreditCard: Boolean): AdyenCardRequestBuilder {
		this.saveCreditCard = saveCreditCard
		return this
	}

	fun threeDS2SdkVersion(threeDS2SdkVersion: String?): AdyenCardRequestBuilder {
		this.threeDS2SdkVersion = threeDS2SdkVersion
		return this
	}

	constructor()
	{
	}

	constructor(source: AdyenCardRequest)
	{
		this.orderId = source.orderId
		this.paylinkId = source.paylinkId
		this.cardData = source.cardData
		this.cardAlias = source.cardAlias
		this.saveCreditCard = source.saveCreditCard
		this.threeDS2SdkVersion = source.threeDS2SdkVersion
	}
}
