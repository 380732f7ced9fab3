/*
 * Assembles an AddressRequest step by step. Each chained setter stores one value in a private
 * mutable field and returns the same builder, and build passes all nineteen fields to the
 * constructor. A builder can start empty, with honorific preset to mr, or be seeded from an
 * existing request through the secondary constructor and then adjusted and rebuilt.
 */
package de.lanvivex.core.models.api.request.address

class AddressRequestBuilder() {
    /**
     * This is the only field with a non-null default. A fresh builder yields honorific mr unless
     * honorific is called, even with null, or the copy constructor overwrites it.
     */
    private var honorific: kotlin.String? = "mr"
    private var id: kotlin.Long? = null
    private var name: kotlin.String? = null
    private var surname: kotlin.String? = null
    private var phoneCode: kotlin.String? = null
    private var phone: kotlin.String? = null
    private var countryId: kotlin.Int? = null
    private var street: kotlin.String? = null
    private var vat: kotlin.String? = null
    private var house: kotlin.String? = null
    private var tin: kotlin.String? = null
    private var type: kotlin.String? = null
    private var postcode: kotlin.String? = null
    private var city: kotlin.String? = null
    private var main: kotlin.Int? = null
    private var common: kotlin.Int? = null
    private var company: kotlin.String? = null
    private var comment: kotlin.String? = null
    private var email: kotlin.String? = null

    /**
     * Each setter overwrites the stored value, so repeated calls keep the last value and passing
     * null clears it. Returning this lets calls chain.
     */
    fun city(city: kotlin.String?): AddressRequestBuilder {
        this.city = city
        return this
    }

    fun comment(comment: kotlin.String?): AddressRequestBuilder {
        this.comment = comment
        return this
    }

    fun common(common: kotlin.Int?): AddressRequestBuilder {
        this.common = common
        return this
    }

    fun company(company: kotlin.String?): AddressRequestBuilder {
        this.company = company
        return this
    }

    fun countryId(countryId: kotlin.Int?): AddressRequestBuilder {
        this.countryId = countryId
        return this
    }

    fun email(email: kotlin.String?): AddressRequestBuilder {
        this.email = email
        return this
    }

    fun honorific(honorific: kotlin.String?): AddressRequestBuilder {
        this.honorific = honorific
        return this
    }

    fun house(house: kotlin.String?): AddressRequestBuilder {
        this.house = house
        return this
    }

    fun id(id: kotlin.Long?): AddressRequestBuilder {
        this.id = id
        return this
    }

    fun main(main: kotlin.Int?): AddressRequestBuilder {
        this.main = main
        return this
    }

    fun name(name: kotlin.String?): AddressRequestBuilder {
        this.name = name
        return this
    }

    fun phone(phone: kotlin.String?): AddressRequestBuilder {
        this.phone = phone
        return this
    }

    fun phoneCode(phoneCode: kotlin.String?): AddressRequestBuilder {
        this.phoneCode = phoneCode
        return this
    }

    fun postcode(postcode: kotlin.String?): AddressRequestBuilder {
        this.postcode = postcode
        return this
    }

    fun street(street: kotlin.String?): AddressRequestBuilder {
        this.street = street
        return this
    }

    fun surname(surname: kotlin.String?): AddressRequestBuilder {
        this.surname = surname
        return this
    }

    fun tin(tin: kotlin.String?): AddressRequestBuilder {
        this.tin = tin
        return this
    }

    fun type(type: kotlin.String?): AddressRequestBuilder {
        this.type = type
        return this
    }

    fun vat(vat: kotlin.String?): AddressRequestBuilder {
        this.vat = vat
        return this
    }

    /**
     * Copies all nineteen fields from source, nulls included, so source's honorific replaces the
     * mr default. For example, a source whose honorific is null rebuilds with null, not mr.
     */
    constructor(source: AddressRequest) : this() {
        this.id = source.id
        this.name = source.name
        this.surname = source.surname
        this.phoneCode = source.phoneCode
        this.phone = source.phone
        this.countryId = source.countryId
        this.honorific = source.honorific
        this.street = source.street
        this.vat = source.vat
        this.house = source.house
        this.tin = source.tin
        this.type = source.type
        this.postcode = source.postcode
        this.city = source.city
        this.main = source.main
        this.common = source.common
        this.company = source.company
        this.comment = source.comment
        this.email = source.email
    }

    private fun checkRequiredFields() {
    }

    /**
     * Arguments go by position, so their order must match AddressRequest's parameters. Because
     * most of them are String?, swapping two would still compile and silently move values. No
     * field is checked, so AddressRequestBuilder().city("X").build() gives honorific mr, city X
     * and null everywhere else.
     */
    fun build(): AddressRequest {
        checkRequiredFields()
        return AddressRequest(
            id,
            name,
            surname,
            phoneCode,
            phone,
            countryId,
            honorific,
            street,
            vat,
            house,
            tin,
            type,
            postcode,
            city,
            main,
            common,
            company,
            comment,
            email,
        )
    }

}
