/*
 * Collects nullable address values one at a time and turns them into a PlusAddressRequest. A
 * builder starts either empty apart from the honorific, or with every field taken from an existing
 * request through the secondary constructor. Each setter stores its argument and returns the same
 * builder, so calls chain in any order. build reads the current state without clearing it, so
 * repeated builds yield separate requests, and setters called between builds affect only later
 * ones.
 */
package de.lanvivex.core.models.api.request.address

class PlusAddressRequestBuilder() {
    /**
     * The only field with a default: a builder made with the no-argument constructor and no
     * honorific call builds a request whose honorific is "mr", while honorific(null), or copying a
     * request whose honorific is null, leaves it null.
     */
    private var honorific: String? = "mr"
    private var id: Long? = null
    private var name: String? = null
    private var surname: String? = null
    private var phoneCode: String? = null
    private var phone: String? = null
    private var countryId: Int? = null
    private var street: String? = null
    private var vat: String? = null
    private var house: String? = null
    private var tin: String? = null
    private var type: String? = null
    private var postcode: String? = null
    private var city: String? = null
    private var main: Int? = null
    private var common: Int? = null
    private var company: String? = null
    private var comment: String? = null
    private var email: String? = null

    /**
     * Runs the primary constructor first, so the "mr" default is set and then overwritten by
     * source.honorific; all nineteen fields are reassigned here, so later setter calls change only
     * the builder and never the source request.
     */
    constructor(source: PlusAddressRequest) : this() {
        id = source.id
        name = source.name
        surname = source.surname
        phoneCode = source.phoneCode
        phone = source.phone
        countryId = source.countryId
        honorific = source.honorific
        street = source.street
        vat = source.vat
        house = source.house
        tin = source.tin
        type = source.type
        postcode = source.postcode
        city = source.city
        main = source.main
        common = source.common
        company = source.company
        comment = source.comment
        email = source.email
    }

    private fun checkRequiredFields() {

    }

    fun build(): PlusAddressRequest {
        checkRequiredFields()
        // Arguments are positional and must follow the order of the PlusAddressRequest
        // constructor; most neighbours are String?, so swapping two of them, such as street and
        // house, would still compile but put the values in the wrong properties.
        return PlusAddressRequest(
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
            email
        )
    }

    /**
     * Like every setter below, this one accepts null to clear a value and returns this for
     * chaining; the last call made for a field wins.
     */
    fun city(city: String?): PlusAddressRequestBuilder {
        this.city = city
        return this
    }

    fun comment(comment: String?): PlusAddressRequestBuilder {
        this.comment = comment
        return this
    }

    fun common(common: Int?): PlusAddressRequestBuilder {
        this.common = common
        return this
    }

    fun company(company: String?): PlusAddressRequestBuilder {
        this.company = company
        return this
    }

    fun countryId(countryId: Int?): PlusAddressRequestBuilder {
        this.countryId = countryId
        return this
    }

    fun email(email: String?): PlusAddressRequestBuilder {
        this.email = email
        return this
    }

    fun honorific(honorific: String?): PlusAddressRequestBuilder {
        this.honorific = honorific
        return this
    }

    fun house(house: String?): PlusAddressRequestBuilder {
        this.house = house
        return this
    }

    fun id(id: Long?): PlusAddressRequestBuilder {
        this.id = id
        return this
    }

    fun main(main: Int?): PlusAddressRequestBuilder {
        this.main = main
        return this
    }

    fun name(name: String?): PlusAddressRequestBuilder {
        this.name = name
        return this
    }

    fun phone(phone: String?): PlusAddressRequestBuilder {
        this.phone = phone
        return this
    }

    fun phoneCode(phoneCode: String?): PlusAddressRequestBuilder {
        this.phoneCode = phoneCode
        return this
    }

    fun postcode(postcode: String?): PlusAddressRequestBuilder {
        this.postcode = postcode
        return this
    }

    fun street(street: String?): PlusAddressRequestBuilder {
        this.street = street
        return this
    }

    fun surname(surname: String?): PlusAddressRequestBuilder {
        this.surname = surname
        return this
    }

    fun tin(tin: String?): PlusAddressRequestBuilder {
        this.tin = tin
        return this
    }

    fun type(type: String?): PlusAddressRequestBuilder {
        this.type = type
        return this
    }

    fun vat(vat: String?): PlusAddressRequestBuilder {
        this.vat = vat
        return this
    }

}
