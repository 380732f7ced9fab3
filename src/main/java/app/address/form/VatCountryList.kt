/*
 * Fixed set of country codes for which AddressForm marks the TIN hint as optional.
 */
package app.address.form

class VatCountryList : ArrayList<String>() {
    init {
        add("IT")
        add("RO")
        add("PT")
        add("ES")
    }
}
