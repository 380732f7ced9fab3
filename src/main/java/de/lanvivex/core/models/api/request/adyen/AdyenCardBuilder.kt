/*
 * Builds an AdyenCard step by step: each setter stores one value and returns the same builder so
 * calls can be chained, and build() checks the four encrypted fields before it creates the card.
 * The second constructor copies an existing card, so a changed copy can be made from it.
 */
package de.lanvivex.core.models.api.request.adyen

class AdyenCardBuilder
{
	private var type : String? = null
	private var encryptedCardNumber : String? = null
	private var encryptedExpiryMonth : String? = null
	private var encryptedExpiryYear : String? = null
	private var encryptedSecurityCode : String? = null
	private var brand : String? = null
	private var holderName : String? = null

	// Throws on the first missing encrypted field, checking number, month, year and then security
	// code; type, brand and holder name may stay null.
	private fun checkRequiredFields() {
		if (encryptedCardNumber == null) {
			throw IllegalStateException("encryptedCardNumber must not be null")
		}
		if (encryptedExpiryMonth == null) {
			throw IllegalStateException("encryptedExpiryMonth must not be null")
		}
		if (encryptedExpiryYear == null) {
			throw IllegalStateException("encryptedExpiryYear must not be null")
		}
		if (encryptedSecurityCode == null) {
			throw IllegalStateException("encryptedSecurityCode must not be null")
		}
	}

	fun brand(brand: String?): AdyenCardBuilder {
		this.brand = brand
		return this
	}

	fun build(): AdyenCard {
		checkRequiredFields()
		// These !! assertions cannot fail here because checkRequiredFields has already thrown for
		// any required field that is null.
		return AdyenCard(type, encryptedCardNumber!!, encryptedExpiryMonth!!, encryptedExpiryYear!!, encryptedSecurityCode!!, brand, holderName)
	}

	fun encryptedCardNumber(encryptedCardNumber: String): AdyenCardBuilder {
		this.encryptedCardNumber = encryptedCardNumber
		return this
	}

	fun encryptedExpiryMonth(encryptedExpiryMonth: String): AdyenCardBuilder {
		this.encryptedExpiryMonth = encryptedExpiryMonth
		return this
	}

	fun encryptedExpiryYear(encryptedExpiryYear: String): AdyenCardBuilder {
		this.encryptedExpiryYear = encryptedExpiryYear
		return this
	}

	fun encryptedSecurityCode(encryptedSecurityCode: String): AdyenCardBuilder {
		this.encryptedSecurityCode = encryptedSecurityCode
		return this
	}

	fun holderName(holderName: String?): AdyenCardBuilder {
		this.holderName = holderName
		return this
	}

	fun type(type: String?): AdyenCardBuilder {
		this.type = type
		return this
	}

	constructor()
	{
	}

	// Copies every field of the source, so calling build() without any further setters returns a
	// card equal to the source.
	constructor(source: AdyenCard)
	{
		this.type = source.type
		this.encryptedCardNumber = source.encryptedCardNumber
		this.encryptedExpiryMonth = source.encryptedExpiryMonth
		this.encryptedExpiryYear = source.encryptedExpiryYear
		this.encryptedSecurityCode = source.encryptedSecurityCode
		this.brand = source.brand
		this.holderName = source.holderName
	}
}
