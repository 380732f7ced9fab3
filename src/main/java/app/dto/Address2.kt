/*
 * Holds one address as a data class: only id is required and fixed, every other field is mutable
 * with a default, -1 for numeric ids and phoneCode, and equals, hashCode and copy cover all
 * constructor properties.
 */
package app.dto

data class Address2(
    val id: Long,
    var countryId: Long = -1,
    var phone: String = "",
    var honorific: String = "mr",
    var street: String = "",
    var vat: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var house: String = "",
    var tin: String = "",
    var type: String = "",
    var postCode: String = "",
    var city: String = "",
    var isMain: Boolean = false,
    var isCommon: Boolean = false,
    var userId: Long = -1,
    var created: String = "",
    var company: String = "",
    var comment: String = "",
    var phoneCode: Int = -1,
    var country: String = "",
    var countryCode: String = ""
) {
    /**
     * Labelled AddressDTO rather than the class name, and lists every property by hand, so a new
     * property must be added here too.
     */
    override fun toString() = "AddressDTO(id=$id, countryId=$countryId, phone=$phone, honorific=$honorific, street=$street, vat=$vat, firstName=$firstName, " +
            "lastName=$lastName, house=$house, tin=$tin, type=$type, postCode=$postCode, city=$city, isMain=$isMain, isCommon=$isCommon, userId=$userId, " +
            "created=$created, company=$company, comment=$comment, phoneCode=$phoneCode, country=$country, countryCode=$countryCode)"
}
