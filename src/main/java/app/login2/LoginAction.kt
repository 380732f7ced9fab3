/*
 * Carries one login's type, customer and codes, plus extra tracking parameters.
 */
package app.login2

data class LoginAction(
    val loginType: Int,
    val customerId: Long,
    val countryCode: String,
    val clientCode: String,
    val params: HashMap<String, Any?> = HashMap(),
)
