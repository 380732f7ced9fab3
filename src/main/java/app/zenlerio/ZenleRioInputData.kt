/*
 * Mutable holder for a country code and a local phone number, both empty by default.
 */
package app.zenlerio

data class ZenleRioInputData(
    var countryCode: String = "",
    var localPhoneNumber: String = ""
)
