/*
 * Gathers optional bank fields through chained setters, each returning the same builder, and
 * builds a BankRequest from them; the secondary constructor seeds all four from an existing
 * request.
 */
package de.lanvivex.core.models.api.request.bank

class BankRequestBuilder() {

    private var owner: String? = null

    private var iban: String? = null

    private var kto: String? = null

    private var blz: String? = null

    constructor(source: BankRequest) : this() {
        owner = source.owner
        iban = source.iban
        kto = source.kto
        blz = source.blz
    }

    fun blz(blz: String?): BankRequestBuilder {
        this.blz = blz
        return this
    }

    /**
     * Performs no validation, so a request with every field null is built without error.
     */
    fun build(): BankRequest {
        checkRequiredFields()
        return BankRequest(owner, iban, kto, blz)
    }

    fun iban(iban: String?): BankRequestBuilder {
        this.iban = iban
        return this
    }

    fun kto(kto: String?): BankRequestBuilder {
        this.kto = kto
        return this
    }

    fun owner(owner: String?): BankRequestBuilder {
        this.owner = owner
        return this
    }

    // All fields are optional
    private fun checkRequiredFields() {
    }
}
