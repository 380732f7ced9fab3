/*
 * Turns a stored Address into a request object through a nested builder. The companion's apply
 * copies each Address field onto a Builder. On the way it turns the country id and phone code into
 * strings with toString and the main and common flags into 1 or 0. It sets vat and company only
 * when they are non-empty. build hands the builder to the private constructor, whose init block
 * copies every builder field into the matching private field. Any field whose setter was never
 * called stays null, except honorific, which defaults to "mr".
 */
package de.lanvivex.core.models.api.request

import android.text.TextUtils
import de.lanvivex.core.db.models.Address

class AddressRequest private constructor(builder: Builder) {
    private val name: String?
    private val surname: String?
    private var honorific: String = "mr"
    private val phoneCode: String?
    private val phone: String?
    private val countryId: String?
    private val postcode: String?
    private val city: String?
    private val street: String?
    private val type: String?
    private val house: String?
    private val company: String?
    private val tin: String?
    private val vat: String?
    private val email: String?
    private val comment: String?
    private val main: Int?
    private val common: Int?

    init {
        name = builder.name
        surname = builder.surname
        phoneCode = builder.phoneCode
        phone = builder.phone
        countryId = builder.countryId
        honorific = builder.honorific
        street = builder.street
        vat = builder.vat
        house = builder.house
        tin = builder.tin
        type = builder.type
        postcode = builder.postcode
        city = builder.city
        main = builder.main
        common = builder.common
        company = builder.company
        comment = builder.comment
        email = builder.email
    }

    /**
     * The constructor is internal and newAddressRequest is private, so outside this module apply
     * is the only way to get a request. Each setter returns the same builder so calls can be
     * chained.
     */
    class Builder internal constructor() {
        internal var name: String? = null
        internal var surname: String? = null
        internal var honorific = "mr"
        internal var phoneCode: String? = null
        internal var phone: String? = null
        internal var countryId: String? = null
        internal var postcode: String? = null
        internal var city: String? = null
        internal var street: String? = null
        internal var type: String? = null
        internal var house: String? = null
        internal var company: String? = null
        internal var tin: String? = null
        internal var vat: String? = null
        internal var email: String? = null
        internal var comment: String? = null
        internal var main: Int? = null
        internal var common: Int? = null
        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setSurname(surname: String?): Builder {
            this.surname = surname
            return this
        }

        fun setHonorific(honorific: String): Builder {
            this.honorific = honorific
            return this
        }

        fun setPhoneCode(phoneCode: String?): Builder {
            this.phoneCode = phoneCode
            return this
        }

        fun setPhone(phone: String?): Builder {
            this.phone = phone
            return this
        }

        fun setCountryId(countryId: String?): Builder {
            this.countryId = countryId
            return this
        }

        fun setPostCode(postcode: String?): Builder {
            this.postcode = postcode
            return this
        }

        fun setCity(city: String?): Builder {
            this.city = city
            return this
        }

        fun setStreet(street: String?): Builder {
            this.street = street
            return this
        }

        fun setType(type: String?): Builder {
            this.type = type
            return this
        }

        fun setHouse(house: String?): Builder {
            this.house = house
            return this
        }

        fun setCompany(company: String?): Builder {
            this.company = company
            return this
        }

        fun setTin(tin: String?): Builder {
            this.tin = tin
            return this
        }

        fun setVat(vat: String?): Builder {
            this.vat = vat
            return this
        }

        fun setEmail(email: String?): Builder {
            this.email = email
            return this
        }

        fun setComment(comment: String?): Builder {
            this.comment = comment
            return this
        }

        fun setIsMain(isMain: Boolean?): Builder {
            // A null flag throws a NullPointerException here instead of leaving main unset; main
            // stays null only if setIsMain is never called. For example, true stores 1 and false
            // stores 0.
            isMain!!
            main = if (isMain) 1 else 0
            return this
        }

        fun setCommon(isCommon: Boolean?): Builder {
            // Same rule as setIsMain: null throws, true stores 1, false stores 0.
            isCommon!!
            common = if (isCommon) 1 else 0
            return this
        }

        /**
         * Each call makes a new request from the builder's current values, so later setter calls
         * do not change requests already built.
         */
        fun build(): AddressRequest {
            return AddressRequest(this)
        }
    }

    companion object {
        private fun newAddressRequest(): Builder {
            return Builder()
        }

        @JvmStatic
        fun apply(address: Address): AddressRequest {
            val builder = newAddressRequest()
                .setName(address.name)
                .setSurname(address.surname)
                .setCountryId(address.countryId.toString())
                .setPhoneCode(address.phoneCode.toString())
                .setPhone(address.phone)
                .setPostCode(address.postcode)
                .setCity(address.city)
                .setStreet(address.street)
                .setHouse(address.house)
                .setComment(address.comment)
                .setType(address.type)
                .setIsMain(address.isMain)
                .setCommon(address.common)
                .setHonorific(address.honorific)
                .setTin(address.tin)

            // TextUtils.isEmpty is true for both null and "", so an empty vat is left as null in
            // the request rather than sent as an empty string. For example, vat "" leaves the
            // field null, while "DE123" is copied.
            val vat = address.vat
            if (!TextUtils.isEmpty(vat)) {
                builder.setVat(vat)
            }
            // Same rule as vat: company is copied only when it is neither null nor empty.
            val company = address.company
            if (!TextUtils.isEmpty(company)) {
                builder.setCompany(company)
            }
            return builder.build()
        }
    }
}
