/*
 * Login event data: type, customer id, two codes and optional extra params.
 */
package app.analytics7

data class LoginAction(
    val loginType: Int,
    val customerId: Long,
    val code: String,
    val clientCode: String,
    val params: HashMap<String, Any> = hashMapOf()
)
